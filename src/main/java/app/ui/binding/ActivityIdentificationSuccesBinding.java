/*
 * Connects the views of the activity_identification_succes layout to typed fields, so callers
 * reach them without doing their own lookups. Both inflate methods end in bind, and a caller
 * holding an already inflated root can call bind directly. bind looks up each required child by id
 * and wraps the toolbar child in its own nested binding. Only after every lookup succeeds does it
 * call the private constructor, so a built instance never holds a null field. The fields are final
 * and set once, so an instance reflects exactly one inflated view tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvario.wooppayapplication.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityIdentificationSuccesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final Button proceed;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Holds a nested binding instead of a View, so the toolbar's own children are reached through
   * this object's fields.
   */
  @NonNull
  public final ToolbarCustomBinding toolbar;

  private ActivityIdentificationSuccesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView5, @NonNull Button proceed, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull ToolbarCustomBinding toolbar) {
    this.rootView = rootView;
    this.imageView5 = imageView5;
    this.proceed = proceed;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, which is the freshly inflated layout root
    // when the instance came from inflate.
    return rootView;
  }

  @NonNull
  public static ActivityIdentificationSuccesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root has no parent-derived layout params and
    // the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentificationSuccesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still given to the inflater, with attach false, so the root's layout params
    // are built for that parent's type while the adding happens just below. When attachToParent is
    // true, parent must be non-null, or addView is called on null.
    View root = inflater.inflate(R.layout.activity_identification_succes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentificationSuccesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A break out of this labeled block jumps to the error path after it, so the only normal way
    // out is the return at its end.
    missingId: {
      id = R.id.imageView5;
      ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.proceed;
      Button proceed = (Button) ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is an included layout, so it is fetched as a plain View and handed to
      // ToolbarCustomBinding.bind instead of being cast.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarCustomBinding bindtoolbar = ToolbarCustomBinding.bind(toolbar);

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityIdentificationSuccesBinding((ConstraintLayout) rootView, imageView5,
          proceed, textView5, textView6, bindtoolbar);
    }
    // id is set before each lookup, so it names the view that failed. For example, if imageView5
    // and proceed are found but textView5 is not, id still equals R.id.textView5 and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
