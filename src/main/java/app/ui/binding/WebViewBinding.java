/*
 * Binds activity_web_view, a ConstraintLayout root holding a close ImageView, a loading animation
 * view and a WebView. inflate builds the layout detached unless asked to attach, then calls bind.
 * bind finds the three views in the order close, ivLoading, web_view and throws a
 * NullPointerException naming the first one absent. Nothing in the binding configures the WebView
 * or the animation.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvario.wooppayapplication.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding для layout/activity_web_view.xml.
 */
public final class WebViewBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final ImageView close;
    @NonNull public final LottieAnimationView ivLoading;
    @NonNull public final WebView webView;

    private WebViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
                           @NonNull LottieAnimationView ivLoading, @NonNull WebView webView) {
        this.rootView = rootView;
        this.close = close;
        this.ivLoading = ivLoading;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() { return rootView; }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params. Attaching is done by hand below, and attachToParent
        // true requires a non-null parent.
        final View root = inflater.inflate(R.layout.activity_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebViewBinding bind(@NonNull View rootView) {
        // Each stage keeps its own final ID variable, so each throw names exactly the view that
        // its own check found missing.
        final int id = R.id.close;
        ImageView close = ViewBindings.findChildViewById(rootView, id);
        if (close != null) {
            // This layout's loader ID is ivLoading in camel case, which is a different resource
            // from the snake-case iv_loading used by fragment_sub_service.
            final int id2 = R.id.ivLoading;
            LottieAnimationView ivLoading = ViewBindings.findChildViewById(rootView, id2);
            if (ivLoading != null) {
                final int id3 = R.id.web_view;
                WebView webView = ViewBindings.findChildViewById(rootView, id3);
                if (webView != null) {
                    // Reached only when all three lookups succeed. The ConstraintLayout cast comes
                    // last.
                    return new WebViewBinding((ConstraintLayout) rootView, close, ivLoading, webView);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id3)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id2)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
