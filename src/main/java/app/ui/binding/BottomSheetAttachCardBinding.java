/*
 * Gives typed access to the views of the bottom_sheet_attach_card layout: a RelativeLayout root
 * holding a close image, an included card-fields block, a proceed button and a title. Both inflate
 * overloads build the view tree and hand it to bind. bind looks up each child by id in a fixed
 * order and either returns a binding that holds all of them or throws, naming the first id it
 * could not find. Every field is final and is set once in the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fenvario.wooppayapplication.R;

public final class BottomSheetAttachCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bottomSheetClose;

  /**
   * Holds a nested binding built from the included layout's root, so the card-field views are
   * reached through it rather than through a plain View.
   */
  @NonNull
  public final CardFieldsBinding includeItemCardFields;

  @NonNull
  public final MaterialButton proceed;

  @NonNull
  public final TextView title;

  private BottomSheetAttachCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bottomSheetClose, @NonNull CardFieldsBinding includeItemCardFields,
      @NonNull MaterialButton proceed, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomSheetClose = bottomSheetClose;
    this.includeItemCardFields = includeItemCardFields;
    this.proceed = proceed;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAttachCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAttachCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach set to false lets the inflater build layout params
    // from the parent without adding the view; addView then attaches it only when the caller asks.
    View root = inflater.inflate(R.layout.bottom_sheet_attach_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAttachCardBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.bottom_sheet_close;
      ImageView bottomSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetClose == null) {
        break missingId;
      }

      id = R.id.include_item_card_fields;
      View includeItemCardFields = ViewBindings.findChildViewById(rootView, id);
      if (includeItemCardFields == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a real view.
      CardFieldsBinding binding_includeItemCardFields = CardFieldsBinding.bind(includeItemCardFields);

      id = R.id.proceed;
      MaterialButton proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new BottomSheetAttachCardBinding((RelativeLayout) rootView, bottomSheetClose,
          binding_includeItemCardFields, proceed, title);
    }
    // If only proceed is missing, the first two lookups pass, id stops at R.id.proceed, and the
    // message ends in a resource name of the form package:id/proceed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
