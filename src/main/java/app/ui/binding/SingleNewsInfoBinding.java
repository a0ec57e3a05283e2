/*
 * Binds the single news screen layout, a ConstraintLayout root with a background image, banner
 * card, title and body text, a tags flexbox, a scroll container and a proceed button. The toolbar
 * is handled differently from the other children: it is found as a plain view and wrapped in its
 * own nested binding, so its inner views are reached through that binding's fields. Both inflate
 * overloads end in bind, which either returns a binding with every view present or throws naming
 * the first missing resource ID.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.fenvario.wooppayapplication.R;

public final class SingleNewsInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView background;

  @NonNull
  public final CardView banner;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final Button proceed;

  @NonNull
  public final ScrollView stockContent;

  @NonNull
  public final FlexboxLayout tagsLayout;

  @NonNull
  public final TextView text;

  /**
   * This is a nested binding rather than a view, built from the view that carries the toolbar ID.
   */
  @NonNull
  public final NewsToolbarBinding toolbar;

  private SingleNewsInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView background,
      @NonNull CardView banner, @NonNull TextView newsTitle, @NonNull Button proceed,
      @NonNull ScrollView stockContent, @NonNull FlexboxLayout tagsLayout, @NonNull TextView text,
      @NonNull NewsToolbarBinding toolbar) {
    this.root = rootView;
    this.background = background;
    this.banner = banner;
    this.newsTitle = newsTitle;
    this.proceed = proceed;
    this.stockContent = stockContent;
    this.tagsLayout = tagsLayout;
    this.text = text;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SingleNewsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleNewsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the root's layout params; the actual attach is the addView call
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_single_news_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleNewsInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.banner;
      CardView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.news_title;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      id = R.id.proceed;
      Button proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.stock_content;
      ScrollView stockContent = ViewBindings.findChildViewById(rootView, id);
      if (stockContent == null) {
        break missingId;
      }

      id = R.id.tags_layout;
      FlexboxLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as View because only the toolbar's root is needed here; the nested bind call below
      // resolves its children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always gets a real view; any exception
      // it throws propagates out of this method instead of reaching the missing-ID message below.
      NewsToolbarBinding binding_toolbar = NewsToolbarBinding.bind(toolbar);

      return new SingleNewsInfoBinding((ConstraintLayout) rootView, background, banner, newsTitle,
          proceed, stockContent, tagsLayout, text, binding_toolbar);
    }
    // Reached only by a break; getResourceName turns the int ID into its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
