/*
 * Groups fixed int resource identifiers into nested holder classes by kind: attributes, colors,
 * dimensions, drawables, layouts, menus, strings, styles, view ids and styleable sets. Every class
 * here, outer and nested, has only a private constructor, so nothing is instantiated and all
 * members are read statically. Styleable pairs int arrays of attribute ids with index constants
 * that give positions inside those arrays, and many array elements equal Attr constants, which
 * ties the two classes together. The int fields are compile-time constants, so Java inlines their
 * values into the code that reads them, and changing one requires recompiling those readers.
 */
package app.generated;

/**
 * Exists only to namespace the nested classes below; its members are never reached through an
 * instance.
 */
public final class R2 {
    private R2() {}

    /**
     * Attribute ids, many of which reappear as elements of the Styleable arrays. For example,
     * attrId1 (2130968631) is element 3 of styleableAttrs1, so renumbering a value here without
     * changing the matching array element makes the two disagree.
     */
    public static final class Attr {
        public static final int attrId1 = 2130968631;
        public static final int attrId2 = 2130968913;
        /**
         * attrId3 sits at position 5 of styleableAttrs5, and attrId10 to attrId12 sit at positions
         * 6 to 8 of the same array.
         */
        public static final int attrId3 = 2130969102;
        /**
         * attrId4 to attrId9, values 2130969104 to 2130969109, fill positions 0 to 5 of
         * styleableAttrs4 in the same order.
         */
        public static final int attrId4 = 2130969104;
        public static final int attrId5 = 2130969105;
        public static final int attrId6 = 2130969106;
        public static final int attrId7 = 2130969107;
        public static final int attrId8 = 2130969108;
        public static final int attrId9 = 2130969109;
        public static final int attrId10 = 2130969111;
        public static final int attrId11 = 2130969112;
        public static final int attrId12 = 2130969113;
        /**
         * attrId13 and attrId20 are the two elements of styleableAttrs2, read through
         * styleableIndex6 and styleableIndex7 respectively.
         */
        public static final int attrId13 = 2130969218;
        /**
         * attrId14 to attrId19 fill positions 1 to 6 of styleableAttrs3 in this order, after the
         * one smaller id at position 0.
         */
        public static final int attrId14 = 2130969241;
        public static final int attrId15 = 2130969242;
        public static final int attrId16 = 2130969243;
        public static final int attrId17 = 2130969292;
        public static final int attrId18 = 2130969305;
        public static final int attrId19 = 2130969306;
        public static final int attrId20 = 2130969710;
        /**
         * attrId21 (2130969904) is the last element of styleableAttrs5, at position 9
         * (styleableIndex31).
         */
        public static final int attrId21 = 2130969904;

        private Attr() {}
    }

    /**
     * Only colorId1 and colorId2 are adjacent values (2131100459, 2131100460), so no color id can
     * be derived from another by a fixed offset.
     */
    public static final class Color2 {
        public static final int colorId1 = 2131100459;
        public static final int colorId2 = 2131100460;
        public static final int colorId3 = 2131100521;
        public static final int colorId4 = 2131100525;

        private Color2() {}
    }

    /**
     * The values form two runs of consecutive ints: dimenId1 to dimenId7 are 2131165318 to
     * 2131165324, and dimenId8 to dimenId22 are 2131165883 to 2131165897.
     */
    public static final class Dimen {
        public static final int dimenId1 = 2131165318;
        public static final int dimenId2 = 2131165319;
        public static final int dimenId3 = 2131165320;
        public static final int dimenId4 = 2131165321;
        public static final int dimenId5 = 2131165322;
        public static final int dimenId6 = 2131165323;
        public static final int dimenId7 = 2131165324;
        public static final int dimenId8 = 2131165883;
        public static final int dimenId9 = 2131165884;
        public static final int dimenId10 = 2131165885;
        public static final int dimenId11 = 2131165886;
        public static final int dimenId12 = 2131165887;
        public static final int dimenId13 = 2131165888;
        public static final int dimenId14 = 2131165889;
        public static final int dimenId15 = 2131165890;
        public static final int dimenId16 = 2131165891;
        public static final int dimenId17 = 2131165892;
        public static final int dimenId18 = 2131165893;
        public static final int dimenId19 = 2131165894;
        public static final int dimenId20 = 2131165895;
        public static final int dimenId21 = 2131165896;
        public static final int dimenId22 = 2131165897;

        private Dimen() {}
    }

    /**
     * drawableId1 to drawableId12 are the consecutive values 2131231734 to 2131231745, one apart
     * each.
     */
    public static final class Drawable2 {
        public static final int drawableId1 = 2131231734;
        public static final int drawableId2 = 2131231735;
        public static final int drawableId3 = 2131231736;
        public static final int drawableId4 = 2131231737;
        public static final int drawableId5 = 2131231738;
        public static final int drawableId6 = 2131231739;
        public static final int drawableId7 = 2131231740;
        public static final int drawableId8 = 2131231741;
        public static final int drawableId9 = 2131231742;
        public static final int drawableId10 = 2131231743;
        public static final int drawableId11 = 2131231744;
        public static final int drawableId12 = 2131231745;

