/*
 * Holds a fixed table of 88 colours and exposes each one in two forms. The static block builds
 * each entry once from an ARGB literal with Compose's Color(long) and keeps the packed long that
 * Compose uses for its inline Color class. The public Color fields further down then wrap chosen
 * entries through the private color helper: the light and dark scheme roles and a set of named
 * colours. Callers read the raw longs through one static getter per entry, or the boxed colours
 * through those fields and a few value methods. Every field is final once class initialisation
 * ends, so all readers see the same values.
 */
package com.fenvario.wooppayapplication.refactoring.theme;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

/**
 * All state is static and final. The first access to any member runs the static block and then the
 * Color field initialisers, in source order.
 */
public final class ColorPalette {
    /**
     * Each paletteColorNN holds what Compose's Color(long) returns, which packs the ARGB together
     * with colour-space bits rather than storing the literal itself. Compare against
     * ColorKt.Color(literal), not the bare literal. Of entries 01 to 18, only 02, 06, 07, 09 and
     * 10 back Color fields, and 01, 09 and 14 are boxed by the value methods.
     */
    private static final long paletteColor01;
    private static final long paletteColor02;
    private static final long paletteColor03;
    private static final long paletteColor04;
    private static final long paletteColor05;
    private static final long paletteColor06;
    private static final long paletteColor07;
    private static final long paletteColor08;
    private static final long paletteColor09;
    private static final long paletteColor10;
    private static final long paletteColor11;
    private static final long paletteColor12;
    private static final long paletteColor13;
    private static final long paletteColor14;
    private static final long paletteColor15;
    private static final long paletteColor16;
    private static final long paletteColor17;
    private static final long paletteColor18;
    /**
     * Entries 19 to 48 back the light scheme fields and 49 to 78 the dark ones. Each light entry
     * pairs with the dark entry 30 higher.
     */
    private static final long paletteColor19;
    private static final long paletteColor20;
    private static final long paletteColor21;
    private static final long paletteColor22;
    private static final long paletteColor23;
    private static final long paletteColor24;
    private static final long paletteColor25;
    private static final long paletteColor26;
    private static final long paletteColor27;
    private static final long paletteColor28;
    private static final long paletteColor29;
    private static final long paletteColor30;
    private static final long paletteColor31;
    private static final long paletteColor32;
    private static final long paletteColor33;
    private static final long paletteColor34;
    private static final long paletteColor35;
    private static final long paletteColor36;
    private static final long paletteColor37;
    private static final long paletteColor38;
    private static final long paletteColor39;
    private static final long paletteColor40;
    private static final long paletteColor41;
    private static final long paletteColor42;
    private static final long paletteColor43;
    private static final long paletteColor44;
    /**
     * Read only through getPaletteColor45; no Color field wraps it, unlike its neighbours 44 and
     * 46.
     */
    private static final long paletteColor45;
    private static final long paletteColor46;
    private static final long paletteColor47;
    private static final long paletteColor48;
    private static final long paletteColor49;
    private static final long paletteColor50;
    private static final long paletteColor51;
    private static final long paletteColor52;
    private static final long paletteColor53;
    private static final long paletteColor54;
    private static final long paletteColor55;
    private static final long paletteColor56;
    private static final long paletteColor57;
    private static final long paletteColor58;
    private static final long paletteColor59;
    private static final long paletteColor60;
    private static final long paletteColor61;
    private static final long paletteColor62;
    private static final long paletteColor63;
    private static final long paletteColor64;
    private static final long paletteColor65;
    private static final long paletteColor66;
    private static final long paletteColor67;
    private static final long paletteColor68;
    private static final long paletteColor69;
    private static final long paletteColor70;
    private static final long paletteColor71;
    private static final long paletteColor72;
    private static final long paletteColor73;
    private static final long paletteColor74;
    /**
     * Read only through getPaletteColor75, the dark counterpart of 45, which no Color field wraps
     * either.
     */
    private static final long paletteColor75;
    private static final long paletteColor76;
    private static final long paletteColor77;
    private static final long paletteColor78;
    /**
     * Entries 79 to 88 lie outside both scheme ranges. Of these, only 82 and 87 get Color fields;
     * the rest are reachable through their getters alone.
     */
    private static final long paletteColor79;
    private static final long paletteColor80;
    private static final long paletteColor81;
    private static final long paletteColor82;
    private static final long paletteColor83;
    private static final long paletteColor84;
    private static final long paletteColor85;
    private static final long paletteColor86;
    private static final long paletteColor87;
    private static final long paletteColor88;

