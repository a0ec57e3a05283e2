/*
 * Inflates the bottom_sheet_feedback layout, whose root is a NestedScrollView, and resolves twelve
 * of its descendants into final public fields. Both inflate overloads end in bind. bind looks up
 * each view by id in a fixed order and builds the instance through the private constructor only
 * once all of them are found. No subtree is wrapped in a nested binding, so any failure names an
 * id from this layout itself, reported in a NullPointerException for the first id that cannot be
 * found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.RatingComponent;

public final class BottomSheetFeedbackBinding implements ViewBinding {
  /**
   * This is the object passed to bind, which casts it, so the layout root must be a
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView bottomSheetClose;

  @NonNull
  public final TextView desc1;

  /**
   * The edit text and its TextInputLayout container are kept as separate fields, each found under
   * its own id.
   */
  @NonNull
  public final TextInputEditText feedback;

  @NonNull
  public final TextInputLayout feedbackArea;

  @NonNull
  public final TextView feedbackHint;

  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final LinearLayout gratitude;

  @NonNull
  public final TextView gratitudeDesc;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final RatingComponent ratingComponent;

  @NonNull
  public final MaterialButton send;

  @NonNull
  public final TextView title1;

  /**
   * Only bind calls this, after every lookup has returned a view, so every field holds a live
   * reference.
   */
  private BottomSheetFeedbackBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView bottomSheetClose, @NonNull TextView desc1,
      @NonNull TextInputEditText feedback, @NonNull TextInputLayout feedbackArea,
      @NonNull TextView feedbackHint, @NonNull LinearLayout feedbackLayout,
      @NonNull LinearLayout gratitude, @NonNull TextView gratitudeDesc,
      @NonNull LinearProgressIndicator progressIndicator, @NonNull RatingComponent ratingComponent,
      @NonNull MaterialButton send, @NonNull TextView title1) {
    this.rootView = rootView;
    this.bottomSheetClose = bottomSheetClose;
    this.desc1 = desc1;
    this.feedback = feedback;
    this.feedbackArea = feedbackArea;
    this.feedbackHint = feedbackHint;
    this.feedbackLayout = feedbackLayout;
    this.gratitude = gratitude;
    this.gratitudeDesc = gratitudeDesc;
    this.progressIndicator = progressIndicator;
    this.ratingComponent = ratingComponent;
    this.send = send;
    this.title1 = title1;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout_ attributes get no parent to produce layout
    // params and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the sheet root itself; with true it
    // would return the parent, and bind would then cast the wrong view.
    View root = inflater.inflate(R.layout.bottom_sheet_feedback, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent ends in a NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id always holds the lookup being attempted, so breaking out of this block lets the code
    // after it report exactly which view was absent.
    missingId: {
      id = R.id.bottom_sheet_close;
      ImageView bottomSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetClose == null) {
        break missingId;
      }

      id = R.id.desc1;
      TextView desc1 = ViewBindings.findChildViewById(rootView, id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.feedback;
      // findChildViewById is generic, so the view is cast to the declared local type on
      // assignment; a layout widget of another type throws ClassCastException here instead of
      // breaking out.
      TextInputEditText feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.feedback_area;
      TextInputLayout feedbackArea = ViewBindings.findChildViewById(rootView, id);
      if (feedbackArea == null) {
        break missingId;
      }

      id = R.id.feedback_hint;
      TextView feedbackHint = ViewBindings.findChildViewById(rootView, id);
      if (feedbackHint == null) {
        break missingId;
      }

      id = R.id.feedback_layout;
      LinearLayout feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.gratitude;
      LinearLayout gratitude = ViewBindings.findChildViewById(rootView, id);
      if (gratitude == null) {
        break missingId;
      }

      id = R.id.gratitude_desc;
      TextView gratitudeDesc = ViewBindings.findChildViewById(rootView, id);
      if (gratitudeDesc == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.rating_component;
      RatingComponent ratingComponent = ViewBindings.findChildViewById(rootView, id);
      if (ratingComponent == null) {
        break missingId;
      }

      id = R.id.send;
      MaterialButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root cast throws ClassCastException if
      // the layout root is not a NestedScrollView.
      return new BottomSheetFeedbackBinding((NestedScrollView) rootView, bottomSheetClose, desc1,
          feedback, feedbackArea, feedbackHint, feedbackLayout, gratitude, gratitudeDesc,
          progressIndicator, ratingComponent, send, title1);
    }
    // Resolves the numeric id into its resource name, for example one ending in id/feedback_area
    // if that lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view in lookup order is named: if both send and title1 are missing,
    // the message names send.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
