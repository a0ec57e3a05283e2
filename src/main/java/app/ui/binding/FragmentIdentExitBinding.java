/*
 * Holds typed references to the fragment_ident_exit layout: a RadioGroup, six MaterialRadioButtons
 * reason1 to reason6, proceed and skip MaterialButtons, and title and subtitle text views. The
 * root is not searched for like the other views. It is cast from the view bind receives, and that
 * one object fills both the private rootView field and the public rootLayout field. bind checks
 * the other views in a fixed order and throws, naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.fenvario.wooppayapplication.R;

public final class FragmentIdentExitBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the very same ConstraintLayout object as rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup group;

  @NonNull
  public final MaterialButton proceed;

  @NonNull
  public final MaterialRadioButton reason1;

  @NonNull
  public final MaterialRadioButton reason2;

  @NonNull
  public final MaterialRadioButton reason3;

  @NonNull
  public final MaterialRadioButton reason4;

  @NonNull
  public final MaterialRadioButton reason5;

  @NonNull
  public final MaterialRadioButton reason6;

  /**
   * Public handle on the root itself. No separate id lookup stands behind it, so it exists
   * whenever the binding does.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton skip;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * In the only call, from bind, rootView and root receive the same object, so rootLayout and
   * getRoot() are always identical.
   */
  private FragmentIdentExitBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup group, @NonNull MaterialButton proceed,
      @NonNull MaterialRadioButton reason1, @NonNull MaterialRadioButton reason2,
      @NonNull MaterialRadioButton reason3, @NonNull MaterialRadioButton reason4,
      @NonNull MaterialRadioButton reason5, @NonNull MaterialRadioButton reason6,
      @NonNull ConstraintLayout root, @NonNull MaterialButton skip, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.group = group;
    this.proceed = proceed;
    this.reason1 = reason1;
    this.reason2 = reason2;
    this.reason3 = reason3;
    this.reason4 = reason4;
    this.reason5 = reason5;
    this.reason6 = reason6;
    this.rootLayout = root;
    this.skip = skip;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdentExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; when attachToParent is true the root is added afterwards,
   * so bind still sees the layout root.
   */
  @NonNull
  public static FragmentIdentExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ident_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdentExitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed lookup exits this block at once. If reason_4 were missing, reason_5, reason_6,
    // skip, subtitle and title would never be looked up, and the message would name reason_4.
    missingId: {
      id = R.id.group;
      RadioGroup group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.proceed;
      MaterialButton proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.reason_1;
      MaterialRadioButton reason1 = ViewBindings.findChildViewById(rootView, id);
      if (reason1 == null) {
        break missingId;
      }

      id = R.id.reason_2;
      MaterialRadioButton reason2 = ViewBindings.findChildViewById(rootView, id);
      if (reason2 == null) {
        break missingId;
      }

      id = R.id.reason_3;
      MaterialRadioButton reason3 = ViewBindings.findChildViewById(rootView, id);
      if (reason3 == null) {
        break missingId;
      }

      id = R.id.reason_4;
      MaterialRadioButton reason4 = ViewBindings.findChildViewById(rootView, id);
      if (reason4 == null) {
        break missingId;
      }

      id = R.id.reason_5;
      MaterialRadioButton reason5 = ViewBindings.findChildViewById(rootView, id);
      if (reason5 == null) {
        break missingId;
      }

      id = R.id.reason_6;
      MaterialRadioButton reason6 = ViewBindings.findChildViewById(rootView, id);
      if (reason6 == null) {
        break missingId;
      }

      // This cast sits between the lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, before skip, subtitle and title are checked, so that error wins
      // over a missing view among those three.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.skip;
      MaterialButton skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The first argument and root are the same cast view, passed twice to fill the two root
      // fields.
      return new FragmentIdentExitBinding((ConstraintLayout) rootView, group, proceed, reason1,
          reason2, reason3, reason4, reason5, reason6, root, skip, subtitle, title);
    }
    // The id is left at the failed lookup by the break, and getResourceName renders it as
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
