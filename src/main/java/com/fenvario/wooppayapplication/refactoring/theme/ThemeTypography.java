/*
 * Loads three single-font families from font resources and builds fourteen text styles, all in the
 * Inter regular family. It passes them, together with Material's own default bodySmall, to
 * Material 3's Typography constructor. All state is static and final, filled in the static block
 * on first access and read through four getters. Each style takes its weight from a local that is
 * reassigned just before it, so the order of those assignments decides which weight each style
 * gets.
 */
package com.fenvario.wooppayapplication.refactoring.theme;

import org.jetbrains.annotations.NotNull;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;

import com.fenvario.wooppayapplication.R;

public final class ThemeTypography {
    @NotNull
    private static final FontFamily fontGilroyBold;
    @NotNull
    private static final FontFamily fontInterBold;
    @NotNull
    private static final FontFamily fontInterRegular;
    @NotNull
    private static final Typography typography;

    /**
     * Exposed for callers that set a family directly; none of the styles built here uses this
     * family or the Inter bold one.
     */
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

    /**
     * Built once during class initialisation, so every caller receives the same Typography
     * instance.
     */
    @NotNull
    public static final Typography getTypography() {
        return typography;
    }

    static {
        // Each family wraps exactly one font resource, its weight, style and loading left at their
        // defaults.
        FontFamily fontFamilyInterRegular = FontFamilyKt.FontFamily(ThemeTextStyles.font(R.font.inter_regular));
        fontInterRegular = fontFamilyInterRegular;
        FontFamily fontFamilyGilroyBold = FontFamilyKt.FontFamily(ThemeTextStyles.font(R.font.gilroy_bold));
        fontGilroyBold = fontFamilyGilroyBold;
        FontFamily fontFamilyInterBold = FontFamilyKt.FontFamily(ThemeTextStyles.font(R.font.inter_bold));
        fontInterBold = fontFamilyInterBold;
        // The variable named regularFontWeight is reassigned before each style, sometimes to Bold
        // and sometimes to Normal. It holds whichever weight was assigned last, not always a
        // regular weight.
        FontWeight regularFontWeight = FontWeight.Companion.getBold();
        // Only size, weight, family and letter spacing (set to 0) are given; the style's other
        // arguments are left at their defaults.
        TextStyle headLine1 = ThemeTextStyles.textStyle(TextUnitKt.getSp(40), regularFontWeight, fontFamilyInterRegular, TextUnitKt.getSp(0));
        regularFontWeight = FontWeight.Companion.getBold();
        TextStyle headline2 = ThemeTextStyles.textStyle(TextUnitKt.getSp(30), regularFontWeight, fontFamilyInterRegular, TextUnitKt.getSp(0));
        regularFontWeight = FontWeight.Companion.getBold();
        TextStyle headline3 = ThemeTextStyles.textStyle(TextUnitKt.getSp(20), regularFontWeight, fontFamilyInterRegular, TextUnitKt.getSp(0));
        regularFontWeight = FontWeight.Companion.getBold();
        TextStyle headline4 = ThemeTextStyles.textStyle(TextUnitKt.getSp(28), regularFontWeight, fontFamilyInterRegular, TextUnitKt.getSp(0));
        regularFontWeight = FontWeight.Companion.getBold();
        TextStyle headLine5 = ThemeTextStyles.textStyle(TextUnitKt.getSp(24), regularFontWeight, fontFamilyInterRegular, TextUnitKt.getSp(0));
        regularFontWeight = FontWeight.Companion.getBold();
        TextStyle headLine6 = ThemeTextStyles.textStyle(TextUnitKt.getSp(20), regularFontWeight, fontFamilyInterRegular, TextUnitKt.getSp(0));
        // First switch to Normal: the three subtitle styles from here are regular weight, while
        // all six styles above are bold.
        regularFontWeight = FontWeight.Companion.getNormal();
        TextStyle subtitle1 = ThemeTextStyles.textStyle(TextUnitKt.getSp(20), regularFontWeight, fontFamilyInterRegular, TextUnitKt.getSp(0));
        regularFontWeight = FontWeight.Companion.getNormal();
        TextStyle subTitle2 = ThemeTextStyles.textStyle(TextUnitKt.getSp(18), regularFontWeight, fontFamilyInterRegular, TextUnitKt.getSp(0));
        regularFontWeight = FontWeight.Companion.getNormal();
        TextStyle subTitle3 = ThemeTextStyles.textStyle(TextUnitKt.getSp(16), regularFontWeight, fontFamilyInterRegular, TextUnitKt.getSp(0));
        // Back to Bold for body1 only; body2 and every style after it are Normal again.
        regularFontWeight = FontWeight.Companion.getBold();
        // TextAlign is a Compose inline class, so Java handles it as an int.
        int defaultTextAlign = ThemeTextStyles.textAlignStart();
        // These styles also take the TextAlign passed last (Start), which the heading styles leave
        // at its default.
        TextStyle textStyleData = ThemeTextStyles.alignedTextStyle(TextUnitKt.getSp(18), regularFontWeight, fontFamilyInterRegular, TextUnitKt.getSp(0), defaultTextAlign);
        TextStyle body1 = textStyleData;
        regularFontWeight = FontWeight.Companion.getNormal();
        defaultTextAlign = ThemeTextStyles.textAlignStart();
        textStyleData = ThemeTextStyles.alignedTextStyle(TextUnitKt.getSp(16), regularFontWeight, fontFamilyInterRegular, TextUnitKt.getSp(0), defaultTextAlign);
        TextStyle body2 = textStyleData;
        regularFontWeight = FontWeight.Companion.getNormal();
        defaultTextAlign = ThemeTextStyles.textAlignStart();
        textStyleData = ThemeTextStyles.alignedTextStyle(TextUnitKt.getSp(14), regularFontWeight, fontFamilyInterRegular, TextUnitKt.getSp(0), defaultTextAlign);
        TextStyle body3 = textStyleData;
        // A new local named medium that is assigned Normal. textStyleData2 therefore gets the same
        // size, weight, family, spacing and alignment arguments as body3.
        FontWeight medium = FontWeight.Companion.getNormal();
        long id = TextUnitKt.getSp(0);
        long size = TextUnitKt.getSp(14);
        defaultTextAlign = ThemeTextStyles.textAlignStart();
        textStyleData = ThemeTextStyles.alignedTextStyle(size, medium, fontFamilyInterRegular, id, defaultTextAlign);
        TextStyle textStyleData2 = textStyleData;

        // textStyleData is reassigned once more here. body1 to body3 and textStyleData2 were
        // copied out beforehand and keep their own styles, so only the 12 sp style is left in
        // textStyleData.
        regularFontWeight = FontWeight.Companion.getNormal();
        defaultTextAlign = ThemeTextStyles.textAlignStart();
        // The constructor below maps its arguments by position. headLine1 to headline3 become the
        // display styles, headline4 to headLine6 the headline styles, and the subtitles the title
        // styles. textStyleData2 (14 sp) becomes bodyLarge, this 12 sp style becomes bodyMedium,
        // and body1 to body3 fill the three label slots.
        textStyleData = ThemeTextStyles.alignedTextStyle(TextUnitKt.getSp(12), regularFontWeight, fontFamilyInterRegular, TextUnitKt.getSp(0), defaultTextAlign);
        // the twelfth style (bodySmall) is Material's default
        typography = new Typography(headLine1, headline2, headline3, headline4, headLine5, headLine6, subtitle1, subTitle2, subTitle3, textStyleData2, textStyleData, new Typography().getBodySmall(), body1, body2, body3);
    }

}
