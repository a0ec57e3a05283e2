/*
 * Builds a CameraX configuration with a back camera "0" and a front camera "1", in which the
 * camera factory, surface manager, camera info, camera control and camera objects are all dynamic
 * proxies made by stub that answer by method name. install hands this configuration to
 * ProcessCameraProvider. When CameraX builds image capture, its config supplies a Reader, and each
 * Reader registers its own Surface in READERS. submitStillCaptureRequests looks up each request's
 * surfaces in that map and puts one Jpeg into the matching Reader, which then notifies its
 * listener on the listener's executor. A Reader must therefore exist before a still request can
 * deliver anything, and a surface with no Reader is skipped.
 */
package com.fenvario.wooppayapplication;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.CameraIdentifier;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraState;
import androidx.camera.core.CameraXConfig;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImmutableImageInfo;
import androidx.camera.core.UseCase;
import androidx.camera.core.concurrent.CameraCoordinator;
import androidx.camera.core.impl.CameraControlInternal;
import androidx.camera.core.impl.CameraDeviceSurfaceManager;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.ConstantObservable;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.EncoderProfilesProvider;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.Quirks;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.StreamSpec;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.camera.core.impl.SurfaceStreamSpecQueryResult;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.Timebase;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.function.BiFunction;

/**
 * Stand-in for the phone's camera (a device, so it lives with the tests): a back camera "0" and a front camera "1"
 * handed to CameraX by {@link #install()} through ProcessCameraProvider.configureInstance, the way CameraX lets a
 * test configure its camera. A still capture puts one JPEG frame (a plain picture) into CameraX's own capture
 * pipeline, which saves it as on a phone. It streams no frames and Robolectric has no video encoder, so CameraX
 * records no video with it (README: "Camera stand-in").
 */
public final class TestCamera {
    /**
     * Every stream spec, the supported resolutions and the sensor rect use this 640x480 size, but
     * readers and their Jpeg frames take whatever size CameraX passes to the reader provider.
     */
    private static final Size SIZE = new Size(640, 480);
    /**
     * Sentinel an answer function returns for "not handled"; stub then runs the default method or
     * returns a zero value. It is a private object compared by identity, so no real return value
     * can equal it.
     */
    private static final Object NOTHING = new Object();
    /**
     * Lets a still request, which carries only surfaces, find the Reader that owns each one; each
     * single get, put and remove on the map is synchronized.
     */
    private static final Map<Surface, Reader> READERS = Collections.synchronizedMap(new WeakHashMap<>());

    private TestCamera() {
    }

    /** Gives CameraX this camera; once per test JVM (CameraX keeps its configuration). */
    public static void install() {
        // configureInstance throws IllegalStateException once a configuration is set, so only the
        // first call in a JVM takes effect and a later change to config() needs a fresh JVM.
        try {
            ProcessCameraProvider.configureInstance(config());
        } catch (IllegalStateException alreadyConfigured) {
            // an earlier test of this JVM configured it
        }
    }

