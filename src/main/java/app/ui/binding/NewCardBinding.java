/*
 * Binds the card-adding screen: a card list, a swipe-refresh container, a web view with its
 * surrounding frame, headers, an error text and an included toolbar. inflate creates the layout
 * and hands it to bind. bind resolves all eleven looked-up children in a fixed order, casts the
 * root itself, and passes everything to a constructor that only stores references. The binding
 * does not change after construction; callers reach the views through its public final fields and
 * getRoot. Any absent child aborts bind with an exception naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.BackgroundIconPropertyComponent;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for the layout resource R.layout.activity_new_card
 */
public final class NewCardBinding implements ViewBinding {
  /**
   * Backs getRoot; bind always sets it to the same RelativeLayout as root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BackgroundIconPropertyComponent addCard;

  @NonNull
  public final LinearLayout cardAttachFrameLayout;

  @NonNull
  public final TextView cardError;

  @NonNull
  public final RecyclerView cards;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final WebView frame;

  @NonNull
  public final LinearLayout frameView;

  @NonNull
  public final TextView header1;

  @NonNull
  public final TextView header2;

  /**
   * Not found by id: bind fills it by casting the root view, so this field and getRoot() return
   * one object.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * A nested binding for the included toolbar layout, not a view; reach the toolbar's children
   * through it.
   */
  @NonNull
  public final BlackArrowToolbarBinding toolbar;

  private NewCardBinding(@NonNull RelativeLayout rootView,
      @NonNull BackgroundIconPropertyComponent addCard,
      @NonNull LinearLayout cardAttachFrameLayout, @NonNull TextView cardError,
      @NonNull RecyclerView cards, @NonNull LinearLayout content, @NonNull WebView frame,
      @NonNull LinearLayout frameView, @NonNull TextView header1, @NonNull TextView header2,
      @NonNull RelativeLayout root, @NonNull SwipeRefreshLayout swipe,
      @NonNull BlackArrowToolbarBinding toolbar) {
    this.rootView = rootView;
    this.addCard = addCard;
    this.cardAttachFrameLayout = cardAttachFrameLayout;
    this.cardError = cardError;
    this.cards = cards;
    this.content = content;
    this.frame = frame;
    this.frameView = frameView;
    this.header1 = header1;
    this.header2 = header2;
    this.root = root;
    this.swipe = swipe;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_card;
      // The target type comes from the assignment through the generic lookup, so a view with this
      // id but another class fails with a ClassCastException rather than a null.
      BackgroundIconPropertyComponent addCard = ViewBindings.findChildViewById(rootView, id);
      if (addCard == null) {
        break missingId;
      }

      id = R.id.card_attach_frame_layout;
      LinearLayout cardAttachFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardAttachFrameLayout == null) {
        break missingId;
      }

      id = R.id.card_error;
      TextView cardError = ViewBindings.findChildViewById(rootView, id);
      if (cardError == null) {
        break missingId;
      }

      id = R.id.cards;
      RecyclerView cards = ViewBindings.findChildViewById(rootView, id);
      if (cards == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.frame;
      WebView frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.frame_view;
      LinearLayout frameView = ViewBindings.findChildViewById(rootView, id);
      if (frameView == null) {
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

      // The root needs no lookup and cannot trigger the missing-id path; id keeps R.id.header_2
      // until the next step overwrites it. A root that is not a RelativeLayout fails here with a
      // ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      BlackArrowToolbarBinding viewBinding23 = BlackArrowToolbarBinding.bind(toolbar);

      return new NewCardBinding((RelativeLayout) rootView, addCard, cardAttachFrameLayout,
          cardError, cards, content, frame, frameView, header1, header2, root, swipe, viewBinding23
          );
    }
    // id holds whichever lookup ran last, which is the one that returned null; for example, it is
    // R.id.frame if the web view is absent after the first five lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is never passed to the inflater, so parent only shapes the inflated layout
    // params. Attaching is done below with addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
