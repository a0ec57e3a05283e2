/*
 * Creates Material buttons in code from either a string resource or a literal title. Every public
 * method hands the text and a theme style attribute, filled or outlined, to one private helper
 * that builds the button and sets its text.
 */
package com.fenvario.wooppayapplication.common.fields_factory.fields;

import android.content.Context;

import androidx.annotation.StringRes;

import com.google.android.material.button.MaterialButton;
import com.fenvario.wooppayapplication.R;

public class ButtonFactory {

    public static MaterialButton createButton(Context context, @StringRes int title) {
        return createMaterialButton(context, context.getString(title), R.attr.materialButtonStyle);
    }

    public static MaterialButton createOutlinedButton(Context context, @StringRes int title, boolean secondaryButtonStyle) {
        return createMaterialButton(context, context.getString(title), R.attr.materialButtonOutlinedStyle);
    }

    public static MaterialButton createTextButton(Context context, String buttonTitle) {
        return createMaterialButton(context, buttonTitle, R.attr.materialButtonStyle);
    }

    /**
     * Passing null attributes with a theme attribute as defStyleAttr makes the button take its
     * look from the current theme's button style, since no XML layout is involved.
     */
    private static MaterialButton createMaterialButton(Context context, String text, int styleAttr) {
        MaterialButton materialButton = new MaterialButton(context, null, styleAttr);
        materialButton.setText(text);
        return materialButton;
    }

    public static MaterialButton createOutlinedTextButton(Context context, String buttonTitle, boolean secondaryButtonStyle) {
        return createMaterialButton(context, buttonTitle, R.attr.materialButtonOutlinedStyle);
    }

}
