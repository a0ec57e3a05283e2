/*
 * Binds the content_profile layout, whose root is a LinearLayout, to typed fields for its eight
 * named children: seven BackgroundIconPropertyComponent entries and an appVersion TextView. The
 * inflate overloads inflate the layout and delegate to bind, which resolves every child id in
 * turn. Only after all of them are found does it call the private constructor, so an instance
 * never has a null field. The first id that cannot be found ends binding with a
 * NullPointerException naming that id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.BackgroundIconPropertyComponent;

public final class ContentProfileBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot can return the concrete type without a cast at the call site.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackgroundIconPropertyComponent allCards;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final BackgroundIconPropertyComponent documents;

  @NonNull
  public final BackgroundIconPropertyComponent exit;

  @NonNull
  public final BackgroundIconPropertyComponent idea;

  @NonNull
  public final BackgroundIconPropertyComponent privacyPolicy;

  @NonNull
  public final BackgroundIconPropertyComponent safety;

  @NonNull
  public final BackgroundIconPropertyComponent support;

  private ContentProfileBinding(@NonNull LinearLayout rootView,
      @NonNull BackgroundIconPropertyComponent allCards, @NonNull TextView appVersion,
      @NonNull BackgroundIconPropertyComponent documents,
      @NonNull BackgroundIconPropertyComponent exit,
      @NonNull BackgroundIconPropertyComponent idea,
      @NonNull BackgroundIconPropertyComponent privacyPolicy,
      @NonNull BackgroundIconPropertyComponent safety,
      @NonNull BackgroundIconPropertyComponent support) {
    this.rootView = rootView;
    this.allCards = allCards;
    this.appVersion = appVersion;
    this.documents = documents;
    this.exit = exit;
    this.idea = idea;
    this.privacyPolicy = privacyPolicy;
    this.safety = safety;
    this.support = support;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container; the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; parent is still passed so the root receives
    // parent-derived layout params, and attaching happens in the explicit addView step.
    View root = inflater.inflate(R.layout.content_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentProfileBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in this order, and each one sets id before searching so the failure path knows
    // which child was missing.
    missingId: {
      id = R.id.all_cards;
      // findChildViewById searches the descendants of rootView and returns null when none carries
      // the id; the assignment also needs the found view to be a BackgroundIconPropertyComponent,
      // or a ClassCastException follows.
      BackgroundIconPropertyComponent allCards = ViewBindings.findChildViewById(rootView, id);
      if (allCards == null) {
        break missingId;
      }

      id = R.id.app_version;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.documents;
      BackgroundIconPropertyComponent documents = ViewBindings.findChildViewById(rootView, id);
      if (documents == null) {
        break missingId;
      }

      id = R.id.exit;
      BackgroundIconPropertyComponent exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.idea;
      BackgroundIconPropertyComponent idea = ViewBindings.findChildViewById(rootView, id);
      if (idea == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      BackgroundIconPropertyComponent privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.safety;
      BackgroundIconPropertyComponent safety = ViewBindings.findChildViewById(rootView, id);
      if (safety == null) {
        break missingId;
      }

      id = R.id.support;
      BackgroundIconPropertyComponent support = ViewBindings.findChildViewById(rootView, id);
      if (support == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires the inflated root to be a
      // LinearLayout.
      return new ContentProfileBinding((LinearLayout) rootView, allCards, appVersion, documents,
          exit, idea, privacyPolicy, safety, support);
    }
    // getResourceName turns the numeric id into a readable name in package:type/entry form; for
    // example, a missing exit entry gives a message ending in id/exit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