    /**
     * Returns the stored packed long unchanged. The getters are not in numeric order, so search
     * for them by number. Each of the 88 entries has exactly one getter, whether or not a Color
     * field also wraps it.
     */
    public static final long getPaletteColor64() {
        return paletteColor64;
    }

    public static final long getPaletteColor17() {
        return paletteColor17;
    }

    public static final long getPaletteColor50() {
        return paletteColor50;
    }

    public static final long getPaletteColor86() {
        return paletteColor86;
    }

    public static final long getPaletteColor52() {
        return paletteColor52;
    }

    public static final long getPaletteColor85() {
        return paletteColor85;
    }

    public static final long getPaletteColor54() {
        return paletteColor54;
    }

    public static final long getPaletteColor18() {
        return paletteColor18;
    }

    public static final long getPaletteColor56() {
        return paletteColor56;
    }

    public static final long getPaletteColor02() {
        return paletteColor02;
    }

    public static final long getPaletteColor68() {
        return paletteColor68;
    }

    public static final long getPaletteColor03() {
        return paletteColor03;
    }

    public static final long getPaletteColor70() {
        return paletteColor70;
    }

    /**
     * Entry 88 is the highest index. No Color field or value method reads it, so this getter is
     * its only way out.
     */
    public static final long getPaletteColor88() {
        return paletteColor88;
    }

    public static final long getPaletteColor58() {
        return paletteColor58;
    }

    public static final long getPaletteColor09() {
        return paletteColor09;
    }

    public static final long getPaletteColor60() {
        return paletteColor60;
    }

    public static final long getPaletteColor11() {
        return paletteColor11;
    }

    public static final long getPaletteColor71() {
        return paletteColor71;
    }

    public static final long getPaletteColor12() {
        return paletteColor12;
    }

    public static final long getPaletteColor77() {
        return paletteColor77;
    }

    public static final long getPaletteColor49() {
        return paletteColor49;
    }

    public static final long getPaletteColor51() {
        return paletteColor51;
    }

    public static final long getPaletteColor78() {
        return paletteColor78;
    }

    public static final long getPaletteColor53() {
        return paletteColor53;
    }

    public static final long getPaletteColor55() {
        return paletteColor55;
    }

    public static final long getPaletteColor75() {
        return paletteColor75;
    }

    public static final long getPaletteColor67() {
        return paletteColor67;
    }

    public static final long getPaletteColor76() {
        return paletteColor76;
    }

    public static final long getPaletteColor69() {
        return paletteColor69;
    }

    public static final long getPaletteColor57() {
        return paletteColor57;
    }

    public static final long getPaletteColor59() {
        return paletteColor59;
    }

    public static final long getPaletteColor35() {
        return paletteColor35;
    }

    public static final long getPaletteColor31() {
        return paletteColor31;
    }

    public static final long getPaletteColor32() {
        return paletteColor32;
    }

    public static final long getPaletteColor42() {
        return paletteColor42;
    }

    /**
     * Entry 10 is also exposed boxed twice, as Black and as paletteColor_10. Its literal is shared
     * with entries 45, 48, 75 and 78.
     */
    public static final long getPaletteColor10() {
        return paletteColor10;
    }

    public static final long getPaletteColor44() {
        return paletteColor44;
    }

    public static final long getPaletteColor79() {
        return paletteColor79;
    }

    public static final long getPaletteColor43() {
        return paletteColor43;
    }

    public static final long getPaletteColor82() {
        return paletteColor82;
    }

    public static final long getPaletteColor36() {
        return paletteColor36;
    }

    public static final long getPaletteColor81() {
        return paletteColor81;
    }

