/*
 * Shows a payment card as one row: a bank icon on a tinted background, two labels, an end icon and
 * a card-scheme logo, all bound once from the inflated component_card layout and kept in fields.
 * It is filled either from XML, where styled attributes set the icons, labels and divider
 * visibility, or from a Card through setCardData. setCardData sets the name, icon, logo, masked
 * number and approve state, in that order. setIsLightComponent switches the labels to white tones
 * and makes setEnabled leave label colors and the icon background alone, while setEnabled always
 * greys or restores the icons through a color filter.
 */
package com.fenvario.wooppayapplication.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.material.card.MaterialCardView;
import com.squareup.picasso.Picasso;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.StyleableIds;
import com.fenvario.wooppayapplication.model.Card;

public class CardComponent extends LinearLayout {

    /**
     * label1 holds the bank name, the generic card text or the not-attached message; label2 holds
     * the edited card mask.
     */
    private TextView label1, label2;

    private ImageView iconEnd;

    /**
     * Wraps iconStart; getCopy copies its background color, and setEnabled toggles it only for
     * non-light components.
     */
    private MaterialCardView iconStartBackground;

    private ImageView iconStart;

    private ImageView cardType;

    private View root, divider;

    /**
     * Written only by setIsLightComponent and read by setEnabled.
     */
    private boolean lightComponent;

    /**
     * Stored by applyAttributes and used for string, color and drawable lookups in the card-data
     * methods.
     */
    private Context context;

    public CardComponent(Context context) {
        // Delegates with a null attribute set; applyAttributes still inflates the layout and binds
        // every child view.
        this(context, null);
    }

