/*
 * Binds the card component layout: a ConstraintLayout root with a type image, start and end icons,
 * an icon background card, two text labels and a divider. inflate builds the tree from the layout
 * resource and passes it to bind. bind looks up each child by id and throws a NullPointerException
 * naming the first id it cannot find. The root itself doubles as the cardComponent field, so
 * rootView and cardComponent point to one object.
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

public final class ComponentCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root here instead of looking up a child.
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

  private ComponentCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardComponent, @NonNull ImageView cardType, @NonNull View divider,
      @NonNull ImageView iconEnd, @NonNull ImageView iconStart,
      @NonNull MaterialCardView iconStartBackground, @NonNull TextView label1,
      @NonNull TextView label2) {
    this.rootView = rootView;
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
    return rootView;
  }

  @NonNull
  public static ComponentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent only supplies layout params at inflation. Attaching happens
    // afterwards through addView, and a true attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.component_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCardBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so the error path after a break can name it.
    int id;
    missingId: {
      // The root is taken as the card container directly, so no lookup can fail for it. A root
      // that is not a ConstraintLayout throws ClassCastException here, before any id is checked.
      ConstraintLayout cardComponent = (ConstraintLayout) rootView;

      // Lookups run in a fixed order, card_type first. If card_type and label_2 were both missing,
      // only card_type would be reported.
      id = R.id.card_type;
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

      return new ComponentCardBinding((ConstraintLayout) rootView, cardComponent, cardType, divider,
          iconEnd, iconStart, iconStartBackground, label1, label2);
    }
    // Reached only through a break. The message is built from the resource name of the last
    // assigned id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
