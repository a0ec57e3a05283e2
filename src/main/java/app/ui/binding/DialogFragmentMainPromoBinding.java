/*
 * Binds the views of the dialog_fragment_main_promo layout, whose root is a NestedScrollView.
 * inflate builds the tree from that layout and hands the root to bind, which looks up two buttons,
 * a header component, a RecyclerView and its title text. All five must exist. bind returns one
 * object holding them with the root, or throws a NullPointerException naming the first ID it could
 * not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.SimpleIconPropertyComponent;

public final class DialogFragmentMainPromoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to NestedScrollView only after all five lookups
   * succeed, so a wrong root type shows as a ClassCastException rather than a missing-ID error.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button buttonNeverShowAgain;

  @NonNull
  public final Button buttonSkip;

  /**
   * findChildViewById is generic, so this assignment compiles for whatever view has ID header. A
   * view of a class other than SimpleIconPropertyComponent would fail at runtime with a
   * ClassCastException in bind.
   */
  @NonNull
  public final SimpleIconPropertyComponent header;

  @NonNull
  public final RecyclerView partnersRecyclerView;

  @NonNull
  public final TextView partnersTitle;

  private DialogFragmentMainPromoBinding(@NonNull NestedScrollView rootView,
      @NonNull Button buttonNeverShowAgain, @NonNull Button buttonSkip,
      @NonNull SimpleIconPropertyComponent header, @NonNull RecyclerView partnersRecyclerView,
      @NonNull TextView partnersTitle) {
    this.rootView = rootView;
    this.buttonNeverShowAgain = buttonNeverShowAgain;
    this.buttonSkip = buttonSkip;
    this.header = header;
    this.partnersRecyclerView = partnersRecyclerView;
    this.partnersTitle = partnersTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentMainPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentMainPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_main_promo, parent, false);
    // The root is added to parent only when asked. With attachToParent true, a null parent throws
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentMainPromoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run in field order. The first absent one breaks out with id set to it, and later IDs
    // are not checked. For example, if both buttons are present and header is absent, the message
    // names header and partners_recycler_view is never looked up.
    missingId: {
      id = R.id.button_never_show_again;
      Button buttonNeverShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (buttonNeverShowAgain == null) {
        break missingId;
      }

      id = R.id.button_skip;
      Button buttonSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.header;
      SimpleIconPropertyComponent header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.partners_recycler_view;
      RecyclerView partnersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (partnersRecyclerView == null) {
        break missingId;
      }

      id = R.id.partners_title;
      TextView partnersTitle = ViewBindings.findChildViewById(rootView, id);
      if (partnersTitle == null) {
        break missingId;
      }

      return new DialogFragmentMainPromoBinding((NestedScrollView) rootView, buttonNeverShowAgain,
          buttonSkip, header, partnersRecyclerView, partnersTitle);
    }
    // The message carries the resource name, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
