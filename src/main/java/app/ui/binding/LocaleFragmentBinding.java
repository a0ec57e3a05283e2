/*
 * Binds the fragment_id_locale layout: the kk and ru radio buttons with their title texts, the
 * radio group holding them and the proceed button. inflate creates the tree and hands it to bind.
 * bind resolves each child by id before any field is set, so a holder exists only when every view
 * was found. The layout's top ConstraintLayout serves both as the result of getRoot and as the
 * root field.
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

import com.google.android.material.button.MaterialButton;
import com.fenvario.wooppayapplication.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LocaleFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton kk;

  @NonNull
  public final TextView kkTitle;

  @NonNull
  public final RadioGroup langGroup;

  @NonNull
  public final MaterialButton proceed;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RadioButton ru;

  @NonNull
  public final TextView ruTitle;

  private LocaleFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton kk,
      @NonNull TextView kkTitle, @NonNull RadioGroup langGroup, @NonNull MaterialButton proceed,
      @NonNull ConstraintLayout root, @NonNull RadioButton ru, @NonNull TextView ruTitle) {
    this.rootView = rootView;
    this.kk = kk;
    this.kkTitle = kkTitle;
    this.langGroup = langGroup;
    this.proceed = proceed;
    this.root = root;
    this.ru = ru;
    this.ruTitle = ruTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocaleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocaleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is done below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_id_locale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocaleFragmentBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // A break leaves id at the lookup that failed, so the message names that view. Lookups run kk,
    // kk_title, lang_group, proceed, ru, ru_title, and the first one missing is the one reported.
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

      // The root is taken between proceed and ru without a lookup. A top view of the wrong type
      // fails here with ClassCastException, before ru and ru_title are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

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

      return new LocaleFragmentBinding((ConstraintLayout) rootView, kk, kkTitle, langGroup, proceed,
          root, ru, ruTitle);
    }
    // If the id has no resource name, getResourceName throws Resources.NotFoundException instead
    // of reaching this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