    static {
        // Each literal is an ARGB value written as a long. Entries that share a literal produce
        // equal longs but remain separate fields, so changing one leaves its twins as they were;
        // the shared groups are noted at their first member below.
        paletteColor01 = ColorKt.Color(4286217859L);
        paletteColor02 = ColorKt.Color(4281019699L);
        paletteColor03 = ColorKt.Color(4286611845L);
        paletteColor04 = ColorKt.Color(4282761078L);
        paletteColor05 = ColorKt.Color(4285887861L);
        paletteColor06 = ColorKt.Color(4291546059L);
        paletteColor07 = ColorKt.Color(4289703855L);
        // Same literal as entry 17.
        paletteColor08 = ColorKt.Color(4292798451L);
        paletteColor09 = ColorKt.Color(4294243572L);
        // Same literal as entries 45, 48, 75 and 78.
        paletteColor10 = ColorKt.Color(4278190080L);
        // Same literal as entries 20, 21, 24, 28, 33, 35 and 37, eight entries in all.
        paletteColor11 = ColorKt.Color(4294967295L);
        paletteColor12 = ColorKt.Color(4244635647L);
        paletteColor13 = ColorKt.Color(4293850105L);
        // Same literal as entry 83; dividerColorValue reads 14, not 83.
        paletteColor14 = ColorKt.Color(4293059298L);
        paletteColor15 = ColorKt.Color(4279799270L);
        // Same literal as entry 18.
        paletteColor16 = ColorKt.Color(4294664031L);
        paletteColor17 = ColorKt.Color(4292798451L);
        paletteColor18 = ColorKt.Color(4294664031L);
        // Same literal as entry 22. Entry 19 alone backs lightPrimary, MAIN_VIOLET and
        // balanceCardColor.
        paletteColor19 = ColorKt.Color(4280058879L);
        paletteColor20 = ColorKt.Color(4294967295L);
        paletteColor21 = ColorKt.Color(4294967295L);
        paletteColor22 = ColorKt.Color(4280058879L);
        paletteColor23 = ColorKt.Color(4283261783L);
        paletteColor24 = ColorKt.Color(4294967295L);
        paletteColor25 = ColorKt.Color(4291814633L);
        paletteColor26 = ColorKt.Color(4278788118L);
        paletteColor27 = ColorKt.Color(4282213235L);
        paletteColor28 = ColorKt.Color(4294967295L);
        // Same literal as entry 60, the dark OnTertiaryContainer slot.
        paletteColor29 = ColorKt.Color(4290898171L);
        paletteColor30 = ColorKt.Color(4278198057L);
        paletteColor31 = ColorKt.Color(4290386458L);
        // Same literal as entry 64.
        paletteColor32 = ColorKt.Color(4294957782L);
        paletteColor33 = ColorKt.Color(4294967295L);
        paletteColor34 = ColorKt.Color(4282449922L);
        paletteColor35 = ColorKt.Color(4294967295L);
        // Same literal as entries 38, 51, 65, 67 and 72, so a light role and several dark roles
        // share one value.
        paletteColor36 = ColorKt.Color(4279835674L);
        paletteColor37 = ColorKt.Color(4294967295L);
        paletteColor38 = ColorKt.Color(4279835674L);
        paletteColor39 = ColorKt.Color(4293848814L);
        paletteColor40 = ColorKt.Color(4283256141L);
        paletteColor41 = ColorKt.Color(4285561203L);
        paletteColor42 = ColorKt.Color(4293915117L);
        paletteColor43 = ColorKt.Color(4281217327L);
        // Same literal as entry 76.
        paletteColor44 = ColorKt.Color(4285324204L);
        paletteColor45 = ColorKt.Color(4278190080L);
        // Same literal as entry 74.
        paletteColor46 = ColorKt.Color(4278217804L);
        // Same literal as entry 70.
        paletteColor47 = ColorKt.Color(4290759106L);
        paletteColor48 = ColorKt.Color(4278190080L);
        paletteColor49 = ColorKt.Color(4278207121L);
        paletteColor50 = ColorKt.Color(4290032820L);
        paletteColor51 = ColorKt.Color(4279835674L);
        // Same literal as entries 66, 68 and 73.
        paletteColor52 = ColorKt.Color(4292994015L);
        paletteColor53 = ColorKt.Color(4289973438L);
        paletteColor54 = ColorKt.Color(4280235306L);
        paletteColor55 = ColorKt.Color(4281682752L);
        paletteColor56 = ColorKt.Color(4291815897L);
        paletteColor57 = ColorKt.Color(4289055967L);
        paletteColor58 = ColorKt.Color(4278662467L);
        paletteColor59 = ColorKt.Color(4280568923L);
        paletteColor60 = ColorKt.Color(4290898171L);
        paletteColor61 = ColorKt.Color(4294948011L);
        paletteColor62 = ColorKt.Color(4287823882L);
        paletteColor63 = ColorKt.Color(4285071365L);
        paletteColor64 = ColorKt.Color(4294957782L);
        paletteColor65 = ColorKt.Color(4279835674L);
        paletteColor66 = ColorKt.Color(4292994015L);
        paletteColor67 = ColorKt.Color(4279835674L);
        paletteColor68 = ColorKt.Color(4292994015L);
        // Same literal as entry 77.
        paletteColor69 = ColorKt.Color(4282403139L);
        paletteColor70 = ColorKt.Color(4290759106L);
        paletteColor71 = ColorKt.Color(4287271820L);
        paletteColor72 = ColorKt.Color(4279835674L);
        paletteColor73 = ColorKt.Color(4292994015L);
        paletteColor74 = ColorKt.Color(4278217804L);
        paletteColor75 = ColorKt.Color(4278190080L);
        paletteColor76 = ColorKt.Color(4285324204L);
        paletteColor77 = ColorKt.Color(4282403139L);
        paletteColor78 = ColorKt.Color(4278190080L);
        paletteColor79 = ColorKt.Color(4280558628L);
        paletteColor80 = ColorKt.Color(4293508983L);
        paletteColor81 = ColorKt.Color(4293641866L);
        paletteColor82 = ColorKt.Color(4282992978L);
        paletteColor83 = ColorKt.Color(4293059298L);
        paletteColor84 = ColorKt.Color(254163036);
        paletteColor85 = ColorKt.Color(4294309365L);
        paletteColor86 = ColorKt.Color(4294564514L);
        paletteColor87 = ColorKt.Color(4288256154L);
        paletteColor88 = ColorKt.Color(4293852928L);
    }

