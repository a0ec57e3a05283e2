/*
 * Binds a suggestions screen under a LinearLayout root. bind finds two header texts, two
 * SimpleIconPropertyComponent rows and an included toolbar, checked in that order. The toolbar
 * view is wrapped by BlackArrowToolbarBinding.bind, so its title is reached through the nested
 * binding. inflate builds the layout and may add it to a parent before binding.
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
import com.fenvario.wooppayapplication.component.SimpleIconPropertyComponent;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SuggestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView header1;

  @NonNull
  public final TextView header2;

  @NonNull
  public final SimpleIconPropertyComponent suggestIdea;

  @NonNull
  public final SimpleIconPropertyComponent suggestService;

  /**
   * This is a nested binding. Its root is the Toolbar found by the toolbar id, and its title comes
   * from inside that view.
   */
  @NonNull
  public final BlackArrowToolbarBinding toolbar;

  private SuggestBinding(@NonNull LinearLayout rootView, @NonNull TextView header1,
      @NonNull TextView header2, @NonNull SimpleIconPropertyComponent suggestIdea,
      @NonNull SimpleIconPropertyComponent suggestService,
      @NonNull BlackArrowToolbarBinding toolbar) {
    this.root = rootView;
    this.header1 = header1;
    this.header2 = header2;
    this.suggestIdea = suggestIdea;
    this.suggestService = suggestService;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is deferred to addView below, so with attachToParent set to true the parent must
    // not be null.
    View root = inflater.inflate(R.layout.activity_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.header_1;
      TextView header1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header1 == null) {
        break missingId;
      }

      id = R.id.header_2;
      TextView header2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header2 == null) {
        break missingId;
      }

      id = R.id.suggest_idea;
      SimpleIconPropertyComponent suggestIdea =
          (SimpleIconPropertyComponent) ViewBindings.findChildViewById(rootView, id);
      if (suggestIdea == null) {
        break missingId;
      }

      id = R.id.suggest_service;
      SimpleIconPropertyComponent suggestService =
          (SimpleIconPropertyComponent) ViewBindings.findChildViewById(rootView, id);
      if (suggestService == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Only null is checked here; the Toolbar cast and the title lookup happen in the nested
      // bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // A failure inside the nested bind throws with that bind's own missing id, such as the
      // title, and skips the message code below.
      BlackArrowToolbarBinding binding_toolbar = BlackArrowToolbarBinding.bind(toolbar);

      return new SuggestBinding((LinearLayout) rootView, header1, header2, suggestIdea,
          suggestService, binding_toolbar);
    }
    // This line is reached only through a break. For example, if suggest_idea is missing, then
    // header_1 and header_2 were found and the message names suggest_idea.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
