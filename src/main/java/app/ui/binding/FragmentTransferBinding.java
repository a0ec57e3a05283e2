/*
 * Gives typed access to the transfer layout: its ScrollView root, a FrameLayout container, a
 * RecyclerView and a SimpleIconPropertyComponent. inflate builds the tree from fragment_transfer
 * and passes it to bind. bind resolves each child by id in order and throws NullPointerException
 * with the resource name of the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.SimpleIconPropertyComponent;

public final class FragmentTransferBinding implements ViewBinding {
  /**
   * This root is a ScrollView, not a LinearLayout, so getRoot returns that type and bind casts its
   * argument to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RecyclerView transferFavoriteRecyclerView;

  @NonNull
  public final SimpleIconPropertyComponent transferToUser;

  private FragmentTransferBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout fragmentContainer,
      @NonNull RecyclerView transferFavoriteRecyclerView,
      @NonNull SimpleIconPropertyComponent transferToUser) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.transferFavoriteRecyclerView = transferFavoriteRecyclerView;
    this.transferToUser = transferToUser;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent here yields the root's layout params without attaching it; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.transfer_favorite_recycler_view;
      RecyclerView transferFavoriteRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (transferFavoriteRecyclerView == null) {
        break missingId;
      }

      id = R.id.transfer_to_user;
      // The implicit generic cast makes a view with this id of another class throw
      // ClassCastException instead of yielding null.
      SimpleIconPropertyComponent transferToUser = ViewBindings.findChildViewById(rootView, id);
      if (transferToUser == null) {
        break missingId;
      }

      // Runs only after all three children were found. The cast needs the passed root to be a
      // ScrollView; only the root's descendants were searched, never the root itself.
      return new FragmentTransferBinding((ScrollView) rootView, fragmentContainer,
          transferFavoriteRecyclerView, transferToUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
