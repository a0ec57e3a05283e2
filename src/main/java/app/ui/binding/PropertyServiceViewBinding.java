/*
 * Binds the property_service_view layout. inflate builds the tree from that layout and passes its
 * root to bind, which looks up eight child views in a fixed order: a divider, two icons and the
 * background around the start icon, three labels and an inner text layout. When all are found, the
 * root is cast to ConstraintLayout and every view is stored in one immutable object. The first
 * missing ID ends bind with a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;

/**
 * Holds the views of property_service_view; the imported R is the com.huawei.hms.analytics one, so
 * app resources are written with the full com.fenvario.wooppayapplication.R name.
 */
public final class PropertyServiceViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. The inner ConstraintLayout textLayout is a separate child found by ID,
   * not this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class found under ID divider passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final ImageView iconStart;

  /**
   * Bound as its own field next to iconStart. bind checks only that each ID is found, not that one
   * view contains the other.
   */
  @NonNull
  public final RelativeLayout iconStartBackground;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final ConstraintLayout textLayout;

  /**
   * Private, so instances come only from bind, which passes the eight children in field order
   * after the root.
   */
  private PropertyServiceViewBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView iconEnd, @NonNull ImageView iconStart,
      @NonNull RelativeLayout iconStartBackground, @NonNull TextView label1,
      @NonNull TextView label2, @NonNull TextView label3, @NonNull ConstraintLayout textLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.iconEnd = iconEnd;
    this.iconStart = iconStart;
    this.iconStartBackground = iconStartBackground;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyServiceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyServiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching is done below, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(com.fenvario.wooppayapplication.R.layout.property_service_view,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyServiceViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id set to it, and later IDs are skipped. For example,
    // if label_1 and label_2 resolve but label_3 does not, the message names label_3 and
    // text_layout is never looked up.
    missingId: {
      // This ID comes through the imported R while the rest use the fully qualified name. Both
      // name the same R class here, so all eight IDs come from one resource table.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = com.fenvario.wooppayapplication.R.id.icon_end;
      ImageView iconEnd = ViewBindings.findChildViewById(rootView, id);
      if (iconEnd == null) {
        break missingId;
      }

      id = com.fenvario.wooppayapplication.R.id.icon_start;
      ImageView iconStart = ViewBindings.findChildViewById(rootView, id);
      if (iconStart == null) {
        break missingId;
      }

      id = com.fenvario.wooppayapplication.R.id.icon_start_background;
      RelativeLayout iconStartBackground = ViewBindings.findChildViewById(rootView, id);
      if (iconStartBackground == null) {
        break missingId;
      }

      id = com.fenvario.wooppayapplication.R.id.label_1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = com.fenvario.wooppayapplication.R.id.label_2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = com.fenvario.wooppayapplication.R.id.label_3;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = com.fenvario.wooppayapplication.R.id.text_layout;
      ConstraintLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      // The ConstraintLayout cast is reached only after all eight lookups succeed, so a wrong root
      // type throws a ClassCastException here rather than a missing-ID error.
      return new PropertyServiceViewBinding((ConstraintLayout) rootView, divider, iconEnd,
          iconStart, iconStartBackground, label1, label2, label3, textLayout);
    }
    // getResourceName gives the package:type/name form of the failed ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
