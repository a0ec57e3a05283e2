/*
 * Wraps one inflated wallet-content layout whose root is a LinearLayout, finding each required
 * child once and keeping it in a final field so callers avoid repeated lookups. Both inflate
 * overloads create the view tree and pass it to bind, which looks up every child by id in a fixed
 * order and either builds the instance or throws. Five children are included sub-layouts: bind
 * hands each found view to that layout's own binding class and stores the nested binding instead
 * of the view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.BackgroundIconPropertyComponent;
import com.fenvario.wooppayapplication.component.SimpleIconPropertyComponent;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContentWalletBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the given view to LinearLayout, so a root of another
   * type fails with ClassCastException when the binding is built.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleIconPropertyComponent allPayments;

  @NonNull
  public final BackgroundIconPropertyComponent bookmakers;

  @NonNull
  public final BackgroundIconPropertyComponent favorites;

  @NonNull
  public final BackgroundIconPropertyComponent games;

  /**
   * Holds the binding of the included search layout, not a view; its root view is reached through
   * itemSearch.getRoot().
   */
  @NonNull
  public final SearchItemBinding itemSearch;

  @NonNull
  public final LottieAnimationView ivLoading;

  @NonNull
  public final ContentPromoBinding promoView;

  @NonNull
  public final IncludeQuizBinding quiz;

  @NonNull
  public final RecyclerView stories;

  @NonNull
  public final ConstraintLayout storiesLayout;

  @NonNull
  public final WalletTransferItemBinding transferView;

  @NonNull
  public final ItemFenvarioCardBinding walletView;

  /**
   * Private so instances come only from bind, which has checked every argument for null before
   * calling it.
   */
  private ContentWalletBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleIconPropertyComponent allPayments,
      @NonNull BackgroundIconPropertyComponent bookmakers,
      @NonNull BackgroundIconPropertyComponent favorites,
      @NonNull BackgroundIconPropertyComponent games, @NonNull SearchItemBinding itemSearch,
      @NonNull LottieAnimationView ivLoading, @NonNull ContentPromoBinding promoView,
      @NonNull IncludeQuizBinding quiz, @NonNull RecyclerView stories,
      @NonNull ConstraintLayout storiesLayout, @NonNull WalletTransferItemBinding transferView,
      @NonNull ItemFenvarioCardBinding walletView) {
    this.rootView = rootView;
    this.allPayments = allPayments;
    this.bookmakers = bookmakers;
    this.favorites = favorites;
    this.games = games;
    this.itemSearch = itemSearch;
    this.ivLoading = ivLoading;
    this.promoView = promoView;
    this.quiz = quiz;
    this.stories = stories;
    this.storiesLayout = storiesLayout;
    this.transferView = transferView;
    this.walletView = walletView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached anywhere nor inflated against a parent's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the root still gets layout params
    // from parent and the inflater returns the root rather than the parent; addView below then
    // attaches it. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.content_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentWalletBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below, with id
    // still holding the id tried last; finishing the block means all twelve children were found
    // and the method returns from inside it.
    missingId: {
      id = R.id.all_payments;
      SimpleIconPropertyComponent allPayments = ViewBindings.findChildViewById(rootView, id);
      if (allPayments == null) {
        break missingId;
      }

      id = R.id.bookmakers;
      BackgroundIconPropertyComponent bookmakers = ViewBindings.findChildViewById(rootView, id);
      if (bookmakers == null) {
        break missingId;
      }

      id = R.id.favorites;
      BackgroundIconPropertyComponent favorites = ViewBindings.findChildViewById(rootView, id);
      if (favorites == null) {
        break missingId;
      }

      id = R.id.games;
      BackgroundIconPropertyComponent games = ViewBindings.findChildViewById(rootView, id);
      if (games == null) {
        break missingId;
      }

      id = R.id.item_search;
      // Taken as a plain View because its type is set by the included layout;
      // SearchItemBinding.bind then resolves that layout's own children and may throw for one of
      // them with its own missing id.
      View itemSearch = ViewBindings.findChildViewById(rootView, id);
      if (itemSearch == null) {
        break missingId;
      }
      SearchItemBinding binditemSearch = SearchItemBinding.bind(itemSearch);

      id = R.id.ivLoading;
      LottieAnimationView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.promo_view;
      View promoView = ViewBindings.findChildViewById(rootView, id);
      if (promoView == null) {
        break missingId;
      }
      ContentPromoBinding bindpromoView = ContentPromoBinding.bind(promoView);

      id = R.id.quiz;
      View quiz = ViewBindings.findChildViewById(rootView, id);
      if (quiz == null) {
        break missingId;
      }
      IncludeQuizBinding bindquiz = IncludeQuizBinding.bind(quiz);

      id = R.id.stories;
      RecyclerView stories = ViewBindings.findChildViewById(rootView, id);
      if (stories == null) {
        break missingId;
      }

      id = R.id.stories_layout;
      ConstraintLayout storiesLayout = ViewBindings.findChildViewById(rootView, id);
      if (storiesLayout == null) {
        break missingId;
      }

      id = R.id.transfer_view;
      View transferView = ViewBindings.findChildViewById(rootView, id);
      if (transferView == null) {
        break missingId;
      }
      WalletTransferItemBinding bindtransferView = WalletTransferItemBinding.bind(transferView);

      id = R.id.wallet_view;
      View walletView = ViewBindings.findChildViewById(rootView, id);
      if (walletView == null) {
        break missingId;
      }
      ItemFenvarioCardBinding bindwalletView = ItemFenvarioCardBinding.bind(walletView);

      return new ContentWalletBinding((LinearLayout) rootView, allPayments, bookmakers, favorites,
          games, binditemSearch, ivLoading, bindpromoView, bindquiz, stories, storiesLayout,
          bindtransferView, bindwalletView);
    }
    // Turns the failing id into its resource name: if favorites is absent, the third lookup breaks
    // out and the message ends with a name of the form package:id/favorites.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
