/*
 * Lists the views a payment detail screen hands out: root and content groups, the commission
 * layout, info icon and text, proceed button, header title and payment type binding.
 */
package com.fenvario.wooppayapplication.module.payment.detail;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvario.wooppayapplication.component.ButtonComponent;

import app.ui.binding.ItemPaymentTypeBinding;

public interface PaymentDetailLayout {
    ViewGroup getRoot();

    ViewGroup getView();

    ViewGroup getCommissionLayout();

    ImageView getCommissionInfo();

    ButtonComponent getProceedButton();

    ItemPaymentTypeBinding getPaymentType();

    TextView getHeaderTitle();

    TextView getCommission();
}
