/*
 * Wraps the identification_notify_layout layout: a RelativeLayout root holding a close ImageView,
 * a CardView, a Button and two TextViews. inflate builds the tree and delegates to bind. bind
 * checks the five ids in order and throws at the first missing one. Otherwise it constructs an
 * instance that is never modified.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;

public final class IdentificationNotifyLayoutBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout root;

  @androidx.annotation.NonNull
  public final ImageView close;

  @androidx.annotation.NonNull
  public final CardView identificationInfo;

  @androidx.annotation.NonNull
  public final Button startIdentification;

  /**
   * The field name differs from its layout id: bind fills it from R.id.textView7, so renaming that
   * id in the layout means changing the lookup, not this field.
   */
  @androidx.annotation.NonNull
  public final TextView notifyText;

  @androidx.annotation.NonNull
  public final TextView title;

  /**
   * Private; the textView7 argument is stored into notifyText, and no argument is checked here
   * because bind already has.
   */
  private IdentificationNotifyLayoutBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull ImageView close, @androidx.annotation.NonNull CardView identificationInfo,
      @androidx.annotation.NonNull Button startIdentification, @androidx.annotation.NonNull TextView textView7,
      @androidx.annotation.NonNull TextView title) {
    this.root = rootView;
    this.close = close;
    this.identificationInfo = identificationInfo;
    this.startIdentification = startIdentification;
    this.notifyText = textView7;
    this.title = title;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static IdentificationNotifyLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout_ attributes give no LayoutParams.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static IdentificationNotifyLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, which bind casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.identification_notify_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static IdentificationNotifyLayoutBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Order is close, identification_info, start_identification, textView7, title; if several are
    // absent, the earliest of these is reported.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.identification_info;
      CardView identificationInfo = ViewBindings.findChildViewById(rootView, id);
      if (identificationInfo == null) {
        break missingId;
      }

      id = R.id.start_identification;
      // ClassCastException at this assignment if the view under start_identification is not a
      // Button or subclass.
      Button startIdentification = ViewBindings.findChildViewById(rootView, id);
      if (startIdentification == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView notifyText = ViewBindings.findChildViewById(rootView, id);
      if (notifyText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; another root type passed to bind throws
      // ClassCastException.
      return new IdentificationNotifyLayoutBinding((RelativeLayout) rootView, close,
          identificationInfo, startIdentification, notifyText, title);
    }
    // id holds the failed lookup's value, converted to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