    public CardComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public CardComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }

    public ImageView getCardType() {
        return cardType;
    }

    /**
     * The copy inflates its own layout and shows this instance's icons, labels and icon background
     * in its own child views, the card type logo and the second label shown or hidden as here.
     * Data set on the copy therefore changes only the copy.
     */
    public CardComponent getCopy() {
        // Builds through the one-argument constructor, so text colors, color filters, the
        // lightComponent flag and the visibility of views other than the two copied here are not
        // carried over.
        CardComponent component = new CardComponent(getContext());
        component.getIconStartBackground().setCardBackgroundColor(getIconStartBackground().getCardBackgroundColor());
        component.getIconStart().setImageDrawable(getIconStart().getDrawable());
        component.getCardType().setImageDrawable(getCardType().getDrawable());
        component.getCardType().setVisibility(getCardType().getVisibility());
        component.getIconEnd().setImageDrawable(getIconEnd().getDrawable());
        component.getLabel1().setText(getLabel1().getText());
        component.getLabel2().setText(getLabel2().getText());
        component.getLabel2().setVisibility(getLabel2().getVisibility());
        return component;
    }

    public View getDivider() {
        return divider;
    }

    public ImageView getIconEnd() {
        return iconEnd;
    }

    public ImageView getIconStart() {
        return iconStart;
    }

    public MaterialCardView getIconStartBackground() {
        return iconStartBackground;
    }

    public TextView getLabel1() {
        return label1;
    }

    public TextView getLabel2() {
        return label2;
    }

    public View getRoot() {
        return root;
    }

    public void setBankIcon(Card card) {
        // The URL must be non-null and non-empty; otherwise, including a card with no bank, the
        // placeholder resource is set directly.
        if (card.getBank() != null && card.getBank().getIconUrl() != null && !card.getBank().getIconUrl().isEmpty()) {
            // Picasso shows the placeholder at once and replaces it asynchronously when the image
            // has loaded.
            Picasso.get()
                    .load(card.getBank().getIconUrl())
                    .placeholder(R.drawable.ic_card_bank_holder)
                    .into(iconStart);
        } else {
            iconStart.setImageResource(R.drawable.ic_card_bank_holder);
        }
    }

    public void setBankName(Card card) {
        // Falls back to the generic card string when the bank or its name is missing or empty.
        if (card.getBank() != null && card.getBank().getName() != null && !card.getBank().getName().isEmpty()) {
            label1.setText(card.getBank().getName());
        } else {
            label1.setText(context.getString(R.string.card));
        }
    }

    /**
     * showApproveState runs last so that, for a card whose isApprove() is true, its not-attached
     * text overwrites the bank name that setBankName has just written into label1.
     */
    public void setCardData(Card card) {
        setBankName(card);
        setBankIcon(card);
        // The logo is picked from getCardMask, while label2 shows getEditedCardMask.
        setCardTypeLogo(card.getCardMask());
        label2.setText(card.getEditedCardMask());
        showApproveState(card);
    }

    private void showApproveState(Card card) {
        // Only the true case changes anything; a false flag leaves the current text colors and end
        // icon as they are.
        if (card.isApprove()) {
            label1.setText(R.string.card_not_attached);
            label1.setTextColor(context.getResources().getColor(R.color.color_text_error));
            label2.setTextColor(context.getResources().getColor(R.color.text_secondary));
            iconEnd.setImageResource(R.drawable.icon_info);
        }
    }

    /**
     * Only replaces the field reference: the passed view is not added to the layout, and later
     * calls such as setCardTypeLogo and getCopy act on it instead of the inflated child.
     */
    public void setCardType(ImageView cardType) {
        this.cardType = cardType;
    }

    public void setCardTypeLogo(String cardNumber) {
        // Made visible on every call, so every mask shows some logo.
        cardType.setVisibility(VISIBLE);
        // Only the first character is checked: a mask such as "4405 **** 1234" gets the Visa
        // drawable, while one starting with "5", or an empty string, gets the Mastercard one.
        Drawable drawable = cardNumber.startsWith("4") ? ContextCompat.getDrawable(context, R.drawable.ic_visa)
                : ContextCompat.getDrawable(context, R.drawable.ic_mastercard_small);
        cardType.setImageDrawable(drawable);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Saturation 0 turns the matrix into a greyscale transform; the filter is attached only
        // when disabled, and passing null removes it again.
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0f);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);
        iconStart.setColorFilter(enabled ? null : filter);
        iconEnd.setColorFilter(enabled ? null : filter);
        cardType.setColorFilter(enabled ? null : filter);
        // Light components keep the white tones set by setIsLightComponent, so only other
        // components switch label colors and toggle the icon background.
        if (!lightComponent) {
            int labelTextColor = getContext().getResources().getColor(enabled ? R.color.text_primary : R.color.disabled_text);
            int label2TextColor = getContext().getResources().getColor(enabled ? R.color.text_secondary : R.color.disabled_text);
            iconStartBackground.setEnabled(enabled);
            label1.setTextColor(labelTextColor);
            label2.setTextColor(label2TextColor);
        }
    }

    public void setIconEnd(ImageView iconEnd) {
        this.iconEnd = iconEnd;
    }

    public void setIconStart(ImageView iconStart) {
        this.iconStart = iconStart;
    }

    public void setIconStartBackground(MaterialCardView iconStartBackground) {
        this.iconStartBackground = iconStartBackground;
    }

    /**
     * Setting true recolors the labels at once; setting false only clears the flag and keeps the
     * current colors.
     */
    public void setIsLightComponent(boolean isLightComponent) {
        lightComponent = isLightComponent;
        if (isLightComponent) {
            int labelTextColor = getContext().getResources().getColor(R.color.white, null);
            int label2TextColor = getContext().getResources().getColor(R.color.white_60, null);
            label1.setTextColor(labelTextColor);
            label2.setTextColor(label2TextColor);
        }
    }

    public void setLabel1(TextView label1) {
        this.label1 = label1;
    }

    public void setLabel2(TextView label2) {
        this.label2 = label2;
    }

    /**
     * Runs from both attribute constructors; every field must be bound before the attribute block,
     * because each branch writes to those views.
     */
    private void applyAttributes(Context context, AttributeSet attrs) {
        inflate(context, R.layout.component_card, this);
        this.context = context;
        label1 = findViewById(R.id.label_1);
        label2 = findViewById(R.id.label_2);
        iconStartBackground = findViewById(R.id.icon_start_background);
        iconStart = findViewById(R.id.icon_start);
        iconEnd = findViewById(R.id.icon_end);
        divider = findViewById(R.id.divider);
        cardType = findViewById(R.id.card_type);
        root = findViewById(R.id.card_component);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                attrs,
                StyleableIds.Styleable.CardComponent,
                0, 0);
        // The finally block recycles the typed array even if a lookup throws.
        try {
            // Indices are positions in StyleableIds.Styleable.CardComponent; a missing resource
            // reads as 0 and a missing string as null, and the checks below treat both as not set.
            final int iconStartId = typedArray.getResourceId(5, 0);
            final int iconEndId = typedArray.getResourceId(4, 0);
            final String label1 = typedArray.getString(6);
            final String label2 = typedArray.getString(9);
            final boolean noDivider = typedArray.getBoolean(13, false);
            // The start icon and its background are made visible only when the id resolves to a
            // drawable; otherwise they keep the layout's visibility.
            if (iconStartId != 0) {
                Drawable drawable = ContextCompat.getDrawable(context, iconStartId);
                if (drawable != null) {
                    iconStartBackground.setVisibility(VISIBLE);
                    iconStart.setVisibility(VISIBLE);
                    iconStart.setImageDrawable(drawable);
                }
            }
            if (iconEndId != 0) {
                Drawable drawable = ContextCompat.getDrawable(context, iconEndId);
                if (drawable != null) {
                    iconEnd.setVisibility(VISIBLE);
                    iconEnd.setImageDrawable(drawable);
                }
            }
            if (label1 != null) {
                this.label1.setText(label1);
            }
            // label2 becomes visible only when the attribute gives text, and getCopy later copies
            // that visibility.
            if (label2 != null) {
                this.label2.setVisibility(VISIBLE);
                this.label2.setText(label2);
            }
            if (!noDivider) {
                divider.setVisibility(GONE);
            }
            invalidate();
        } finally {
            typedArray.recycle();
        }
    }

}
