/*
 * Gives each of Picasso's three Target callbacks an empty body: load failure, bitmap loaded and
 * prepare-load. An anonymous subclass can therefore react to a single event.
 */
package com.fenvario.wooppayapplication.model;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * No-op Picasso target; subclasses override only the callbacks they need.
 */
public class TargetWrapper implements Target {

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }
}
