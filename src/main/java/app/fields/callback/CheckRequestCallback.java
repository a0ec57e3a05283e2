/*
 * Single method: createView builds, from the given Context, the container a form's fields are
 * added to.
 */
package app.fields.callback;

import android.content.Context;
import android.view.ViewGroup;

/**
 * A service form's template: the container its fields are laid out in.
 */
public interface CheckRequestCallback {
    ViewGroup createView(Context context);
}