    private static CameraXConfig config() {
        // LinkedHashMap keeps insertion order, so getAvailableCameraIds iterates "0" before "1".
        Map<String, CameraInternal> cameras = new LinkedHashMap<>();
        cameras.put("0", camera("0", CameraSelector.LENS_FACING_BACK));
        cameras.put("1", camera("1", CameraSelector.LENS_FACING_FRONT));
        CameraFactory factory = stub(CameraFactory.class, (name, args) -> switch (name) {
            // An id that is not in the map gives null.
            case "getCamera" -> cameras.get((String) args[0]);
            case "getAvailableCameraIds" -> cameras.keySet();
            // The coordinator answers only the operating mode (single camera); its other methods
            // fall back through stub.
            case "getCameraCoordinator" -> stub(CameraCoordinator.class, (n, a) -> n.equals("getCameraOperatingMode")
                    ? CameraCoordinator.CAMERA_OPERATING_MODE_SINGLE : NOTHING);
            // A constant list of the same two ids as the map keys, so the presence source and the
            // factory agree.
            case "getCameraPresenceSource" -> ConstantObservable.withValue(
                    List.of(CameraIdentifier.create("0"), CameraIdentifier.create("1")));
            default -> NOTHING;
        });
        // every use case gets the size the camera offers
        CameraDeviceSurfaceManager surfaces = stub(CameraDeviceSurfaceManager.class, (name, args) -> switch (name) {
            // The config type follows the image format in args[2], and the size is always VGA,
            // matching SIZE.
            case "transformSurfaceConfig" -> SurfaceConfig.create(SurfaceConfig.getConfigType((Integer) args[2]),
                    SurfaceConfig.ConfigSize.VGA);
            // Every use-case config key of the map in args[3] gets a 640x480 spec; for example,
            // preview plus image capture yields two entries of the same size.
            case "getSuggestedStreamSpecs" -> {
                Map<UseCaseConfig<?>, StreamSpec> specs = new HashMap<>();
                for (Object config : ((Map<?, ?>) args[3]).keySet()) {
                    specs.put((UseCaseConfig<?>) config, StreamSpec.builder(SIZE).build());
                }
                yield new SurfaceStreamSpecQueryResult(specs, Collections.emptyMap(), 30);
            }
            default -> NOTHING;
        });
        // The three providers ignore their arguments and return the objects built above, so every
        // CameraX initialization shares the same two cameras.
        return new CameraXConfig.Builder()
                .setCameraFactoryProvider((context, thread, limiter, timeout, config, calculator) -> factory)
                .setDeviceSurfaceManagerProvider((context, manager, ids) -> surfaces)
                .setUseCaseConfigFactoryProvider(context -> (type, mode) -> {
                    // The unpackers do nothing, so the session and capture configs CameraX derives
                    // stay the empty defaults inserted next.
                    MutableOptionsBundle options = MutableOptionsBundle.create();
                    options.insertOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER, (size, config, builder) -> { });
                    options.insertOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER, (config, builder) -> { });
                    options.insertOption(UseCaseConfig.OPTION_DEFAULT_SESSION_CONFIG, SessionConfig.defaultEmptySessionConfig());
                    options.insertOption(UseCaseConfig.OPTION_DEFAULT_CAPTURE_CONFIG, new CaptureConfig.Builder().build());
                    // Only image capture gets a reader provider; CameraX calls it with the size,
                    // format and image count it wants, and the new Reader registers itself in
                    // READERS.
                    if (type == UseCaseConfigFactory.CaptureType.IMAGE_CAPTURE) {
                        options.insertOption(ImageCaptureConfig.OPTION_IMAGE_READER_PROXY_PROVIDER,
                                (width, height, format, maxImages, usage) -> new Reader(width, height, format, maxImages));
                    }
                    return OptionsBundle.from(options);
                })
                .build();
    }

    /**
     * The casts of args[0] to lists and collections are unchecked.
     */
    @SuppressWarnings("unchecked")
    private static CameraInternal camera(String id, int facing) {
        // The internal state is posted once as CLOSED, and nothing here posts another state.
        LiveDataObservable<CameraInternal.State> state = new LiveDataObservable<>();
        state.postValue(CameraInternal.State.CLOSED);
        // Camera info answers fixed values; getTorchState and getCameraState build a new LiveData
        // on every call.
        CameraInfoInternal info = stub(CameraInfoInternal.class, (name, args) -> switch (name) {
            case "getCameraId" -> id;
            case "getLensFacing" -> facing;
            case "getCameraSelector" -> new CameraSelector.Builder().requireLensFacing(facing).build();
            case "getImplementationType" -> CameraInfoInternal.IMPLEMENTATION_TYPE_FAKE;
            case "getCameraQuirks" -> new Quirks(new ArrayList<>());
            case "getEncoderProfilesProvider" -> EncoderProfilesProvider.EMPTY;
            case "getTimebase" -> Timebase.UPTIME;
            case "getSupportedOutputFormats" -> Set.of(ImageFormat.JPEG, ImageFormat.YUV_420_888, ImageFormat.PRIVATE);
            case "getSupportedResolutions" -> List.of(SIZE);
            case "getSupportedDynamicRanges" -> Set.of(DynamicRange.SDR);
            case "getSensorRect" -> new Rect(0, 0, SIZE.getWidth(), SIZE.getHeight());
            case "getTorchState" -> new MutableLiveData<>(0);
            case "getCameraState" -> new MutableLiveData<>(CameraState.create(CameraState.Type.OPEN));
            default -> NOTHING;
        });
        // the shutter: each still request's surface gets one JPEG frame
        CameraControlInternal control = stub(CameraControlInternal.class, (name, args) -> switch (name) {
            // Each request counts as done whether or not a frame was delivered, so the result
            // holds one null per request; one request with one reader surface gives one Jpeg and
            // the list [null].
            case "submitStillCaptureRequests" -> {
                List<Void> done = new ArrayList<>();
                for (CaptureConfig request : (List<CaptureConfig>) args[0]) {
                    for (DeferrableSurface surface : request.getSurfaces()) {
                        Reader reader;
                        try {
                            // The surface is resolved through its future; if that fails, for
                            // example on a closed surface, the surface is skipped rather than
                            // failing the whole capture.
                            reader = READERS.get(surface.getSurface().get());
                        } catch (Exception e) {
                            continue;
                        }
                        // Surfaces that no Reader registered, such as a preview surface, get no
                        // frame.
                        if (reader != null) {
                            // The frame takes the reader's own size, not SIZE.
                            reader.put(new Jpeg(reader.width, reader.height));
                        }
                    }
                    done.add(null);
                }
                yield Futures.immediateFuture(done);
            }
            case "getSessionConfig" -> SessionConfig.defaultEmptySessionConfig();
            case "getInteropConfig" -> OptionsBundle.emptyBundle();
            default -> NOTHING;
        });
        // The camera ties together the info, control and state objects built above; each call
        // returns the same instances.
        return stub(CameraInternal.class, (name, args) -> switch (name) {
            case "getCameraInfoInternal" -> info;
            case "getCameraControlInternal" -> control;
            case "getCameraState" -> state;
            // frames come as the use cases ask for them: no processing (OpenGL) stage
            case "getHasTransform" -> false;
            // Each attached use case is told its session started and then that control is ready,
            // in that order, after which image capture can submit still requests; null is the void
            // result.
            case "attachUseCases" -> {
                for (UseCase useCase : (Collection<UseCase>) args[0]) {
                    useCase.onSessionStart();
                    useCase.onCameraControlReady();
                }
                yield null;
            }
            // Detaching only stops each use case's session.
            case "detachUseCases" -> {
                for (UseCase useCase : (Collection<UseCase>) args[0]) {
                    useCase.onSessionStop();
                }
                yield null;
            }
            default -> NOTHING;
        });
    }

    /**
     * An implementation of an interface whose methods answer from the function; where it answers NOTHING, a default
     * method runs as written and any other gives nothing (null, false, 0, an empty list or set, a done future).
     */
    @SuppressWarnings("unchecked")
    private static <T> T stub(Class<T> type, BiFunction<String, Object[], Object> answer) {
        // Every call on the proxy lands here, with the answer function tried before any fallback.
        InvocationHandler handler = (proxy, method, args) -> {
            // Object methods bypass the answer function: equals and hashCode go by identity, so
            // proxies work as map and set keys, and toString gives the interface's simple name.
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0]
                        : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getSimpleName();
            }
            // The answer sees only the method name, so overloads with the same name share one
            // answer.
            Object value = answer.apply(method.getName(), args);
            if (value != NOTHING) {
                return value;
            }
            // Default interface methods run their own body through
            // InvocationHandler.invokeDefault.
            if (method.isDefault()) {
                return InvocationHandler.invokeDefault(proxy, method, args);
            }
            // The fallback covers boolean, int, long and float, plus List, Set and
            // ListenableFuture by exact return type; any other type gets null.
            Class<?> result = method.getReturnType();
            if (result == boolean.class) {
                return false;
            }
            if (result == int.class || result == long.class || result == float.class) {
                return result == int.class ? (Object) 0 : result == long.class ? (Object) 0L : (Object) 0f;
            }
            if (result == List.class) {
                return Collections.emptyList();
            }
            if (result == Set.class) {
                return Collections.emptySet();
            }
            return result == ListenableFuture.class ? Futures.immediateFuture(null) : null;
        };
        // The proxy implements only the one interface and is defined in this class's class loader.
        return (T) Proxy.newProxyInstance(TestCamera.class.getClassLoader(), new Class<?>[]{type}, handler);
    }

    /** The reader CameraX's still pipeline takes its frames from (its ImageReaderProxyProvider). */
    private static final class Reader implements ImageReaderProxy {
        /**
         * Width, height, format and image count are as CameraX asked for them when it called the
         * provider.
         */
        final int width, height, format, maxImages;
        /**
         * Queued frames, oldest first; every access synchronizes on the deque itself.
         */
        final ArrayDeque<ImageProxy> frames = new ArrayDeque<>();
        /**
         * Each reader owns a distinct Surface, which serves as its key in READERS.
         */
        final Surface surface = new Surface(new SurfaceTexture(0));
        /**
         * Set together with executor by setOnImageAvailableListener; clearing the listener leaves
         * the executor in place.
         */
        OnImageAvailableListener listener;
        Executor executor;

        Reader(int width, int height, int format, int maxImages) {
            this.width = width;
            this.height = height;
            this.format = format;
            this.maxImages = maxImages;
            READERS.put(surface, this);
        }

        /**
         * The frame is queued under the lock and the listener is called outside it, on its
         * executor, where it normally pulls the frame through an acquire method. Without a
         * listener, the frame waits in the queue.
         */
        void put(ImageProxy frame) {
            synchronized (frames) {
                frames.add(frame);
            }
            if (listener != null) {
                executor.execute(() -> listener.onImageAvailable(this));
            }
        }

        /**
         * Takes the newest frame and leaves older ones queued; an empty queue gives null.
         */
        @Override public ImageProxy acquireLatestImage() { synchronized (frames) { return frames.pollLast(); } }
        /**
         * Takes the oldest frame; an empty queue gives null.
         */
        @Override public ImageProxy acquireNextImage() { synchronized (frames) { return frames.pollFirst(); } }
        /**
         * Closing only unregisters the surface, so later still requests skip this reader, while
         * frames already queued stay.
         */
        @Override public void close() { READERS.remove(surface); }
        @Override public int getHeight() { return height; }
        @Override public int getWidth() { return width; }
        @Override public int getImageFormat() { return format; }
        @Override public int getMaxImages() { return maxImages; }
        @Override public Surface getSurface() { return surface; }
        @Override public void setOnImageAvailableListener(OnImageAvailableListener listener, Executor executor) {
            this.listener = listener;
            this.executor = executor;
        }
        @Override public void clearOnImageAvailableListener() { listener = null; }
    }

    /** One JPEG frame: a plain picture of the reader's size. */
    private static final class Jpeg implements ImageProxy {
        final int width, height;
        final ByteBuffer bytes;
        /**
         * The timestamp is taken when the frame is built.
         */
        final ImageInfo info = ImmutableImageInfo.create(TagBundle.emptyBundle(), System.nanoTime(), 0, new Matrix(), 0);
        Rect crop;

        Jpeg(int width, int height) {
            this.width = width;
            this.height = height;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // A new bitmap of the frame's size is compressed as JPEG at quality 90; a 640x480
            // request gives a 640x480 picture.
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            bytes = ByteBuffer.wrap(out.toByteArray());
            // The crop starts as the whole frame.
            crop = new Rect(0, 0, width, height);
        }

        /**
         * Nothing to release: the bytes live in a heap buffer.
         */
        @Override public void close() { }
        @Override public Rect getCropRect() { return crop; }
        /**
         * A null crop resets to the full frame.
         */
        @Override public void setCropRect(Rect rect) { crop = rect != null ? rect : new Rect(0, 0, width, height); }
        @Override public int getFormat() { return ImageFormat.JPEG; }
        @Override public int getHeight() { return height; }
        @Override public int getWidth() { return width; }
        @Override public ImageInfo getImageInfo() { return info; }
        /**
         * No android.media.Image backs this frame; its data comes only through getPlanes.
         */
        @Override public android.media.Image getImage() { return null; }
        /**
         * A single plane carries the whole compressed JPEG, with both strides 0. Every call shares
         * one buffer, rewound to position 0 so each reader starts from the first byte.
         */
        @Override public PlaneProxy[] getPlanes() {
            return new PlaneProxy[]{new PlaneProxy() {
                @Override public int getRowStride() { return 0; }
                @Override public int getPixelStride() { return 0; }
                @Override public ByteBuffer getBuffer() { return bytes.rewind(); }
            }};
        }
    }
}
