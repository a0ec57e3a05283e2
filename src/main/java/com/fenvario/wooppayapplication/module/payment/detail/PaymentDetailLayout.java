package com.fenvario.wooppayapplication.module.payment.detail;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvario.wooppayapplication.component.ButtonComponent;

import binding.ItemPaymentTypeBinding;

/**
 * Gives access to the views that make up the payment detail layout.
 */
public interface PaymentDetailLayout {
    ViewGroup getContainer();

    ImageView getLogo();

    ButtonComponent getButton();

    ItemPaymentTypeBinding getTypeBinding();

    TextView getTitleView();

    TextView getSubtitleView();

    ViewGroup getRoot();

    ViewGroup getView();
}
