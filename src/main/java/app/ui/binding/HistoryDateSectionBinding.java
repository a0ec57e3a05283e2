/*
 * Wraps the RelativeLayout root of item_history_date_section and its single required TextView,
 * date. inflate hands the inflated root to bind, which looks the TextView up once and builds the
 * binding from the cast root and that view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvario.wooppayapplication.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding для layout/item_history_date_section.xml.
 * bind-метод кидает NPE, если в layout нет нужного view.
 */
public final class HistoryDateSectionBinding implements ViewBinding {
    @NonNull private final RelativeLayout rootView;
    @NonNull public final TextView date;

    private HistoryDateSectionBinding(@NonNull RelativeLayout rootView, @NonNull TextView date) {
        this.rootView = rootView;
        this.date = date;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() { return rootView; }

    @NonNull
    public static HistoryDateSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HistoryDateSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params. Attaching is done by the explicit addView below, and
        // attachToParent true requires a non-null parent.
        final View root = inflater.inflate(R.layout.item_history_date_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HistoryDateSectionBinding bind(@NonNull View rootView) {
        final int id = R.id.date;
        TextView date = ViewBindings.findChildViewById(rootView, id);
        if (date != null) {
            // A root that is not a RelativeLayout fails here with ClassCastException, even though
            // date was found.
            return new HistoryDateSectionBinding((RelativeLayout) rootView, date);
        }
        // The message carries the resource name of R.id.date, in the package:id/date form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
