/*
 * Binds the language selection layout, a ConstraintLayout root with a radio group of kk and ru
 * buttons, a title text for each and a proceed button. The inflate overloads create the view tree
 * and delegate to bind, which resolves each child once and stores it in a final field. Any missing
 * child ends binding with an exception naming its resource ID, so no field of a returned binding
 * is null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fenvario.wooppayapplication.R;

public final class LocalizationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RadioButton kk;

  @NonNull
  public final TextView kkTitle;

  @NonNull
  public final RadioGroup langGroup;

  @NonNull
  public final MaterialButton proceed;

  /**
   * This is the same object as the private root and the value getRoot returns; it is the root view
   * cast, not a separate child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RadioButton ru;

  @NonNull
  public final TextView ruTitle;

  private LocalizationBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton kk,
      @NonNull TextView kkTitle, @NonNull RadioGroup langGroup, @NonNull MaterialButton proceed,
      @NonNull ConstraintLayout root, @NonNull RadioButton ru, @NonNull TextView ruTitle) {
    this.root = rootView;
    this.kk = kk;
    this.kkTitle = kkTitle;
    this.langGroup = langGroup;
    this.proceed = proceed;
    this.container = root;
    this.ru = ru;
    this.ruTitle = ruTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LocalizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater apply the root's layout params.
    // Adding the view to parent is then done by hand, which throws if parent is null.
    View root = inflater.inflate(R.layout.activity_localization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalizationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.kk;
      RadioButton kk = ViewBindings.findChildViewById(rootView, id);
      if (kk == null) {
        break missingId;
      }

      id = R.id.kk_title;
      TextView kkTitle = ViewBindings.findChildViewById(rootView, id);
      if (kkTitle == null) {
        break missingId;
      }

      id = R.id.lang_group;
      RadioGroup langGroup = ViewBindings.findChildViewById(rootView, id);
      if (langGroup == null) {
        break missingId;
      }

      id = R.id.proceed;
      MaterialButton proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      // No lookup is needed for container, so id still holds the proceed ID here. This step never
      // breaks out, and the next lookup overwrites id before it can matter.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ru;
      RadioButton ru = ViewBindings.findChildViewById(rootView, id);
      if (ru == null) {
        break missingId;
      }

      id = R.id.ru_title;
      TextView ruTitle = ViewBindings.findChildViewById(rootView, id);
      if (ruTitle == null) {
        break missingId;
      }

      return new LocalizationBinding((ConstraintLayout) rootView, kk, kkTitle, langGroup, proceed,
          container, ru, ruTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
