package com.fenvario.wooppayapplication.refactoring.theme;

import annotations.NotNull;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.e0_2;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.v_2;

import com.fenvario.wooppayapplication.R;

/**
 * Builds the app's font families and its Material 3 Typography once, in static initialisation, and
 * exposes them through getters. All four fields are non-null after class load.
 */
public final class ThemeTypography {
    @NotNull
    private static final FontFamily fontGilroyBold;
    @NotNull
    private static final FontFamily fontInterBold;
    @NotNull
    private static final FontFamily fontInterRegular;
    @NotNull
    private static final Typography typography;

    @NotNull
    public static final FontFamily getFontGilroyBold() {
        return fontGilroyBold;
    }

    @NotNull
    public static final FontFamily getFontInterBold() {
        return fontInterBold;
    }

    @NotNull
    public static final FontFamily getFontInterRegular() {
        return fontInterRegular;
    }

    @NotNull
    public static final Typography getTypography() {
        return typography;
    }

    static {
        // Each family wraps exactly one font resource. The trailing 14 is a default mask (bits 1,
        // 2 and 3) that leaves the three arguments after the resource id at their defaults, so the
        // passed null and zeros are ignored.
        FontFamily fontFamilyInterRegular = FontFamilyKt.FontFamily(e0_2.f(R.font.inter_regular, null, 0, 0, 14, null));
        fontInterRegular = fontFamilyInterRegular;
        FontFamily fontFamilyGilroyBold = FontFamilyKt.FontFamily(e0_2.f(R.font.gilroy_bold, null, 0, 0, 14, null));
        fontGilroyBold = fontFamilyGilroyBold;
        FontFamily fontFamilyInterBold = FontFamilyKt.FontFamily(e0_2.f(R.font.inter_bold, null, 0, 0, 14, null));
        fontInterBold = fontFamilyInterBold;
        // These twelve locals all point to the same Inter Regular family object. Every style below
        // therefore shares one family, and renaming a local changes nothing.
        FontFamily fontFamilyInterRegular1 = fontFamilyInterRegular;
        FontFamily fontFamilyInterRegular2 = fontFamilyInterRegular;
        FontFamily fontFamilyInterRegular3 = fontFamilyInterRegular;
        FontFamily fontFamilyInterRegular4 = fontFamilyInterRegular;
        FontFamily fontFamilyInterRegular5 = fontFamilyInterRegular;
        FontFamily fontFamilyInterRegular6 = fontFamilyInterRegular;
        FontFamily fontFamilyInterRegular7 = fontFamilyInterRegular;
        FontFamily fontFamilyInterRegular8 = fontFamilyInterRegular;
        FontFamily fontFamilyInterRegular9 = fontFamilyInterRegular;
        FontFamily fontFamilyInterRegular10 = fontFamilyInterRegular;
        FontFamily fontFamilyInterRegular11 = fontFamilyInterRegular;
        FontFamily fontFamilyInterRegular12 = fontFamilyInterRegular;
        // The variable named regularFontWeight is reassigned before each style, sometimes from c()
        // and sometimes from m(). It holds whichever weight was assigned last, not always a
        // regular weight.
        FontWeight regularFontWeight = FontWeight.Companion.c();
        // Mask 4194137 marks the constructor arguments that are left at their defaults. Only size,
        // weight, family and letter spacing (set to 0) are taken from this call.
        TextStyle headLine1 = new TextStyle(0L, v_2.m(40), regularFontWeight, null, null, fontFamilyInterRegular, null, v_2.m(0), null, null, null, 0L, null, null, null, null, 0L, null, null, null, null, null, 4194137, null);
        regularFontWeight = FontWeight.Companion.c();
        TextStyle headline2 = new TextStyle(0L, v_2.m(30), regularFontWeight, null, null, fontFamilyInterRegular12, null, v_2.m(0), null, null, null, 0L, null, null, null, null, 0L, null, null, null, null, null, 4194137, null);
        regularFontWeight = FontWeight.Companion.c();
        TextStyle headline3 = new TextStyle(0L, v_2.m(20), regularFontWeight, null, null, fontFamilyInterRegular11, null, v_2.m(0), null, null, null, 0L, null, null, null, null, 0L, null, null, null, null, null, 4194137, null);
        regularFontWeight = FontWeight.Companion.c();
        TextStyle headline4 = new TextStyle(0L, v_2.m(28), regularFontWeight, null, null, fontFamilyInterRegular10, null, v_2.m(0), null, null, null, 0L, null, null, null, null, 0L, null, null, null, null, null, 4194137, null);
        regularFontWeight = FontWeight.Companion.c();
        TextStyle headLine5 = new TextStyle(0L, v_2.m(24), regularFontWeight, null, null, fontFamilyInterRegular9, null, v_2.m(0), null, null, null, 0L, null, null, null, null, 0L, null, null, null, null, null, 4194137, null);
        regularFontWeight = FontWeight.Companion.c();
        TextStyle headLine6 = new TextStyle(0L, v_2.m(20), regularFontWeight, null, null, fontFamilyInterRegular8, null, v_2.m(0), null, null, null, 0L, null, null, null, null, 0L, null, null, null, null, null, 4194137, null);
        regularFontWeight = FontWeight.Companion.m();
        TextStyle subtitle1 = new TextStyle(0L, v_2.m(20), regularFontWeight, null, null, fontFamilyInterRegular7, null, v_2.m(0), null, null, null, 0L, null, null, null, null, 0L, null, null, null, null, null, 4194137, null);
        regularFontWeight = FontWeight.Companion.m();
        TextStyle subTitle2 = new TextStyle(0L, v_2.m(18), regularFontWeight, null, null, fontFamilyInterRegular6, null, v_2.m(0), null, null, null, 0L, null, null, null, null, 0L, null, null, null, null, null, 4194137, null);
        regularFontWeight = FontWeight.Companion.m();
        TextStyle subTitle3 = new TextStyle(0L, v_2.m(16), regularFontWeight, null, null, fontFamilyInterRegular5, null, v_2.m(0), null, null, null, 0L, null, null, null, null, 0L, null, null, null, null, null, 4194137, null);
        regularFontWeight = FontWeight.Companion.c();
        int defaultTextAlign = TextAlign.Companion.c();
        // This mask is 4177753, which is 16384 less than 4194137. Clearing bit 14 makes the
        // constructor use the TextAlign passed in the fifteenth slot, which the heading styles
        // leave at its default.
        TextStyle textStyleData = new TextStyle(0L, v_2.m(18), regularFontWeight, null, null, fontFamilyInterRegular4, null, v_2.m(0), null, null, null, 0L, null, null, TextAlign.g(defaultTextAlign), null, 0L, null, null, null, null, null, 4177753, null);
        TextStyle body1 = textStyleData;
        regularFontWeight = FontWeight.Companion.m();
        defaultTextAlign = TextAlign.Companion.c();
        textStyleData = new TextStyle(0L, v_2.m(16), regularFontWeight, null, null, fontFamilyInterRegular3, null, v_2.m(0), null, null, null, 0L, null, null, TextAlign.g(defaultTextAlign), null, 0L, null, null, null, null, null, 4177753, null);
        TextStyle body2 = textStyleData;
        regularFontWeight = FontWeight.Companion.m();
        defaultTextAlign = TextAlign.Companion.c();
        textStyleData = new TextStyle(0L, v_2.m(14), regularFontWeight, null, null, fontFamilyInterRegular2, null, v_2.m(0), null, null, null, 0L, null, null, TextAlign.g(defaultTextAlign), null, 0L, null, null, null, null, null, 4177753, null);
        TextStyle body3 = textStyleData;
        // This style matches body3 in size, weight, spacing and alignment, but it is a separate
        // object passed into a different Typography slot.
        FontWeight medium = FontWeight.Companion.m();
        long id = v_2.m(0);
        long size = v_2.m(14);
        defaultTextAlign = TextAlign.Companion.c();
        textStyleData = new TextStyle(0L, size, medium, null, null, fontFamilyInterRegular1, null, id, null, null, null, 0L, null, null, TextAlign.g(defaultTextAlign), null, 0L, null, null, null, null, null, 4177753, null);
        TextStyle textStyleData2 = textStyleData;

        regularFontWeight = FontWeight.Companion.m();
        defaultTextAlign = TextAlign.Companion.c();
        // The final style reuses textStyleData, so textStyleData2 must be captured above before
        // this reassignment. Otherwise both slots would receive the 12-unit style.
        textStyleData = new TextStyle(0L, v_2.m(12), regularFontWeight, null, null, fontFamilyInterRegular, null, v_2.m(0), null, null, null, 0L, null, null, TextAlign.g(defaultTextAlign), null, 0L, null, null, null, null, null, 4177753, null);
        // mask 2048 leaves the twelfth style at its default
        typography = new Typography(headLine1, headline2, headline3, headline4, headLine5, headLine6, subtitle1, subTitle2, subTitle3, textStyleData2, textStyleData, null, body1, body2, body3, 2048, null);
    }

}