        private Drawable2() {}
    }

    public static final class Layout {
        public static final int layoutId1 = 2131427336;
        public static final int layoutId2 = 2131427381;

        private Layout() {}
    }

    /**
     * Menu ids with gaps between their values; menuId2/menuId3, menuId4/menuId5 and
     * menuId6/menuId7 are adjacent pairs.
     */
    public static final class Menu2 {
        public static final int menuId1 = 2131558555;
        public static final int menuId2 = 2131558786;
        public static final int menuId3 = 2131558787;
        public static final int menuId4 = 2131558794;
        public static final int menuId5 = 2131558795;
        public static final int menuId6 = 2131558799;
        public static final int menuId7 = 2131558800;

        private Menu2() {}
    }

    public static final class StringRes {
        public static final int stringId1 = 2131886547;
        public static final int stringId2 = 2131887714;

        private StringRes() {}
    }

    /**
     * Style ids in ascending order; styleId1 and styleId2 are adjacent, and the rest are spaced
     * apart.
     */
    public static final class Style {
        public static final int styleId1 = 2131952098;
        public static final int styleId2 = 2131952099;
        public static final int styleId3 = 2131952101;
        public static final int styleId4 = 2131952104;
        public static final int styleId5 = 2131952106;
        public static final int styleId6 = 2131952457;
        public static final int styleId7 = 2131952458;
        public static final int styleId8 = 2131952731;

        private Style() {}
    }

    /**
     * View ids in ascending order. viewId1 to viewId33 are the consecutive values 2131361811 to
     * 2131361843, and from viewId34 on the values jump in uneven steps.
     */
    public static final class Id {
        public static final int viewId1 = 2131361811;
        public static final int viewId2 = 2131361812;
        public static final int viewId3 = 2131361813;
        public static final int viewId4 = 2131361814;
        public static final int viewId5 = 2131361815;
        public static final int viewId6 = 2131361816;
        public static final int viewId7 = 2131361817;
        public static final int viewId8 = 2131361818;
        public static final int viewId9 = 2131361819;
        public static final int viewId10 = 2131361820;
        public static final int viewId11 = 2131361821;
        public static final int viewId12 = 2131361822;
        public static final int viewId13 = 2131361823;
        public static final int viewId14 = 2131361824;
        public static final int viewId15 = 2131361825;
        public static final int viewId16 = 2131361826;
        public static final int viewId17 = 2131361827;
        public static final int viewId18 = 2131361828;
        public static final int viewId19 = 2131361829;
        public static final int viewId20 = 2131361830;
        public static final int viewId21 = 2131361831;
        public static final int viewId22 = 2131361832;
        public static final int viewId23 = 2131361833;
        public static final int viewId24 = 2131361834;
        public static final int viewId25 = 2131361835;
        public static final int viewId26 = 2131361836;
        public static final int viewId27 = 2131361837;
        public static final int viewId28 = 2131361838;
        public static final int viewId29 = 2131361839;
        public static final int viewId30 = 2131361840;
        public static final int viewId31 = 2131361841;
        public static final int viewId32 = 2131361842;
        public static final int viewId33 = 2131361843;
        public static final int viewId34 = 2131361858;
        public static final int viewId35 = 2131361861;
        public static final int viewId36 = 2131361863;
        public static final int viewId37 = 2131361872;
        public static final int viewId38 = 2131361874;
        public static final int viewId39 = 2131361939;
        public static final int viewId40 = 2131361973;
        public static final int viewId41 = 2131361981;
        public static final int viewId42 = 2131362096;
        public static final int viewId43 = 2131362212;
        public static final int viewId44 = 2131362276;
        public static final int viewId45 = 2131362350;
        public static final int viewId46 = 2131362433;
        public static final int viewId47 = 2131362435;
        public static final int viewId48 = 2131362469;
        public static final int viewId49 = 2131362504;
        public static final int viewId50 = 2131362542;
        public static final int viewId51 = 2131362546;
        public static final int viewId52 = 2131362547;
        public static final int viewId53 = 2131362703;
        public static final int viewId54 = 2131362704;
        public static final int viewId55 = 2131362707;
        public static final int viewId56 = 2131362708;
        public static final int viewId57 = 2131362709;
        public static final int viewId58 = 2131362912;
        public static final int viewId59 = 2131362914;
        public static final int viewId60 = 2131362915;
        public static final int viewId61 = 2131363041;
        public static final int viewId62 = 2131363100;
        public static final int viewId63 = 2131363101;
        public static final int viewId64 = 2131363102;
        public static final int viewId65 = 2131363103;
        public static final int viewId66 = 2131363107;
        public static final int viewId67 = 2131363109;
        public static final int viewId68 = 2131363110;
        public static final int viewId69 = 2131363111;
        public static final int viewId70 = 2131363126;
        public static final int viewId71 = 2131363127;
        public static final int viewId72 = 2131363163;
        public static final int viewId73 = 2131363170;
        public static final int viewId74 = 2131363180;

