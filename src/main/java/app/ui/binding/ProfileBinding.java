/*
 * Binds the fragment_profile layout under a LinearLayout root: account and wallet TextViews, two
 * headers, an account LinearLayout, a profileFio TextView, and two included sub-layouts that get
 * their own binding objects. bind looks up plain views directly. For each include, it finds the
 * included root by id, passes that root to the matching binding's bind, and stores the nested
 * binding instead of the view. The lookups run in a fixed order, so the first missing id stops all
 * later ones.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvario.wooppayapplication.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final TextView header1;

  @NonNull
  public final TextView header2;

  /**
   * Holds a binding for an included layout rather than a View; the included views are reached
   * through this object.
   */
  @NonNull
  public final ContentProfileBinding includeContentProfile;

  @NonNull
  public final ItemUserStatusViewBinding includeItemUserStatusView;

  @NonNull
  public final TextView numberOfYourWallet;

  @NonNull
  public final TextView profileFio;

  private ProfileBinding(@NonNull LinearLayout rootView, @NonNull TextView account,
      @NonNull LinearLayout accountLayout, @NonNull TextView header1, @NonNull TextView header2,
      @NonNull ContentProfileBinding includeContentProfile,
      @NonNull ItemUserStatusViewBinding includeItemUserStatusView,
      @NonNull TextView numberOfYourWallet, @NonNull TextView profileFio) {
    this.rootView = rootView;
    this.account = account;
    this.accountLayout = accountLayout;
    this.header1 = header1;
    this.header2 = header2;
    this.includeContentProfile = includeContentProfile;
    this.includeItemUserStatusView = includeItemUserStatusView;
    this.numberOfYourWallet = numberOfYourWallet;
    this.profileFio = profileFio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.account_layout;
      LinearLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.header_1;
      TextView header1 = ViewBindings.findChildViewById(rootView, id);
      if (header1 == null) {
        break missingId;
      }

      id = R.id.header_2;
      TextView header2 = ViewBindings.findChildViewById(rootView, id);
      if (header2 == null) {
        break missingId;
      }

      id = R.id.include_content_profile;
      // Looked up as a plain View, because an include's id applies to the included root; this code
      // does not check its type.
      View includeContentProfile = ViewBindings.findChildViewById(rootView, id);
      if (includeContentProfile == null) {
        break missingId;
      }
      // Called in the middle of the sequence, so if it throws, the later ids such as
      // number_of_your_wallet and profile_fio are never looked up.
      ContentProfileBinding binding_includeContentProfile = ContentProfileBinding.bind(includeContentProfile);

      id = R.id.include_item_user_status_view;
      View includeItemUserStatusView = ViewBindings.findChildViewById(rootView, id);
      if (includeItemUserStatusView == null) {
        break missingId;
      }
      // Same pattern as the include above: the nested binding, not the View, goes into the
      // constructor.
      ItemUserStatusViewBinding binding_includeItemUserStatusView = ItemUserStatusViewBinding.bind(includeItemUserStatusView);

      id = R.id.number_of_your_wallet;
      TextView numberOfYourWallet = ViewBindings.findChildViewById(rootView, id);
      if (numberOfYourWallet == null) {
        break missingId;
      }

      id = R.id.profile_fio;
      TextView profileFio = ViewBindings.findChildViewById(rootView, id);
      if (profileFio == null) {
        break missingId;
      }

      // The nested bindings go where the fields expect them, and the root is cast to LinearLayout.
      return new ProfileBinding((LinearLayout) rootView, account, accountLayout, header1, header2,
          binding_includeContentProfile, binding_includeItemUserStatusView, numberOfYourWallet,
          profileFio);
    }
    // Only the direct lookups in this method break to here; for example, a missing
    // include_item_user_status_view leaves id at that value, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
