/*
 * Binds the light card component layout, a ConstraintLayout root holding a card-type image, a
 * divider, start and end icons with a card behind the start icon, and two text labels. Either
 * inflate overload builds the view tree and hands it to bind, which resolves every child once so
 * callers read fields instead of repeating ID lookups. A missing child stops construction with an
 * exception naming its resource ID, so a returned binding never holds a null view.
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

import com.google.android.material.card.MaterialCardView;
import com.fenvario.wooppayapplication.R;

public final class CardLightComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Refers to the same object as root; it is taken by casting the root view, not looked up by ID.
   */
  @NonNull
  public final ConstraintLayout cardComponent;

  @NonNull
  public final ImageView cardType;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final ImageView iconStart;

  @NonNull
  public final MaterialCardView iconStartBackground;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  private CardLightComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardComponent, @NonNull ImageView cardType, @NonNull View divider,
      @NonNull ImageView iconEnd, @NonNull ImageView iconStart,
      @NonNull MaterialCardView iconStartBackground, @NonNull TextView label1,
      @NonNull TextView label2) {
    this.root = rootView;
    this.cardComponent = cardComponent;
    this.cardType = cardType;
    this.divider = divider;
    this.iconEnd = iconEnd;
    this.iconStart = iconStart;
    this.iconStartBackground = iconStartBackground;
    this.label1 = label1;
    this.label2 = label2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CardLightComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLightComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build the root's layout params; attaching is done by hand
    // below, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.component_card_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLightComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than searched for, so no ID is set first and this step cannot
      // break out; a root of another type throws ClassCastException here.
      ConstraintLayout cardComponent = (ConstraintLayout) rootView;

      id = R.id.card_type;
      // findChildViewById searches the root's descendants, not the root itself. The lookup order
      // decides which ID is reported: with both card_type and label_2 absent, only card_type is
      // named.
      ImageView cardType = ViewBindings.findChildViewById(rootView, id);
      if (cardType == null) {
        break missingId;
      }

      id = com.fenvario.wooppayapplication.R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon_end;
      ImageView iconEnd = ViewBindings.findChildViewById(rootView, id);
      if (iconEnd == null) {
        break missingId;
      }

      id = R.id.icon_start;
      ImageView iconStart = ViewBindings.findChildViewById(rootView, id);
      if (iconStart == null) {
        break missingId;
      }

      id = R.id.icon_start_background;
      MaterialCardView iconStartBackground = ViewBindings.findChildViewById(rootView, id);
      if (iconStartBackground == null) {
        break missingId;
      }

      id = R.id.label_1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label_2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      return new CardLightComponentBinding((ConstraintLayout) rootView, cardComponent, cardType,
          divider, iconEnd, iconStart, iconStartBackground, label1, label2);
    }
    // getResourceName turns the numeric ID into its package:type/name string; this runs only after
    // a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
