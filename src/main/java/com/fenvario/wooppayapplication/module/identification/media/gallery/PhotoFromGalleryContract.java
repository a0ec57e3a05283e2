/*
 * Activity result contract behind the gallery buttons, taking a MIME type as input and giving a
 * GalleryResult as output.
 */
package com.fenvario.wooppayapplication.module.identification.media.gallery;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;

/**
 * Picks one image of the given MIME type ("image/*") from the gallery.
 */
public class PhotoFromGalleryContract extends ActivityResultContract<String, GalleryResult> {

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, String mimeType) {
        // CATEGORY_OPENABLE limits the choice to items that can be opened as a stream.
        return new Intent(Intent.ACTION_GET_CONTENT).setType(mimeType).addCategory(Intent.CATEGORY_OPENABLE);
    }

    @Override
    public GalleryResult parseResult(int resultCode, Intent intent) {
        // The result code is kept as is, and a missing intent gives a null Uri.
        return new GalleryResult(resultCode, intent == null ? null : intent.getData());
    }
}
