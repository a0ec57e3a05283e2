/*
 * Shows a title and an HTML body in a WebView, with an acknowledge button and a close control, and
 * reports first display, dismissal and acknowledgement to a host activity that implements
 * ContentInfoListener. newInstance stores the strings in the arguments. onCreateView inflates the
 * binding and sets up the WebView, and onViewCreated reads the arguments back through showContent
 * and wires both buttons. When the host is StoriesActivity, it is paused while this fragment's
 * view is created and unpaused when the fragment is destroyed.
 */
package com.fenvario.wooppayapplication.module.payment.detail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.common.ContextWebChromeClient;
import com.fenvario.wooppayapplication.module.stories.StoriesActivity;

import app.ui.binding.FragmentPromoLandingBinding;

public class ContentInfoFragment extends Fragment {
    private static final String TITLE_KEY = "TITLE";
    private static final String CONTENT_KEY = "CONTENT";
    private static final String BUTTON_TEXT_KEY = "BUTTON_TEXT";

    /**
     * Set only when the attached context implements ContentInfoListener, and cleared in onDetach.
     * Every callback checks it for null first, so a host without the interface simply gets no
     * events.
     */
    private ContentInfoListener listener;
    /**
     * Null until onCreateView runs, and showContent dereferences it, so showContent must not be
     * called before the view exists.
     */
    private FragmentPromoLandingBinding binding;

    public static ContentInfoFragment newInstance(String title, String content, String buttonText) {
        ContentInfoFragment fragment = new ContentInfoFragment();

        Bundle args = new Bundle();
        args.putString(TITLE_KEY, title);
        args.putString(CONTENT_KEY, content);
        args.putString(BUTTON_TEXT_KEY, buttonText);
        fragment.setArguments(args);

        return fragment;
    }

    public void showContent(String title, String content, String buttonText) {
        StringBuilder sb = new StringBuilder();
        sb.append("<HTML><HEAD><LINK href=\"styles.css\" type=\"text/css\" rel=\"stylesheet\"/></HEAD><body>")
                .append(content)
                .append("</body></HTML>");

        // The page load is skipped when the fragment is detached or the activity is finishing. The
        // button and label below are still set either way.
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().runOnUiThread(() ->
                    binding.webView.loadDataWithBaseURL("file:///android_asset/", sb.toString(), "text/html", "utf-8", null)
            );
        }

        binding.proceed.setText(R.string.understand);
        binding.close.getLabel1().setText(title);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Any other host leaves listener null, which turns all three callbacks into no-ops.
        if (context instanceof ContentInfoListener) {
            listener = ((ContentInfoListener) context);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPromoLandingBinding.inflate(inflater);

        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new ContextWebChromeClient(getContext()));

        WebSettings webSettings = binding.webView.getSettings();
        // JavaScript is enabled for the loaded content, and WebChromeClient events go to
        // ContextWebChromeClient built with this fragment's context.
        webSettings.setJavaScriptEnabled(true);

        // Paired with the unpause in onDestroy, so StoriesActivity stays paused for as long as
        // this fragment has been given a view.
        if (getActivity() instanceof StoriesActivity)
            ((StoriesActivity)getActivity()).setPaused(true);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getActivity() != null
                && getActivity() instanceof StoriesActivity)
            ((StoriesActivity)getActivity()).setPaused(false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null)
            showContent(getArguments().getString(TITLE_KEY), getArguments().getString(CONTENT_KEY), getArguments().getString(BUTTON_TEXT_KEY));
        // savedInstanceState is null only on a first creation, so onFirstShow does not fire again
        // when the fragment is restored after a configuration change.
        if (savedInstanceState == null && listener != null)
            listener.onFirstShow();
        binding.close.setOnClickListener(v -> {
            if (listener != null)
                listener.onDismiss();
        });
        binding.proceed.setOnClickListener(v -> {
            if (listener != null)
                listener.onUnderstand();
        });
        ((ViewGroup.MarginLayoutParams)binding.close.getDivider().getLayoutParams()).setMargins(0, 0, 0, 0);
    }

    /**
     * Callbacks the host receives: once on first display, on the close control and on the proceed
     * button.
     */
    public interface ContentInfoListener {
        void onFirstShow();
        void onDismiss();
        void onUnderstand();
    }
}
