/*
 * Bottom sheet with tabs: tab 0 shows the payment instructions as HTML in a WebView, and any other
 * tab shows company information as styled text whose images load through HtmlImageGetter.
 * newInstance stores both strings in the arguments. onCreateView creates the binding and a fresh
 * details map, and onViewCreated copies the arguments into the map, renders both and selects tab
 * 0. onStart stretches the sheet to full height and, once the view is measured, sets the peek
 * height to the content's height.
 */
package com.fenvario.wooppayapplication.module.payment.detail;

import org.jetbrains.annotations.NotNull;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.common.parse_image.HtmlImageGetter;
import com.fenvario.wooppayapplication.common.parse_image.ImageLoadCallback;

import java.util.HashMap;
import java.util.Map;

import app.ui.binding.BottomSheetPaymentInfoBinding;

public class PaymentInstructionDialog extends BottomSheetDialogFragment implements ImageLoadCallback {

    private static final String INSTRUCTION_KEY = "INSTRUCTION";
    private static final String ABOUT_COMPANY_KEY = "ABOUT_COMPANY";

    /**
     * Recreated in each onCreateView and filled only in onViewCreated, so showDetails sees only
     * the current arguments. With no arguments the map stays empty and nothing is rendered.
     */
    private Map<String, String> details;
    private BottomSheetPaymentInfoBinding binding;

    public static PaymentInstructionDialog newInstance(String instruction, String aboutCompany) {
        PaymentInstructionDialog dialog = new PaymentInstructionDialog();

        Bundle args = new Bundle();
        args.putString(INSTRUCTION_KEY, instruction);
        args.putString(ABOUT_COMPANY_KEY, aboutCompany);
        dialog.setArguments(args);

        return dialog;
    }

    private void showDetails() {
        if (details.containsKey(INSTRUCTION_KEY)) {
            // The instruction HTML is wrapped in a black font tag and loaded unescaped with a null
            // base URL.
            String html = "<font color='#000000'>" + details.get(INSTRUCTION_KEY) + "</font>";
            binding.paymentInstructionWebView.loadDataWithBaseURL(
                    (String) null, html, "text/html", "UTF-8", (String) null);
        }
        if (details.containsKey(ABOUT_COMPANY_KEY)) {
            // Passing this as the callback lets onImageLoaded refresh the text once images arrive.
            HtmlImageGetter getter = new HtmlImageGetter(this);
            // trim() needs a non-null value. Bundle.getString with a default returns "" for a
            // missing or null entry, so any stored value is non-null.
            Spanned about = Html.fromHtml(details.get(ABOUT_COMPANY_KEY).trim(), getter, null);
            binding.aboutCompany.setText(about);
        }
    }

    @org.jetbrains.annotations.Nullable
    @androidx.annotation.Nullable
    @Override
    public View onCreateView(@NotNull @NonNull LayoutInflater inflater, @org.jetbrains.annotations.Nullable @androidx.annotation.Nullable ViewGroup container, @org.jetbrains.annotations.Nullable @androidx.annotation.Nullable Bundle savedInstanceState) {
        binding = BottomSheetPaymentInfoBinding.inflate(LayoutInflater.from(getContext()));
        details = new HashMap<>();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            // The Material sheet container gets MATCH_PARENT height, so the sheet can grow to the
            // full dialog height.
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            View view = getView();
            // Posted so that getMeasuredHeight in expandSheet reads a completed measurement.
            if (view != null)
                view.post(() -> expandSheet(view, bottomSheet));
        }
    }

    /**
     * The behavior is read from the CoordinatorLayout params of the content's parent; the casts
     * throw if that parent is not laid out in a CoordinatorLayout. The peek height becomes the
     * content's measured height, so the collapsed sheet already shows all of it. The background is
     * cleared only when a behavior is found.
     */
    private static void expandSheet(View view, View bottomSheet) {
        View parent = (View) view.getParent();
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
        BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
        if (behavior != null) {
            behavior.setPeekHeight(view.getMeasuredHeight());
            ((View) bottomSheet.getParent()).setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            details.put(INSTRUCTION_KEY, getArguments().getString(INSTRUCTION_KEY, ""));
            details.put(ABOUT_COMPANY_KEY, getArguments().getString(ABOUT_COMPANY_KEY, ""));
        }
        showDetails();
        // Sets the initial tab state directly, before the tab listener is attached.
        onTabChanged(0);

        binding.bottomSheetClose.setOnClickListener(v -> dismiss());
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                onTabChanged(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Position 0 shows the WebView and hides the company text; any other position does the
     * reverse.
     */
    private void onTabChanged(int position) {
        final boolean isFirstTab = position == 0;
        // Skipped once the fragment is detached. runOnUiThread runs at once when already on the
        // main thread.
        if (getActivity() != null)
            getActivity().runOnUiThread(() -> setWebViewVisible(isFirstTab));
    }

    private void setWebViewVisible(boolean visible) {
        binding.paymentInstructionWebView.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.aboutCompany.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onImageLoaded() {
        // Re-applying the current text makes the TextView lay out and draw again, picking up image
        // drawables that finished loading after fromHtml returned.
        TextView textView = binding.aboutCompany;
        textView.setText(textView.getText());
    }
}
