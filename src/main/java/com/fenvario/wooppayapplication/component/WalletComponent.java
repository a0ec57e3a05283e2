/*
 * Extends CardComponent and makes the start-icon background card transparent after each
 * constructor runs. getCopy builds a fresh wallet and copies this one's current display state onto
 * it.
 */
package com.fenvario.wooppayapplication.component;

import javax.annotation.Nullable;

import android.content.Context;
import android.util.AttributeSet;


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
        // The new wallet's constructor already clears the background, and the next line overwrites
        // that with this instance's current color. The images, label texts and the visibility of
        // the card-type image and second label are copied, while other views keep the new
        // instance's defaults.
        CardComponent wallet = new WalletComponent(this.getContext());
        wallet.getIconStartBackground().setCardBackgroundColor(this.getIconStartBackground().getCardBackgroundColor());
        wallet.getIconStart().setImageDrawable(this.getIconStart().getDrawable());
        wallet.getCardType().setImageDrawable(this.getCardType().getDrawable());
        wallet.getCardType().setVisibility(this.getCardType().getVisibility());
        wallet.getIconEnd().setImageDrawable(this.getIconEnd().getDrawable());
        wallet.getLabel1().setText(this.getLabel1().getText());
        wallet.getLabel2().setText(this.getLabel2().getText());
        wallet.getLabel2().setVisibility(this.getLabel2().getVisibility());
        return wallet;
    }
}
