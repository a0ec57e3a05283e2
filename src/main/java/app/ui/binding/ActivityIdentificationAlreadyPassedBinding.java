/*
 * Binds the inflated identification layout to typed references. inflate() builds the view tree
 * from the layout resource, optionally attaches it to a parent, and hands it to bind(). bind()
 * looks up eight required children by id in a fixed order and casts each to its widget type. The
 * first lookup that returns null ends the labeled block, and that id is reported in a
 * NullPointerException. Only a complete set reaches the private constructor, so a returned
 * instance has all its public fields filled.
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

import com.google.android.material.button.MaterialButton;
import com.fenvario.wooppayapplication.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityIdentificationAlreadyPassedBinding implements ViewBinding {
  /**
   * The inflated top-level view, exposed only through getRoot(). bind casts it to LinearLayout, so
   * the layout's root element must be one.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialButton goToMain;

  @NonNull
  public final LinearLayout layoutForeigner;

  @NonNull
  public final LinearLayout linerLayout;

  @NonNull
  public final ImageView mobileIcon;

  @NonNull
  public final TextView textViewHeader;

  @NonNull
  public final TextView textViewHeader2;

  @NonNull
  public final ImageView walletIcon;

  private ActivityIdentificationAlreadyPassedBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull MaterialButton goToMain,
      @NonNull LinearLayout layoutForeigner, @NonNull LinearLayout linerLayout,
      @NonNull ImageView mobileIcon, @NonNull TextView textViewHeader,
      @NonNull TextView textViewHeader2, @NonNull ImageView walletIcon) {
    this.root = rootView;
    this.divider = divider;
    this.goToMain = goToMain;
    this.layoutForeigner = layoutForeigner;
    this.linerLayout = linerLayout;
    this.mobileIcon = mobileIcon;
    this.textViewHeader = textViewHeader;
    this.textViewHeader2 = textViewHeader2;
    this.walletIcon = walletIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityIdentificationAlreadyPassedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentificationAlreadyPassedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so a given parent only supplies layout
    // params. The addView below does the attaching and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(
        com.fenvario.wooppayapplication.R.layout.activity_identification_alredy_passed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentificationAlreadyPassedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // findChildViewById searches only the root's descendants, never the root itself. Assigning
      // id before each lookup lets a break leave the failing id in place.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = com.fenvario.wooppayapplication.R.id.go_to_main;
      // The cast assumes this id is on a MaterialButton. Any other widget type fails with
      // ClassCastException instead of the missing-view message.
      MaterialButton goToMain = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (goToMain == null) {
        break missingId;
      }

      id = com.fenvario.wooppayapplication.R.id.layout_foreigner;
      LinearLayout layoutForeigner = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutForeigner == null) {
        break missingId;
      }

      id = com.fenvario.wooppayapplication.R.id.liner_layout;
      LinearLayout linerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linerLayout == null) {
        break missingId;
      }

      id = com.fenvario.wooppayapplication.R.id.mobile_icon;
      ImageView mobileIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mobileIcon == null) {
        break missingId;
      }

      id = com.fenvario.wooppayapplication.R.id.text_view_header;
      TextView textViewHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      id = com.fenvario.wooppayapplication.R.id.text_view_header2;
      TextView textViewHeader2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader2 == null) {
        break missingId;
      }

      id = com.fenvario.wooppayapplication.R.id.wallet_icon;
      ImageView walletIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (walletIcon == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. Casting rootView here means a
      // non-LinearLayout root throws ClassCastException.
      return new ActivityIdentificationAlreadyPassedBinding((LinearLayout) rootView, divider,
          goToMain, layoutForeigner, linerLayout, mobileIcon, textViewHeader, textViewHeader2,
          walletIcon);
    }
    // Example: if go_to_main is absent, id still holds R.id.go_to_main. getResourceName gives a
    // name of the form package:id/go_to_main, and the message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
