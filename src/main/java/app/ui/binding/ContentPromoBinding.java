/*
 * Binds a layout whose root is itself a RecyclerView, so bind does no child lookups. It only
 * checks for null and casts, and it exposes that root both through getRoot and as
 * transferRecyclerView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenvario.wooppayapplication.R;

public final class ContentPromoBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView transferRecyclerView;

  private ContentPromoBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView transferRecyclerView) {
    this.rootView = rootView;
    this.transferRecyclerView = transferRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.content_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPromoBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, and casting null does not throw.
    // Without this check, a null root would yield a binding whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root. The cast throws ClassCastException if the root is some
    // other view type.
    RecyclerView transferRecyclerView = (RecyclerView) rootView;

    return new ContentPromoBinding((RecyclerView) rootView, transferRecyclerView);
  }
}
