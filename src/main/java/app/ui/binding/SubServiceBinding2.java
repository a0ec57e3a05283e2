/*
 * Binds fragment_sub_service, a RelativeLayout-rooted layout with eight required children: two
 * header TextViews, a loading animation view, a noData TextView, a noDataRetry LinearLayout, a
 * retry Button, a RecyclerView and a SwipeRefreshLayout. Both inflate overloads end in bind. bind
 * checks each ID in a fixed order and stops at the first missing one, throwing a
 * NullPointerException that names it. On success the root is cast to RelativeLayout, and all nine
 * views go into the final fields of a new binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvario.wooppayapplication.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding для layout/fragment_sub_service.xml.
 */
public final class SubServiceBinding2 implements ViewBinding {
    @NonNull private final RelativeLayout rootView;
    @NonNull public final TextView header1;
    @NonNull public final TextView header2;
    /**
     * Found by the layout's iv_loading ID. Nothing here starts or stops its animation.
     */
    @NonNull public final LottieAnimationView ivLoading;
    @NonNull public final TextView noData;
    @NonNull public final LinearLayout noDataRetry;
    @NonNull public final Button retry;
    @NonNull public final RecyclerView services;
    @NonNull public final SwipeRefreshLayout swipe;

    /**
     * Private, since bind is the only creator. bind passes the nine views in the same order as the
     * fields are declared.
     */
    private SubServiceBinding2(@NonNull RelativeLayout rootView,
                                @NonNull TextView header1,
                                @NonNull TextView header2,
                                @NonNull LottieAnimationView ivLoading,
                                @NonNull TextView noData,
                                @NonNull LinearLayout noDataRetry,
                                @NonNull Button retry,
                                @NonNull RecyclerView services,
                                @NonNull SwipeRefreshLayout swipe) {
        this.rootView = rootView;
        this.header1 = header1;
        this.header2 = header2;
        this.ivLoading = ivLoading;
        this.noData = noData;
        this.noDataRetry = noDataRetry;
        this.retry = retry;
        this.services = services;
        this.swipe = swipe;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() { return rootView; }

    /**
     * With no parent, the root is returned detached, and the caller must add it.
     */
    @NonNull
    public static SubServiceBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubServiceBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the fragment_sub_service root
        // rather than parent, and bind runs on the right view. attachToParent true requires a
        // non-null parent.
        final View root = inflater.inflate(R.layout.fragment_sub_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubServiceBinding2 bind(@NonNull View rootView) {
        // ID names mix styles (header_1, noData, noDataRetry). Each must match the layout exactly,
        // or the lookup returns null and bind throws.
        int id = R.id.header_1;
        TextView header1 = ViewBindings.findChildViewById(rootView, id);
        if (header1 != null) {
            id = R.id.header_2;
            TextView header2 = ViewBindings.findChildViewById(rootView, id);
            if (header2 != null) {
                id = R.id.iv_loading;
                LottieAnimationView ivLoading = ViewBindings.findChildViewById(rootView, id);
                if (ivLoading != null) {
                    // Example: with noData missing from the layout, id becomes R.id.noData and the
                    // lookup returns null. The throw paired with this check reports it, and
                    // noDataRetry, retry, services and swipe are never searched.
                    id = R.id.noData;
                    TextView noData = ViewBindings.findChildViewById(rootView, id);
                    if (noData != null) {
                        id = R.id.noDataRetry;
                        LinearLayout noDataRetry = ViewBindings.findChildViewById(rootView, id);
                        if (noDataRetry != null) {
                            id = R.id.retry;
                            Button retry = ViewBindings.findChildViewById(rootView, id);
                            if (retry != null) {
                                id = R.id.services;
                                RecyclerView services = ViewBindings.findChildViewById(rootView, id);
                                if (services != null) {
                                    id = R.id.swipe;
                                    SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
                                    if (swipe != null) {
                                        // Reached only when all eight lookups succeed. A root that
                                        // is not a RelativeLayout fails here with
                                        // ClassCastException.
                                        return new SubServiceBinding2((RelativeLayout) rootView, header1, header2, ivLoading, noData, noDataRetry, retry, services, swipe);
                                    }
                                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Reached when header_1 is missing, with id still holding its first value.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
