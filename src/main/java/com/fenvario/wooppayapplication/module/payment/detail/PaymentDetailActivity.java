/*
 * Plain payment detail screen: createBinding inflates the default layout and exposes its views to
 * the base class through PaymentDetailLayout. It applies no theming, image loading or colour
 * tinting.
 */
package com.fenvario.wooppayapplication.module.payment.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvario.wooppayapplication.component.ButtonComponent;

import app.ui.binding.ItemPaymentTypeBinding;
import app.ui.binding.PaymentDetailBinding;

public class PaymentDetailActivity extends AbstractPaymentDetailActivity {

    @Override
    PaymentDetailLayout createBinding() {
        // The binding is held only by the anonymous layout, so every getter returns views from
        // this one inflation.
        PaymentDetailBinding binding = PaymentDetailBinding.inflate(LayoutInflater.from(this));
        return new PaymentDetailLayout() {
            @Override
            public ViewGroup getRoot() {
                // root is the inner ViewGroup with that id, while getView returns the layout's
                // outermost view.
                return binding.root;
            }

            @Override
            public ViewGroup getView() {
                return binding.getRoot();
            }

            @Override
            public ViewGroup getCommissionLayout() {
                return binding.commissionLayout;
            }

            @Override
            public ImageView getCommissionInfo() {
                return binding.commissionInfo;
            }

            @Override
            public ButtonComponent getProceedButton() {
                return binding.proceed;
            }

            @Override
            public ItemPaymentTypeBinding getPaymentType() {
                return binding.itemPaymentType;
            }

            @Override
            public TextView getHeaderTitle() {
                // Always header2, because this layout has no header-less toolbar variant.
                return binding.header2;
            }

            @Override
            public TextView getCommission() {
                return binding.commission;
            }
        };
    }

    @Override
    public boolean useLightComponents() {
        // The plain screen never uses light-coloured components.
        return false;
    }
}
