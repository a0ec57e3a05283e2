/*
 * Binds the activity_restore screen. It holds a scroll view, header, login and email section
 * layouts, an account text field with a proceed button, texts for the sent email, failure and
 * support, a code-received and a support button, two images and a toolbar kept as a nested
 * binding. inflate builds that tree and passes it to bind. bind looks up sixteen IDs in a fixed
 * order and hands the toolbar view to BlackArrowToolbarBinding.bind. It calls the private
 * constructor only after every ID is found, so each field of a built binding is set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.TextFieldComponent;

public final class RestoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton codeReceived;

  /**
   * Found by R.id.email_layout anywhere below the root. headerLayout and loginLayout are
   * ConstraintLayouts found the same way, and so are the root and these three.
   */
  @NonNull
  public final ConstraintLayout emailLayout;

  @NonNull
  public final TextView emailSent;

  @NonNull
  public final TextView failInfo;

  @NonNull
  public final TextView header;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView icon;

  /**
   * Typed as TextFieldComponent, so a view with R.id.input_view_account of any other class throws
   * ClassCastException in bind.
   */
  @NonNull
  public final TextFieldComponent inputViewAccount;

  @NonNull
  public final ConstraintLayout loginLayout;

  /**
   * Typed as plain Button, unlike the MaterialButton fields codeReceived and support, so
   * MaterialButton-only methods need a cast.
   */
  @NonNull
  public final Button proceed;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialButton support;

  @NonNull
  public final TextView supportInfo;

  @NonNull
  public final TextView title;

  /**
   * Holds not the toolbar view but the result of BlackArrowToolbarBinding.bind on the view found
   * under R.id.toolbar. This class keeps no separate reference to that raw view.
   */
  @NonNull
  public final BlackArrowToolbarBinding toolbar;

  @NonNull
  public final ImageView walletIcon;

  /**
   * Takes the root first, then the sixteen bound values in the same order bind looks them up. Many
   * share a type, such as the five TextViews or the three section ConstraintLayouts, so a swapped
   * argument would still compile; keep this list and the call in bind in step.
   */
  private RestoreBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton codeReceived,
      @NonNull ConstraintLayout emailLayout, @NonNull TextView emailSent, @NonNull TextView failInfo,
      @NonNull TextView header, @NonNull ConstraintLayout headerLayout, @NonNull ImageView icon,
      @NonNull TextFieldComponent inputViewAccount, @NonNull ConstraintLayout loginLayout,
      @NonNull Button proceed, @NonNull ScrollView scrollView, @NonNull MaterialButton support,
      @NonNull TextView supportInfo, @NonNull TextView title, @NonNull BlackArrowToolbarBinding toolbar,
      @NonNull ImageView walletIcon) {
    this.rootView = rootView;
    this.codeReceived = codeReceived;
    this.emailLayout = emailLayout;
    this.emailSent = emailSent;
    this.failInfo = failInfo;
    this.header = header;
    this.headerLayout = headerLayout;
    this.icon = icon;
    this.inputViewAccount = inputViewAccount;
    this.loginLayout = loginLayout;
    this.proceed = proceed;
    this.scrollView = scrollView;
    this.support = support;
    this.supportInfo = supportInfo;
    this.title = title;
    this.toolbar = toolbar;
    this.walletIcon = walletIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the screen with no parent, so the root's layout_ attributes are not resolved against
    // one and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false lets parent supply layout params without attaching. addView does the
    // attaching when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_restore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestoreBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on any break it names the view that was not found.
    // Checks run alphabetically by ID, from code_received to wallet_icon.
    missingId: {
      id = R.id.code_received;
      MaterialButton codeReceived = ViewBindings.findChildViewById(rootView, id);
      if (codeReceived == null) {
        break missingId;
      }

      id = R.id.email_layout;
      ConstraintLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.email_sent;
      TextView emailSent = ViewBindings.findChildViewById(rootView, id);
      if (emailSent == null) {
        break missingId;
      }

      id = R.id.fail_info;
      TextView failInfo = ViewBindings.findChildViewById(rootView, id);
      if (failInfo == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.input_view_account;
      TextFieldComponent inputViewAccount = ViewBindings.findChildViewById(rootView, id);
      if (inputViewAccount == null) {
        break missingId;
      }

      id = R.id.login_layout;
      ConstraintLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.proceed;
      Button proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.support;
      MaterialButton support = ViewBindings.findChildViewById(rootView, id);
      if (support == null) {
        break missingId;
      }

      id = R.id.support_info;
      TextView supportInfo = ViewBindings.findChildViewById(rootView, id);
      if (supportInfo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View, because only the nested binding built from it is kept.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before wallet_icon is checked, so any exception from the nested bind surfaces before
      // a missing wallet_icon could be reported.
      BlackArrowToolbarBinding binding_toolbar = BlackArrowToolbarBinding.bind(toolbar);

      id = R.id.wallet_icon;
      ImageView walletIcon = ViewBindings.findChildViewById(rootView, id);
      if (walletIcon == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all sixteen lookups and the nested bind
      // have succeeded.
      return new RestoreBinding((ConstraintLayout) rootView, codeReceived, emailLayout, emailSent,
          failInfo, header, headerLayout, icon, inputViewAccount, loginLayout, proceed, scrollView,
          support, supportInfo, title, binding_toolbar, walletIcon);
    }
    // Reports the first missing ID by its full resource name. For example, an absent toolbar gives
    // a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
