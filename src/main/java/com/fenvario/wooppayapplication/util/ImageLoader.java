/*
 * Caches downloaded custom-UI images under a string key at two levels: a concurrent in-memory map,
 * and PNG files in a cache subdirectory named by the key. loadImage serves the memory copy at
 * once, or downloads with Picasso through a wrapping target that fills memory, writes the file on
 * a new thread and then calls the caller's target. At startup observe reads every stored file and
 * emits key and bitmap pairs, and apply puts each one into memory. loadImage never reads the disk
 * itself, so stored images reach it only after observe's results are applied.
 */
package com.fenvario.wooppayapplication.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.rxjava3.core.Observable;

/**
 * Images of the custom-UI screens (service headers, backgrounds, category pictures), cached by key:
 * in memory, and on disk so that the next start (MainActivity: observe, then apply each result)
 * has them before any request. loadImage answers from memory, else downloads, stores and hands the
 * bitmap on.
 */
public final class ImageLoader {

    private static final String DIR = "custom_ui_images";
    /**
     * Entries are only added or replaced here, never evicted.
     */
    private static final Map<String, Bitmap> MEMORY = new ConcurrentHashMap<>();
    /** Picasso holds targets weakly; the storing targets are kept here until they are done. */
    private static final Map<String, Target> PENDING = new ConcurrentHashMap<>();

    private ImageLoader() {
    }

    public static void loadImage(String key, String url, Context context, Target target) {
        Bitmap cached = MEMORY.get(key);
        if (cached != null) {
            target.onBitmapLoaded(cached, Picasso.LoadedFrom.MEMORY);
            return;
        }
        // A memory hit wins even without a url; with no hit and no url, the caller's target fails
        // at once and no file is touched.
        if (url == null || url.isEmpty()) {
            target.onBitmapFailed(new IllegalArgumentException("no image url"), null);
            return;
        }
        // The key is the file name, so the file names that observe emits come back as the same
        // keys that apply expects.
        File file = new File(new File(context.getApplicationContext().getCacheDir(), DIR), key);
        Target storing = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                PENDING.remove(key);
                MEMORY.put(key, bitmap);
                // The PNG write runs off the calling thread after the bitmap is already in memory,
                // so the caller is answered without waiting for the disk.
                new Thread(() -> save(file, bitmap)).start();
                target.onBitmapLoaded(bitmap, from);
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                PENDING.remove(key);
                target.onBitmapFailed(e, errorDrawable);
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
                target.onPrepareLoad(placeHolderDrawable);
            }
        };
        // Registered before into, so a strong reference exists while Picasso holds only a weak
        // one; both finishing callbacks remove it.
        PENDING.put(key, storing);
        Picasso.get().load(url).stableKey(key).into(storing);
    }

    /** Reads the images stored on disk; emits one result per readable file. */
    public static Observable<LoadResult> observe(Context context) {
        File dir = new File(context.getApplicationContext().getCacheDir(), DIR);
        // The work runs on subscription, on the subscriber's scheduler; unreadable files are
        // skipped, and a missing directory yields only onComplete.
        return Observable.create(emitter -> {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                    if (bitmap != null) {
                        emitter.onNext(new LoadResult(file.getName(), bitmap));
                    }
                }
            }
            emitter.onComplete();
        });
    }

    /** Puts a stored image into the memory cache. */
    public static void apply(String key, Bitmap bitmap, Context context) {
        MEMORY.put(key, bitmap);
    }

    /** End of the startup read: nothing is left to do. */
    public static void onComplete() {
    }

    private static void save(File file, Bitmap bitmap) {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception ignored) {
            // A failed write only means the image is downloaded again next time.
        }
    }

    /** One stored image: its key and bitmap. */
    public static final class LoadResult {
        private final String first;
        private final Bitmap second;

        public LoadResult(String first, Bitmap second) {
            this.first = first;
            this.second = second;
        }

        public String getFirst() {
            return first;
        }

        public Bitmap getSecond() {
            return second;
        }
    }
}
