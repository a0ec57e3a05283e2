/*
 * Binds the cashback news screen. Its ConstraintLayout root holds a title, body text, a background
 * image, previous and next arrows, an all-news link, a proceed button, a scroll container, several
 * linear layouts, an inner RelativeLayout and an included toolbar. inflate builds the tree from
 * its layout resource, and bind fills every field by checking thirteen ids in order, throwing a
 * NullPointerException that names the first one missing. The toolbar is not kept as a plain view:
 * the found view is wrapped by CustomToolbarBinding.bind, and callers reach the toolbar's children
 * through that nested binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;

public final class SingleNewsCashbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allNews;

  @NonNull
  public final ImageView background;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final ImageView nextNews;

  @NonNull
  public final ImageView prevNews;

  @NonNull
  public final Button proceed;

  /**
   * This is a child found by the id root, not the same object as rootView, which is the
   * ConstraintLayout top element.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ScrollView stockContent;

  @NonNull
  public final LinearLayout switchLayout;

  @NonNull
  public final LinearLayout tagsLayout;

  @NonNull
  public final TextView text;

  /**
   * Nested binding for the included toolbar layout, stored instead of the raw view.
   */
  @NonNull
  public final CustomToolbarBinding toolbar;

  private SingleNewsCashbackBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allNews,
      @NonNull ImageView background, @NonNull LinearLayout buttonLayout,
      @NonNull TextView newsTitle, @NonNull ImageView nextNews, @NonNull ImageView prevNews,
      @NonNull Button proceed, @NonNull RelativeLayout root, @NonNull ScrollView stockContent,
      @NonNull LinearLayout switchLayout, @NonNull LinearLayout tagsLayout, @NonNull TextView text,
      @NonNull CustomToolbarBinding toolbar) {
    this.rootView = rootView;
    this.allNews = allNews;
    this.background = background;
    this.buttonLayout = buttonLayout;
    this.newsTitle = newsTitle;
    this.nextNews = nextNews;
    this.prevNews = prevNews;
    this.proceed = proceed;
    this.root = root;
    this.stockContent = stockContent;
    this.switchLayout = switchLayout;
    this.tagsLayout = tagsLayout;
    this.text = text;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleNewsCashbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleNewsCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. When attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.activity_single_news_cashback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleNewsCashbackBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path reports the view that failed.
    int id;
    missingId: {
      id = R.id.all_news;
      TextView allNews = ViewBindings.findChildViewById(rootView, id);
      if (allNews == null) {
        break missingId;
      }

      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.news_title;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      id = R.id.next_news;
      ImageView nextNews = ViewBindings.findChildViewById(rootView, id);
      if (nextNews == null) {
        break missingId;
      }

      id = R.id.prev_news;
      ImageView prevNews = ViewBindings.findChildViewById(rootView, id);
      if (prevNews == null) {
        break missingId;
      }

      id = R.id.proceed;
      Button proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      // Looked up by id, so the result is a descendant with the id root, not the ConstraintLayout
      // passed in.
      id = R.id.root;
      RelativeLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.stock_content;
      ScrollView stockContent = ViewBindings.findChildViewById(rootView, id);
      if (stockContent == null) {
        break missingId;
      }

      id = R.id.switch_layout;
      LinearLayout switchLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchLayout == null) {
        break missingId;
      }

      id = R.id.tags_layout;
      LinearLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because the stored value is its binding, not the view.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view is found. Exceptions raised inside
      // CustomToolbarBinding.bind propagate directly and do not go through this method's
      // missing-id message.
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

      // The cast to ConstraintLayout comes last, after all thirteen lookups succeed.
      return new SingleNewsCashbackBinding((ConstraintLayout) rootView, allNews, background,
          buttonLayout, newsTitle, nextNews, prevNews, proceed, root, stockContent, switchLayout,
          tagsLayout, text, binding_toolbar);
    }
    // Only a break reaches here. If several ids are missing, the earliest in lookup order is
    // named, starting with all_news.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
