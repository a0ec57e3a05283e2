/*
 * Binds the bottom_sheet_useful_payment_info layout to a holder of seven views under a
 * LinearLayout root: two TextViews, a close ImageView, a WebView, a NestedScrollView, a TabLayout
 * and a CardView. inflate always ends in bind, and bind either finds every view or throws a
 * NullPointerException naming the first id it missed. Callers reach the views through the public
 * final fields and the root through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.fenvario.wooppayapplication.R;

public final class BottomSheetPaymentInfoBinding implements ViewBinding {
  /**
   * Private and handed back by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutCompany;

  @NonNull
  public final ImageView bottomSheetClose;

  /**
   * A WebView held for the bottom sheet; the binding only stores it and sets nothing on it.
   */
  @NonNull
  public final WebView paymentInstructionWebView;

  /**
   * Stored as a NestedScrollView, so a view with that id but another class fails with
   * ClassCastException during bind.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CardView tabView;

  @NonNull
  public final TextView title;

  /**
   * Private; only bind calls it, after all seven lookups returned non-null views.
   */
  private BottomSheetPaymentInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aboutCompany, @NonNull ImageView bottomSheetClose,
      @NonNull WebView paymentInstructionWebView, @NonNull NestedScrollView scrollView,
      @NonNull TabLayout tabLayout, @NonNull CardView tabView, @NonNull TextView title) {
    this.rootView = rootView;
    this.aboutCompany = aboutCompany;
    this.bottomSheetClose = bottomSheetClose;
    this.paymentInstructionWebView = paymentInstructionWebView;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.tabView = tabView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is built with no layout params from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params; attaching is a separate step
    // below that needs the parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_useful_payment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPaymentInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in the order of the statements below; the first one that returns null breaks
    // out with id still set to that view's id, and no later lookups run.
    missingId: {
      id = R.id.about_company;
      TextView aboutCompany = ViewBindings.findChildViewById(rootView, id);
      if (aboutCompany == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_close;
      ImageView bottomSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetClose == null) {
        break missingId;
      }

      id = R.id.payment_instruction_web_view;
      WebView paymentInstructionWebView = ViewBindings.findChildViewById(rootView, id);
      if (paymentInstructionWebView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // tab_view is looked up on its own, independent of tab_layout, and both must be present.
      id = R.id.tab_view;
      CardView tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new BottomSheetPaymentInfoBinding((LinearLayout) rootView, aboutCompany,
          bottomSheetClose, paymentInstructionWebView, scrollView, tabLayout, tabView, title);
    }
    // For example, a missing title leads here with id equal to R.id.title, and the message ends in
    // ":id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
