/*
 * Binds the complex_service_header layout: an address label and value, a date label and value, and
 * two divider views. inflate creates the view tree from that layout and hands it to bind. bind
 * looks up six children by ID and throws on the first one that is missing. Only when all six are
 * found does it call the private constructor, so every field of a built binding holds a view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;

public final class ComplexServiceHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextView addressValue;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView dateValue;

  /**
   * Comes from R.id.view1, while dividerTop comes from R.id.view. The ID names alone do not say
   * which divider is which, so this mapping in bind is the only record of it.
   */
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  /**
   * The parameters list dividerTop before dividerBottom, the reverse of the field order. Both are
   * plain Views, so swapped arguments would still compile; the call in bind must keep to this
   * parameter order.
   */
  private ComplexServiceHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressLabel, @NonNull TextView addressValue, @NonNull TextView dateLabel,
      @NonNull TextView dateValue, @NonNull View dividerTop, @NonNull View dividerBottom) {
    this.rootView = rootView;
    this.addressLabel = addressLabel;
    this.addressValue = addressValue;
    this.dateLabel = dateLabel;
    this.dateValue = dateValue;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplexServiceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplexServiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params. The view joins
    // parent only through addView when attachToParent is true, and in that case a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.complex_service_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplexServiceHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup result is cast to its variable's type. An ID that resolves to a view of another
    // type therefore throws ClassCastException instead of reaching the missing-view message.
    missingId: {
      id = R.id.address_label;
      TextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.address_value;
      TextView addressValue = ViewBindings.findChildViewById(rootView, id);
      if (addressValue == null) {
        break missingId;
      }

      id = R.id.date_label;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.date_value;
      TextView dateValue = ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
        break missingId;
      }

      id = R.id.view;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.view1;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed. A root that is not a LinearLayout but
      // has every child present throws ClassCastException here.
      return new ComplexServiceHeaderBinding((LinearLayout) rootView, addressLabel, addressValue,
          dateLabel, dateValue, dividerTop, dividerBottom);
    }
    // id still holds the last ID tried, which is the first one missing in lookup order. For
    // example, if only view1 is absent, the message ends in id/view1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