        private Id() {}
    }

    /**
     * Each int array lists attribute ids in ascending order, and the index constants declared
     * right after an array are its positions 0, 1, 2 and so on. The index names keep counting
     * across arrays while their values restart at 0 for each array, so inserting an element shifts
     * every later position and forces the index constants that follow it to be renumbered.
     */
    public static final class Styleable {
        /**
         * Five ids addressed by styleableIndex1 to styleableIndex5; for example, styleableIndex4 =
         * 3 selects 2130968631, the value of Attr.attrId1.
         */
        public static final int[] styleableAttrs1 = { 16843173, 16843551, 16844359, 2130968631, 2130969219 };
        public static final int styleableIndex1 = 0;
        public static final int styleableIndex2 = 1;
        public static final int styleableIndex3 = 2;
        public static final int styleableIndex4 = 3;
        public static final int styleableIndex5 = 4;
        /**
         * Two elements equal to Attr.attrId13 and Attr.attrId20; styleableIndex6 = 0 picks the
         * first and styleableIndex7 = 1 the second.
         */
        public static final int[] styleableAttrs2 = { 2130969218, 2130969710 };
        public static final int styleableIndex6 = 0;
        public static final int styleableIndex7 = 1;
        /**
         * Seven ids; styleableIndex8 = 0 reads the leading 16842931, and styleableIndex9 to
         * styleableIndex14 read Attr.attrId14 to Attr.attrId19 in order.
         */
        public static final int[] styleableAttrs3 = { 16842931, 2130969241, 2130969242, 2130969243, 2130969292, 2130969305, 2130969306 };
        public static final int styleableIndex8 = 0;
        public static final int styleableIndex9 = 1;
        public static final int styleableIndex10 = 2;
        public static final int styleableIndex11 = 3;
        public static final int styleableIndex12 = 4;
        public static final int styleableIndex13 = 5;
        public static final int styleableIndex14 = 6;
        /**
         * Seven ids read through styleableIndex15 to styleableIndex21; for example,
         * styleableIndex18 = 3 selects 2130969107, which is Attr.attrId7.
         */
        public static final int[] styleableAttrs4 = { 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110 };
        public static final int styleableIndex15 = 0;
        public static final int styleableIndex16 = 1;
        public static final int styleableIndex17 = 2;
        public static final int styleableIndex18 = 3;
        public static final int styleableIndex19 = 4;
        public static final int styleableIndex20 = 5;
        public static final int styleableIndex21 = 6;
        /**
         * Ten ids read through styleableIndex22 to styleableIndex31; styleableIndex27 = 5 selects
         * 2130969102 (Attr.attrId3), and positions 0 to 4 hold the five smaller ids.
         */
        public static final int[] styleableAttrs5 = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969102, 2130969111, 2130969112, 2130969113, 2130969904 };
        public static final int styleableIndex22 = 0;
        public static final int styleableIndex23 = 1;
        public static final int styleableIndex24 = 2;
        public static final int styleableIndex25 = 3;
        public static final int styleableIndex26 = 4;
        public static final int styleableIndex27 = 5;
        public static final int styleableIndex28 = 6;
        public static final int styleableIndex29 = 7;
        public static final int styleableIndex30 = 8;
        public static final int styleableIndex31 = 9;
        /**
         * Twelve ids, none of them equal to a constant in Attr; styleableIndex32 to
         * styleableIndex43 cover positions 0 to 11.
         */
        public static final int[] styleableAttrs6 = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
        public static final int styleableIndex32 = 0;
        public static final int styleableIndex33 = 1;
        public static final int styleableIndex34 = 2;
        public static final int styleableIndex35 = 3;
        public static final int styleableIndex36 = 4;
        public static final int styleableIndex37 = 5;
        public static final int styleableIndex38 = 6;
        public static final int styleableIndex39 = 7;
        public static final int styleableIndex40 = 8;
        public static final int styleableIndex41 = 9;
        public static final int styleableIndex42 = 10;
        public static final int styleableIndex43 = 11;
        /**
         * Shares its first element, 16843173, with position 0 of styleableAttrs1; styleableIndex44
         * and styleableIndex45 index its two entries.
         */
        public static final int[] styleableAttrs7 = { 16843173, 16844052 };
        public static final int styleableIndex44 = 0;
        public static final int styleableIndex45 = 1;

        private Styleable() {}
    }
}