    /**
     * Getters placed after the static block behave exactly like those before it. Textual order
     * matters only for static field initialisers and static blocks, not for methods.
     */
    public static final long getPaletteColor33() {
        return paletteColor33;
    }

    public static final long getPaletteColor80() {
        return paletteColor80;
    }

    public static final long getPaletteColor34() {
        return paletteColor34;
    }

    public static final long getPaletteColor84() {
        return paletteColor84;
    }

    public static final long getPaletteColor20() {
        return paletteColor20;
    }

    public static final long getPaletteColor07() {
        return paletteColor07;
    }

    public static final long getPaletteColor22() {
        return paletteColor22;
    }

    public static final long getPaletteColor08() {
        return paletteColor08;
    }

    public static final long getPaletteColor24() {
        return paletteColor24;
    }

    public static final long getPaletteColor14() {
        return paletteColor14;
    }

    public static final long getPaletteColor26() {
        return paletteColor26;
    }

    public static final long getPaletteColor16() {
        return paletteColor16;
    }

    public static final long getPaletteColor38() {
        return paletteColor38;
    }

    public static final long getPaletteColor13() {
        return paletteColor13;
    }

    public static final long getPaletteColor40() {
        return paletteColor40;
    }

    public static final long getPaletteColor15() {
        return paletteColor15;
    }

    public static final long getPaletteColor28() {
        return paletteColor28;
    }

    public static final long getPaletteColor04() {
        return paletteColor04;
    }

    public static final long getPaletteColor30() {
        return paletteColor30;
    }

    public static final long getPaletteColor06() {
        return paletteColor06;
    }

    public static final long getPaletteColor41() {
        return paletteColor41;
    }

    public static final long getPaletteColor05() {
        return paletteColor05;
    }

    public static final long getPaletteColor47() {
        return paletteColor47;
    }

    public static final long getPaletteColor01() {
        return paletteColor01;
    }

    public static final long getPaletteColor19() {
        return paletteColor19;
    }

    public static final long getPaletteColor83() {
        return paletteColor83;
    }

    public static final long getPaletteColor21() {
        return paletteColor21;
    }

