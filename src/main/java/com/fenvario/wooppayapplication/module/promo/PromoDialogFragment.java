/*
 * Shows a promo landing page: a title in the close header, HTML content in a WebView, and a
 * proceed button, and reports shown, confirm and dismiss events to a PromoDialogListener.
 * newInstance stores the three strings in the arguments and keeps the listener in a plain field.
 * onCreateView sets up the binding and WebView, and onViewCreated then reads the arguments into
 * setContent and wires the buttons. Every listener call is skipped while the listener is null.
 */
package com.fenvario.wooppayapplication.module.promo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.ui.binding.FragmentPromoLandingBinding;
import com.fenvario.wooppayapplication.common.ContextWebChromeClient;

public class PromoDialogFragment extends Fragment {

    private static final String TITLE_KEY = "TITLE";
    private static final String CONTENT_KEY = "CONTENT";
    private static final String BUTTON_TEXT_KEY = "BUTTON_TEXT";

    private FragmentPromoLandingBinding binding;

    private PromoDialogListener listener;

    /**
     * Only the strings go into the Bundle; the listener is assigned directly to the new instance.
     */
    public static PromoDialogFragment newInstance(String title, String content,
                                                  String buttonText, PromoDialogListener listener) {
        PromoDialogFragment promoDialogFragment = new PromoDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE_KEY, title);
        bundle.putString(CONTENT_KEY, content);
        bundle.putString(BUTTON_TEXT_KEY, buttonText);
        promoDialogFragment.setArguments(bundle);
        promoDialogFragment.listener = listener;
        return promoDialogFragment;
    }

    public void setContent(String title, String content, String buttonText) {
        StringBuilder pageContent = new StringBuilder();
        pageContent.append("<HTML>")
                .append("<HEAD>")
                .append("<LINK href=\"styles.css\" type=\"text/css\" rel=\"stylesheet\"/>")
                .append("</HEAD><body>")
                .append(content)
                .append("</body></HTML>");
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().runOnUiThread(() ->
                    binding.webView.loadDataWithBaseURL("file:///android_asset/",
                            pageContent.toString(), "text/html", "utf-8", null));
        }
        binding.proceed.setText(buttonText);
        binding.close.getLabel1().setText(title);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentPromoLandingBinding.inflate(inflater);
        // With a WebViewClient set, links in the page open inside this WebView. JavaScript is
        // switched on so that scripts in the content run.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new ContextWebChromeClient(getContext()));
        binding.webView.getSettings().setJavaScriptEnabled(true);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            setContent(getArguments().getString(TITLE_KEY), getArguments().getString(CONTENT_KEY),
                    getArguments().getString(BUTTON_TEXT_KEY));
        }
        // onShown fires only on the first creation and not when the view is rebuilt from saved
        // state.
        if (savedInstanceState == null && listener != null) listener.onShown();
        binding.close.setOnClickListener(view1 -> {
            if (listener != null) listener.onDismiss();
        });
        binding.proceed.setOnClickListener(view1 -> {
            if (listener != null) listener.onConfirm();
        });
        ((ViewGroup.MarginLayoutParams) binding.close.getDivider().getLayoutParams())
                .setMargins(0, 0, 0, 0);
    }

    public interface PromoDialogListener {

        void onShown();

        void onConfirm();

        void onDismiss();
    }
}
