/*
 * Binds the wallet screen's collapsing layout under a CoordinatorLayout root. bind() resolves the
 * app bar, collapsing toolbar, nested scroll view and toolbar as typed widgets. Three included
 * sections (collapsed header, content, expanded header) are found as plain views and wrapped by
 * their own binding classes. Lookups run in a fixed order and stop at the first missing id, which
 * is reported by resource name in a NullPointerException. Callers reach the three sections through
 * nested binding objects, not raw views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.fenvario.wooppayapplication.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WalletFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsedHeaderBinding collapsedHeader;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ContentWalletBinding content;

  @NonNull
  public final ExpandedHeaderBinding expandedHeader;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final Toolbar toolbar;

  private WalletFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsedHeaderBinding collapsedHeader,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull ContentWalletBinding content,
      @NonNull ExpandedHeaderBinding expandedHeader, @NonNull NestedScrollView nestedScroll,
      @NonNull Toolbar toolbar) {
    this.root = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsedHeader = collapsedHeader;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.content = content;
    this.expandedHeader = expandedHeader;
    this.nestedScroll = nestedScroll;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static WalletFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, a non-null parent only supplies layout params. addView below
    // performs the attach and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsed_header;
      // Kept as a plain View because it is passed to CollapsedHeaderBinding.bind rather than
      // stored. A null result breaks out before that call.
      View collapsedHeader = ViewBindings.findChildViewById(rootView, id);
      if (collapsedHeader == null) {
        break missingId;
      }
      // This nested bind runs mid-walk, before collapsing_toolbar_layout and the later ids are
      // checked. Any exception it throws propagates unchanged, not as the missing-view message.
      CollapsedHeaderBinding binding_collapsedHeader = CollapsedHeaderBinding.bind(collapsedHeader);

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // Wraps the view found under R.id.content. The content field holds this binding, not the
      // view.
      ContentWalletBinding binding_content = ContentWalletBinding.bind(content);

      id = R.id.expanded_header;
      View expandedHeader = ViewBindings.findChildViewById(rootView, id);
      if (expandedHeader == null) {
        break missingId;
      }
      ExpandedHeaderBinding binding_expandedHeader = ExpandedHeaderBinding.bind(expandedHeader);

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The imported Toolbar is the AndroidX appcompat class. The view under this id must be that
      // class or a subclass, or the cast throws ClassCastException.
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all seven lookups and three nested binds succeed. The bindings fill the
      // slots for the collapsed header, content and expanded header.
      return new WalletFragmentBinding((CoordinatorLayout) rootView, appBarLayout, binding_collapsedHeader,
          collapsingToolbarLayout, binding_content, binding_expandedHeader, nestedScroll, toolbar);
    }
    // Example: with expanded_header absent, four lookups and two nested binds have already run and
    // id equals R.id.expanded_header. The message then ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