    public static final long getPaletteColor87() {
        return paletteColor87;
    }

    public static final long getPaletteColor48() {
        return paletteColor48;
    }

    public static final long getPaletteColor65() {
        return paletteColor65;
    }

    public static final long getPaletteColor23() {
        return paletteColor23;
    }

    public static final long getPaletteColor61() {
        return paletteColor61;
    }

    public static final long getPaletteColor25() {
        return paletteColor25;
    }

    public static final long getPaletteColor62() {
        return paletteColor62;
    }

    public static final long getPaletteColor45() {
        return paletteColor45;
    }

    public static final long getPaletteColor72() {
        return paletteColor72;
    }

    public static final long getPaletteColor37() {
        return paletteColor37;
    }

    public static final long getPaletteColor74() {
        return paletteColor74;
    }

    public static final long getPaletteColor46() {
        return paletteColor46;
    }

    public static final long getPaletteColor73() {
        return paletteColor73;
    }

    public static final long getPaletteColor39() {
        return paletteColor39;
    }

    public static final long getPaletteColor66() {
        return paletteColor66;
    }

    public static final long getPaletteColor27() {
        return paletteColor27;
    }

    public static final long getPaletteColor63() {
        return paletteColor63;
    }

    public static final long getPaletteColor29() {
        return paletteColor29;
    }

    /**
     * The same palette as Compose Colors for the Kotlin callers: the scheme roles (19-48 light, 49-78
     * dark, in the Material theme builder's order) and the named colours. Set after the static block
     * above, so each reads its palette value.
     */
    public static final Color lightPrimary = color(paletteColor19);
    public static final Color lightOnPrimary = color(paletteColor20);
    public static final Color lightPrimaryContainer = color(paletteColor21);
    public static final Color lightOnPrimaryContainer = color(paletteColor22);
    public static final Color lightSecondary = color(paletteColor23);
    public static final Color lightOnSecondary = color(paletteColor24);
    public static final Color lightSecondaryContainer = color(paletteColor25);
    public static final Color lightOnSecondaryContainer = color(paletteColor26);
    public static final Color lightTertiary = color(paletteColor27);
    public static final Color lightOnTertiary = color(paletteColor28);
    public static final Color lightTertiaryContainer = color(paletteColor29);
    public static final Color lightOnTertiaryContainer = color(paletteColor30);
    public static final Color lightError = color(paletteColor31);
    public static final Color lightErrorContainer = color(paletteColor32);
    public static final Color lightOnError = color(paletteColor33);
    public static final Color lightOnErrorContainer = color(paletteColor34);
    public static final Color lightBackground = color(paletteColor35);
    public static final Color lightOnBackground = color(paletteColor36);
    public static final Color lightSurface = color(paletteColor37);
    public static final Color lightOnSurface = color(paletteColor38);
    public static final Color lightSurfaceVariant = color(paletteColor39);
    public static final Color lightOnSurfaceVariant = color(paletteColor40);
    public static final Color lightOutline = color(paletteColor41);
    public static final Color lightInverseOnSurface = color(paletteColor42);
    public static final Color lightInverseSurface = color(paletteColor43);
    public static final Color lightInversePrimary = color(paletteColor44);
    /**
     * Reads 46, because entry 45, which sits between lightInversePrimary's entry and this one,
     * goes to no light role.
     */
    public static final Color lightSurfaceTint = color(paletteColor46);
    public static final Color lightOutlineVariant = color(paletteColor47);
    public static final Color lightScrim = color(paletteColor48);
    /**
     * The dark roles mirror the light list in the same order, each reading the entry 30 above its
     * light counterpart; for example, lightPrimary reads 19 and darkPrimary reads 49, and
     * lightSurfaceTint reads 46 and darkSurfaceTint reads 76.
     */
    public static final Color darkPrimary = color(paletteColor49);
    public static final Color darkOnPrimary = color(paletteColor50);
    public static final Color darkPrimaryContainer = color(paletteColor51);
    public static final Color darkOnPrimaryContainer = color(paletteColor52);
    public static final Color darkSecondary = color(paletteColor53);
    public static final Color darkOnSecondary = color(paletteColor54);
    public static final Color darkSecondaryContainer = color(paletteColor55);
    public static final Color darkOnSecondaryContainer = color(paletteColor56);
    public static final Color darkTertiary = color(paletteColor57);
    public static final Color darkOnTertiary = color(paletteColor58);
    public static final Color darkTertiaryContainer = color(paletteColor59);
    public static final Color darkOnTertiaryContainer = color(paletteColor60);
    public static final Color darkError = color(paletteColor61);
    public static final Color darkErrorContainer = color(paletteColor62);
    public static final Color darkOnError = color(paletteColor63);
    public static final Color darkOnErrorContainer = color(paletteColor64);
    public static final Color darkBackground = color(paletteColor65);
    public static final Color darkOnBackground = color(paletteColor66);
    public static final Color darkSurface = color(paletteColor67);
    public static final Color darkOnSurface = color(paletteColor68);
    public static final Color darkSurfaceVariant = color(paletteColor69);
    public static final Color darkOnSurfaceVariant = color(paletteColor70);
    public static final Color darkOutline = color(paletteColor71);
    public static final Color darkInverseOnSurface = color(paletteColor72);
    public static final Color darkInverseSurface = color(paletteColor73);
    public static final Color darkInversePrimary = color(paletteColor74);
    /**
     * Reads 76, skipping 75 just as the light list skips 45.
     */
    public static final Color darkSurfaceTint = color(paletteColor76);
    public static final Color darkOutlineVariant = color(paletteColor77);
    public static final Color darkScrim = color(paletteColor78);
    /**
     * The named colours reuse palette entries, some of them twice: Black and paletteColor_10 both
     * wrap 10, and PaletteColor82 and decimalTextColor both wrap 82.
     */
    public static final Color Black = color(paletteColor10);
    public static final Color Graphite = color(paletteColor02);
    public static final Color BorderGrey = color(paletteColor06);
    /**
     * MAIN_VIOLET and balanceCardColor wrap entry 19, the same entry as lightPrimary, so a change
     * to entry 19 moves all three.
     */
    public static final Color MAIN_VIOLET = color(paletteColor19);
    public static final Color balanceCardColor = color(paletteColor19);
    public static final Color PaletteColor82 = color(paletteColor82);
    public static final Color paletteColor_10 = color(paletteColor10);
    public static final Color tooltipIconColor = color(paletteColor87);
    public static final Color disabledTextColor = color(paletteColor07);
    /**
     * Wraps entry 09, as do cardBackgroundColorValue and countDownBackgroundColorValue below. This
     * field is built once, while those methods call color again on every call.
     */
    public static final Color cardBackgroundColor = color(paletteColor09);
    public static final Color decimalTextColor = color(paletteColor82);

