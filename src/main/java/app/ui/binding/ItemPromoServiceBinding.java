/*
 * Binds item_promo_service, a ConstraintLayout row made of a divider view, two ImageViews, a
 * RelativeLayout found under icon_start_background, and two TextViews. inflate turns the layout
 * into views and hands them to bind. bind finds the six children by id in order and returns a
 * binding with every field non-null, or throws a NullPointerException naming the first child it
 * could not find.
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

public final class ItemPromoServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so whatever view class the layout uses for the divider passes the
   * assignment in bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final ImageView iconStart;

  @NonNull
  public final RelativeLayout iconStartBackground;

  @NonNull
  public final TextView promoText;

  @NonNull
  public final TextView serviceName;

  private ItemPromoServiceBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView iconEnd, @NonNull ImageView iconStart,
      @NonNull RelativeLayout iconStartBackground, @NonNull TextView promoText,
      @NonNull TextView serviceName) {
    this.rootView = rootView;
    this.divider = divider;
    this.iconEnd = iconEnd;
    this.iconStart = iconStart;
    this.iconStartBackground = iconStartBackground;
    this.promoText = promoText;
    this.serviceName = serviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromoServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is inflated detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromoServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fully qualified R here and the short R imported at the top are the same class, so both
    // forms yield identical resource ids.
    View root = inflater.inflate(com.fenvario.wooppayapplication.R.layout.item_promo_service, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromoServiceBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The first lookup uses the short R and the rest spell out the package, but all of them read
      // ids from one R class.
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
      // Cast to RelativeLayout on assignment; a view with this id but of another type throws
      // ClassCastException.
      RelativeLayout iconStartBackground = ViewBindings.findChildViewById(rootView, id);
      if (iconStartBackground == null) {
        break missingId;
      }

      id = com.fenvario.wooppayapplication.R.id.promo_text;
      TextView promoText = ViewBindings.findChildViewById(rootView, id);
      if (promoText == null) {
        break missingId;
      }

      id = com.fenvario.wooppayapplication.R.id.service_name;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemPromoServiceBinding((ConstraintLayout) rootView, divider, iconEnd, iconStart,
          iconStartBackground, promoText, serviceName);
    }
    // If only service_name is absent, the five earlier lookups pass, id holds R.id.service_name,
    // and that is the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
