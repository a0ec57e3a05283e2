/*
 * Gives typed access to the views of the bottom sheet status layout: a close icon, a tab
 * indicator, a frame, a scroll view and a recycler view. Both inflate overloads build the view
 * tree and pass it to bind. bind looks up each required child by id in a fixed order and throws
 * with the resource name of the first one it cannot find. The fields are final and set once in the
 * private constructor, so an instance refers to exactly one inflated tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.fenvario.wooppayapplication.R;

public final class BottomSheetStatusBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to LinearLayout only after all five lookups
   * succeed, so a tree with a different root type throws ClassCastException at that point.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bottomSheetClose;

  @NonNull
  public final TabLayout dotsIndicator;

  @NonNull
  public final FrameLayout fragmentFrame;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView statusRecyclerView;

  private BottomSheetStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bottomSheetClose, @NonNull TabLayout dotsIndicator,
      @NonNull FrameLayout fragmentFrame, @NonNull NestedScrollView scrollView,
      @NonNull RecyclerView statusRecyclerView) {
    this.rootView = rootView;
    this.bottomSheetClose = bottomSheetClose;
    this.dotsIndicator = dotsIndicator;
    this.fragmentFrame = fragmentFrame;
    this.scrollView = scrollView;
    this.statusRecyclerView = statusRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without attaching it; the explicit addView below does the attaching. parent must be non-null
    // whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetStatusBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.bottom_sheet_close;
      ImageView bottomSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetClose == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      TabLayout dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.fragment_frame;
      FrameLayout fragmentFrame = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFrame == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.status_recycler_view;
      RecyclerView statusRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (statusRecyclerView == null) {
        break missingId;
      }

      return new BottomSheetStatusBinding((LinearLayout) rootView, bottomSheetClose, dotsIndicator,
          fragmentFrame, scrollView, statusRecyclerView);
    }
    // Turns the numeric id into its full resource name, of the form package:id/scroll_view when
    // the scroll view lookup was the first to return null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