    /**
     * Boxes entry 01 on every call through color instead of reading a stored field;
     * countDownLabelColorValue returns the same entry.
     */
    public static final Color paletteColor01Value() {
        return color(paletteColor01);
    }

    /** White, on the coupon screen's black button. */
    public static final Color buttonContentColorValue() {
        // Entry 20 is also the entry behind lightOnPrimary.
        return color(paletteColor20);
    }

    /**
     * Entry 14 has no Color field of its own, so this method is its only boxed form in this class.
     */
    public static final Color dividerColorValue() {
        return color(paletteColor14);
    }

    /** The count-down's light grey tiles, under the theme's dark digits and the grey labels. */
    public static final Color countDownBackgroundColorValue() {
        // Entry 09 again, the same entry as cardBackgroundColorValue and the cardBackgroundColor
        // field.
        return color(paletteColor09);
    }

    /**
     * Entry 01 again, the one paletteColor01Value returns.
     */
    public static final Color countDownLabelColorValue() {
        return color(paletteColor01);
    }

    /**
     * Gives the same entry as the cardBackgroundColor field, but through a fresh call to color
     * each time.
     */
    public static final Color cardBackgroundColorValue() {
        return color(paletteColor09);
    }

    /**
     * The Color fields hold the boxed object form of Compose's inline Color, while the longs hold
     * its unboxed value. The conversion happens in ThemeTextStyles.boxedColor, and its result is
     * cast here, so a result of any other type would throw ClassCastException at this point.
     */
    private static Color color(long packed) {
        return (Color) ThemeTextStyles.boxedColor(packed);
    }
}
