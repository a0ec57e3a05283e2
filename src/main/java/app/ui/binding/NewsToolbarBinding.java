/*
 * Binds the news toolbar layout, whose root is itself a Toolbar, and its single all-news image
 * child. inflate produces the view and passes it to bind. bind finds the image, or throws with the
 * missing id's resource name, and reuses the root as the toolbar field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;

/**
 * View binding class for @layout/toolbar_news.xml
 */
public final class NewsToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView allNews;

  /**
   * Refers to the same object as rootView, so getRoot and toolbar return one Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  private NewsToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView allNews,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.allNews = allNews;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView, which throws
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.toolbar_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsToolbarBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.all_news;
      // If this lookup fails, id still holds R.id.all_news, so the error names that id. A root
      // that is not a ViewGroup also ends up here.
      ImageView allNews = ViewBindings.findChildViewById(rootView, id);
      if (allNews == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the child search never returns the root
      // itself. A non-Toolbar root throws ClassCastException.
      Toolbar toolbar = (Toolbar) rootView;

      return new NewsToolbarBinding((Toolbar) rootView, allNews, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
