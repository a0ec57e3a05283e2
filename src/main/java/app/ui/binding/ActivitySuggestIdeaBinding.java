/*
 * Gives typed access to an idea-suggestion form: a send button, two heading text views, a
 * TextFieldComponent input and a nested toolbar bound through BlackArrowToolbarBinding. Both
 * inflate overloads lead into bind. bind resolves the children in the order btn_send, header_1,
 * header_2, suggest_text and toolbar, and stops at the first one that is missing. The root is a
 * NestedScrollView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.TextFieldComponent;

public final class ActivitySuggestIdeaBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final TextView header1;

  @NonNull
  public final TextView header2;

  @NonNull
  public final TextFieldComponent suggestText;

  @NonNull
  public final BlackArrowToolbarBinding toolbar;

  /**
   * Private, so only bind builds instances, and only after every child has been found.
   */
  private ActivitySuggestIdeaBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnSend, @NonNull TextView header1, @NonNull TextView header2,
      @NonNull TextFieldComponent suggestText, @NonNull BlackArrowToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.header1 = header1;
    this.header2 = header2;
    this.suggestText = suggestText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestIdeaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestIdeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so that bind always gets the layout root. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_suggest_idea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestIdeaBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The lookup order decides which view the message names. For example, if header_2 and
    // suggest_text are both missing, the exception names header_2, because it is checked first.
    missingId: {
      id = R.id.btn_send;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, R.id.btn_send);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.header_1;
      TextView header1 = ViewBindings.findChildViewById(rootView, R.id.header_1);
      if (header1 == null) {
        break missingId;
      }

      id = R.id.header_2;
      TextView header2 = ViewBindings.findChildViewById(rootView, R.id.header_2);
      if (header2 == null) {
        break missingId;
      }

      id = R.id.suggest_text;
      TextFieldComponent suggestText = ViewBindings.findChildViewById(rootView, R.id.suggest_text);
      if (suggestText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View, because its typed fields come from the nested binding below.
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's inner lookups are left to its own binding, which can throw for a view
      // missing inside the toolbar.
      BlackArrowToolbarBinding binding_toolbar = BlackArrowToolbarBinding.bind(toolbar);

      // The cast throws ClassCastException if the layout root is not a NestedScrollView.
      return new ActivitySuggestIdeaBinding((NestedScrollView) rootView, btnSend, header1, header2,
          suggestText, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
