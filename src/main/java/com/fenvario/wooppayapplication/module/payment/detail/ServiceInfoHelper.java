/*
 * Turns an instruction row into a title, an optional subtitle and a tap target that opens the full
 * text. It binds the given view, fills it and makes it visible. Each tap then adds an info
 * fragment over the activity's content.
 */
package com.fenvario.wooppayapplication.module.payment.detail;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ui.binding.InstructionComponentBinding;

/**
 * Fills a service's instruction row (title and subtitle); tapping it opens the full text in a
 * ContentInfoFragment over the screen, which the host closes through ContentInfoListener.
 */
public final class ServiceInfoHelper {

    private ServiceInfoHelper() {
    }

    public static void showServiceInfo(FragmentActivity activity, View instructionView,
                                       String title, String header, String content) {
        InstructionComponentBinding binding = InstructionComponentBinding.bind(instructionView);
        binding.title.setText(title);
        binding.value.setText(header);
        // Only a null header hides the subtitle; an empty string still leaves it visible.
        binding.value.setVisibility(header != null ? View.VISIBLE : View.GONE);
        // The row is made visible even when the header is hidden, so the title alone can still be
        // tapped.
        instructionView.setVisibility(View.VISIBLE);
        // The fragment is added over android.R.id.content and put on the back stack, so Back
        // removes it; its button text is the platform OK string.
        instructionView.setOnClickListener(v -> activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ContentInfoFragment.newInstance(title, content,
                        activity.getString(android.R.string.ok)))
                .addToBackStack(null)
                .commit());
    }
}
