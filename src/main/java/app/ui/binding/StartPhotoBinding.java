/*
 * Binds the start-photo fragment layout into typed fields for its texts, icon and proceed button.
 * inflate builds the view and passes it to bind. bind finds each child in field order and then
 * wraps them with the ConstraintLayout root. A missing child stops bind with a
 * NullPointerException naming its resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;

/**
 * View binding class for @layout/fragment_start_photo.xml
 */
public final class StartPhotoBinding implements ViewBinding {
  /**
   * Returned by getRoot and set only from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView firstAdvice;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView link;

  @NonNull
  public final Button proceed;

  @NonNull
  public final TextView secondAdvice;

  /**
   * Private, so bind is the sole creator and every field is non-null once an instance exists.
   */
  private StartPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView description,
      @NonNull TextView firstAdvice, @NonNull ImageView icon, @NonNull TextView label,
      @NonNull TextView link, @NonNull Button proceed, @NonNull TextView secondAdvice) {
    this.rootView = rootView;
    this.description = description;
    this.firstAdvice = firstAdvice;
    this.icon = icon;
    this.label = label;
    this.link = link;
    this.proceed = proceed;
    this.secondAdvice = secondAdvice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are dropped and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. The addView below attaches the
    // view and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_start_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartPhotoBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    // id is reassigned before each search, so after a break it names the view that was not found.
    // For example, if link is missing, id is R.id.link and the message ends in ":id/link". Only
    // the first missing view in field order is reported.
    missingId: {
      id = R.id.description;
      // The search covers the root's descendants, not the root, and finds nothing if the root is
      // not a ViewGroup. A found view of the wrong class throws ClassCastException on assignment.
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.first_advice;
      TextView firstAdvice = ViewBindings.findChildViewById(rootView, id);
      if (firstAdvice == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.link;
      TextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.proceed;
      Button proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.second_advice;
      TextView secondAdvice = ViewBindings.findChildViewById(rootView, id);
      if (secondAdvice == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException if the layout's top view has
      // another type.
      return new StartPhotoBinding((ConstraintLayout) rootView, description, firstAdvice, icon,
          label, link, proceed, secondAdvice);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
