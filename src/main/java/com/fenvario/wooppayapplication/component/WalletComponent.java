package com.fenvario.wooppayapplication.component;

import javax.annotation.Nullable;

import android.content.Context;
import android.util.AttributeSet;


/**
 * A card component whose start icon background is transparent in every constructor.
 */
public class WalletComponent extends CardComponent {

    public WalletComponent(Context context) {
        super(context);
        makeBackgroundTransparent();
    }

    public WalletComponent(Context context, @Nullable @androidx.annotation.Nullable AttributeSet attrs) {
        super(context, attrs);
        makeBackgroundTransparent();
    }

    public WalletComponent(Context context, @Nullable @androidx.annotation.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        makeBackgroundTransparent();
    }

    private void makeBackgroundTransparent() {
        getIconStartBackground().setCardBackgroundColor(getContext().getResources().getColor(android.R.color.transparent));
    }

    @Override
    public CardComponent getCopy() {
        CardComponent wallet = new WalletComponent(this.getContext());
        wallet.setIconStartBackground(this.getIconStartBackground());
        wallet.setIconStart(this.getIconStart());
        wallet.setCardType(this.getCardType());
        wallet.setIconEnd(this.getIconEnd());
        wallet.setLabel1(this.getLabel1());
        wallet.setLabel2(this.getLabel2());
        return wallet;
    }
}
