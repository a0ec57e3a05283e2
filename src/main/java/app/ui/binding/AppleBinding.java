/*
 * Gives typed access to the one web view in the activity_apple layout. inflate builds the view
 * tree and hands it to bind, which looks up the web view beneath the root and then either wraps it
 * together with the root or throws a NullPointerException naming the missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvario.wooppayapplication.R;

/**
 * A view binding class for the following layout(s):
 * <ul>
 * <li>{@code R.layout.activity_apple}</li>
 * </ul>
 */
public final class AppleBinding implements ViewBinding {
    /**
     * Layout root, cast to ConstraintLayout in bind and exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final WebView webView;

    private AppleBinding(@NonNull ConstraintLayout rootView, @NonNull WebView webView) {
        this.root = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static AppleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Giving the inflater the parent with attachToRoot false still produces layout params
        // suited to that parent without attaching. Attaching happens below only when asked, and
        // then parent must not be null.
        View root = inflater.inflate(R.layout.activity_apple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppleBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block sends every failed lookup to one error path, where id still holds the
        // ID that was not found.
        missingId: {
            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new AppleBinding((ConstraintLayout) rootView, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
