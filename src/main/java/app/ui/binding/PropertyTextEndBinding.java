/*
 * Holds typed references to a row layout made of a start icon, a label and a trailing text view.
 * inflate creates the row and passes it to bind. bind fetches the three views in the order
 * icon_start, label_1, text_end and throws, naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;

public final class PropertyTextEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView iconStart;

  /**
   * Filled from the view with ID label_1, not label, so the layout must define label_1 for bind to
   * succeed.
   */
  @NonNull
  public final TextView label;

  @NonNull
  public final TextView textEnd;

  private PropertyTextEndBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconStart,
      @NonNull TextView label1, @NonNull TextView textEnd) {
    this.root = rootView;
    this.iconStart = iconStart;
    this.label = label1;
    this.textEnd = textEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PropertyTextEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyTextEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params. Attaching is a separate step, so the
    // binding's root is always the inflated row itself.
    View root = inflater.inflate(R.layout.property_text_end_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyTextEndBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup. After a break it therefore holds the ID that came
    // back null; with only text_end missing, the message names text_end.
    missingId: {
      id = R.id.icon_start;
      ImageView iconStart = ViewBindings.findChildViewById(rootView, id);
      if (iconStart == null) {
        break missingId;
      }

      id = R.id.label_1;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.text_end;
      TextView textEnd = ViewBindings.findChildViewById(rootView, id);
      if (textEnd == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row's root is not a ConstraintLayout.
      return new PropertyTextEndBinding((ConstraintLayout) rootView, iconStart, label, textEnd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
