/*
 * Holds integer identifiers for an Android app's resources, grouped by kind in nested holder
 * classes, plus a Styleables class that pairs attribute arrays with index constants. Every scalar
 * is a static final int with a literal value, so Java copies it into any class that reads it, and
 * a changed value takes effect there only after recompiling. Nothing here is computed or checked:
 * the values must match the resources they name, and none of the classes can be instantiated.
 */
package app.resources2;

public final class ResourceIds
{
    /**
     * The outer class only groups the nested holders.
     */
    private ResourceIds() {}

    public static final class Attributes
    {
        private Attributes() {}

        /**
         * Same value as position 3, the fourth entry, of styleableAttrsUpperA.
         */
        public static final int attributeValueA = 2130968631;
        /**
         * Same value as position 5 of styleableAttrsLowerO.
         */
        public static final int attributeValueB = 2130969102;
        /**
         * C through H equal the first six entries of styleableAttrsLowerH, in the same order, so
         * positions 0 to 5 there are these attributes.
         */
        public static final int attributeValueC = 2130969104;
        public static final int attributeValueD = 2130969105;
        public static final int attributeValueE = 2130969106;
        public static final int attributeValueF = 2130969107;
        public static final int attributeValueG = 2130969108;
        public static final int attributeValueH = 2130969109;
        /**
         * I, J and K equal positions 6, 7 and 8 of styleableAttrsLowerO, and L below equals its
         * last position, 9.
         */
        public static final int attributeValueI = 2130969111;
        public static final int attributeValueJ = 2130969112;
        public static final int attributeValueK = 2130969113;
        public static final int attributeValueL = 2130969904;
    }

    /**
     * A and B are adjacent values; C and D stand apart from them and from each other.
     */
    public static final class Colors
    {
        private Colors() {}

        public static final int colorValueA = 2131100459;
        public static final int colorValueB = 2131100460;
        public static final int colorValueC = 2131100521;
        public static final int colorValueD = 2131100525;
    }

    /**
     * Two runs of consecutive values: A to G from 2131165318 to 2131165324, and H to V from
     * 2131165883 to 2131165897, which is fifteen values.
     */
    public static final class Dimens
    {
        private Dimens() {}

        public static final int dimenValueA = 2131165318;
        public static final int dimenValueB = 2131165319;
        public static final int dimenValueC = 2131165320;
        public static final int dimenValueD = 2131165321;
        public static final int dimenValueE = 2131165322;
        public static final int dimenValueF = 2131165323;
        public static final int dimenValueG = 2131165324;
        public static final int dimenValueH = 2131165883;
        public static final int dimenValueI = 2131165884;
        public static final int dimenValueJ = 2131165885;
        public static final int dimenValueK = 2131165886;
        public static final int dimenValueL = 2131165887;
        public static final int dimenValueM = 2131165888;
        public static final int dimenValueN = 2131165889;
        public static final int dimenValueO = 2131165890;
        public static final int dimenValueP = 2131165891;
        public static final int dimenValueQ = 2131165892;
        public static final int dimenValueR = 2131165893;
        public static final int dimenValueS = 2131165894;
        public static final int dimenValueT = 2131165895;
        public static final int dimenValueU = 2131165896;
        public static final int dimenValueV = 2131165897;
    }

    /**
     * Twelve consecutive values, from A at 2131231734 through L at 2131231745.
     */
    public static final class Drawables
    {
        private Drawables() {}

        public static final int drawableValueA = 2131231734;
        public static final int drawableValueB = 2131231735;
        public static final int drawableValueC = 2131231736;
        public static final int drawableValueD = 2131231737;
        public static final int drawableValueE = 2131231738;
        public static final int drawableValueF = 2131231739;
        public static final int drawableValueG = 2131231740;
        public static final int drawableValueH = 2131231741;
        public static final int drawableValueI = 2131231742;
        public static final int drawableValueJ = 2131231743;
        public static final int drawableValueK = 2131231744;
        public static final int drawableValueL = 2131231745;
    }

    /**
     * Holds one value, 2130771998, which is below every other value in this class.
     */
    public static final class Integers
    {
        private Integers() {}

        public static final int integerValueA = 2130771998;
    }

    public static final class Layouts
    {
        private Layouts() {}

        public static final int layoutValueA = 2131427381;
    }

    /**
     * A stands alone; B and C, D and E, and F and G form adjacent pairs.
     */
    public static final class Raws
    {
        private Raws() {}

        public static final int rawValueA = 2131558555;
        public static final int rawValueB = 2131558786;
        public static final int rawValueC = 2131558787;
        public static final int rawValueD = 2131558794;
        public static final int rawValueE = 2131558795;
        public static final int rawValueF = 2131558799;
        public static final int rawValueG = 2131558800;
    }

    /**
     * A and B, and F and G, are adjacent pairs; C, D and E are spaced apart.
     */
    public static final class Strings
    {
        private Strings() {}

        public static final int stringValueA = 2131952098;
        public static final int stringValueB = 2131952099;
        public static final int stringValueC = 2131952101;
        public static final int stringValueD = 2131952104;
        public static final int stringValueE = 2131952106;
        public static final int stringValueF = 2131952457;
        public static final int stringValueG = 2131952458;
    }

    /**
     * Each int[] lists attribute values in ascending order, and each index constant after an array
     * is a position in that array. For example, styleableIndexLowerJ = 2 selects the third entry
     * of styleableAttrsLowerH, 2130969106, which is attributeValueE. Reordering an array's entries
     * changes what every index after it means. Only the array reference is final, so writing into
     * an array would change it for every reader.
     */
    public static final class Styleables
    {
        private Styleables() {}

        /**
         * These five positions, 0 to 4, come before any array in this class, so they follow none
         * of the arrays below.
         */
        public static final int styleableIndexLowerB = 0;
        public static final int styleableIndexLowerC = 1;
        public static final int styleableIndexLowerD = 2;
        public static final int styleableIndexLowerE = 3;
        public static final int styleableIndexLowerF = 4;
        /**
         * Seven entries, covered by indices LowerH to LowerN (0 to 6); the first six are
         * attributes C to H.
         */
        public static final int[] styleableAttrsLowerH = { 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110 };
        public static final int styleableIndexLowerH = 0;
        public static final int styleableIndexLowerI = 1;
        public static final int styleableIndexLowerJ = 2;
        public static final int styleableIndexLowerK = 3;
        public static final int styleableIndexLowerL = 4;
        public static final int styleableIndexLowerM = 5;
        public static final int styleableIndexLowerN = 6;
        /**
         * Ten entries, indexed by LowerP to LowerY (0 to 9). Positions 0 to 4 hold smaller values
         * that no constant in this class names, and positions 5 to 9 are attributes B, I, J, K and
         * L.
         */
        public static final int[] styleableAttrsLowerO = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969102, 2130969111, 2130969112, 2130969113, 2130969904 };
        public static final int styleableIndexLowerP = 0;
        public static final int styleableIndexLowerQ = 1;
        public static final int styleableIndexLowerR = 2;
        public static final int styleableIndexLowerS = 3;
        public static final int styleableIndexLowerT = 4;
        public static final int styleableIndexLowerU = 5;
        public static final int styleableIndexLowerV = 6;
        public static final int styleableIndexLowerW = 7;
        public static final int styleableIndexLowerX = 8;
        public static final int styleableIndexLowerY = 9;
        /**
         * Five entries, but only positions 0 to 2 have index constants, UpperA to UpperC; for
         * example, styleableIndexUpperC = 2 selects 16844359.
         */
        public static final int[] styleableAttrsUpperA = { 16843173, 16843551, 16844359, 2130968631, 2130969219 };
        public static final int styleableIndexUpperA = 0;
        public static final int styleableIndexUpperB = 1;
        public static final int styleableIndexUpperC = 2;
        /**
         * Two entries and no index constants after it; both values also appear in
         * styleableAttrsUpperE, at positions 0 and 2.
         */
        public static final int[] styleableAttrsUpperD = { 16842755, 16842961 };
        /**
         * Three entries; UpperE and UpperF name positions 0 and 1.
         */
        public static final int[] styleableAttrsUpperE = { 16842755, 16842960, 16842961 };
        public static final int styleableIndexUpperE = 0;
        public static final int styleableIndexUpperF = 1;
        /**
         * Twelve entries, each named by one index from UpperH = 0 to UpperS = 11.
         */
        public static final int[] styleableAttrsUpperG = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
        public static final int styleableIndexUpperH = 0;
        public static final int styleableIndexUpperI = 1;
        public static final int styleableIndexUpperJ = 2;
        public static final int styleableIndexUpperK = 3;
        public static final int styleableIndexUpperL = 4;
        public static final int styleableIndexUpperM = 5;
        public static final int styleableIndexUpperN = 6;
        public static final int styleableIndexUpperO = 7;
        public static final int styleableIndexUpperP = 8;
        public static final int styleableIndexUpperQ = 9;
        public static final int styleableIndexUpperR = 10;
        public static final int styleableIndexUpperS = 11;
        /**
         * Two entries, with indices UpperU = 0 and UpperV = 1; its first entry equals the first
         * entry of styleableAttrsUpperA.
         */
        public static final int[] styleableAttrsUpperT = { 16843173, 16844052 };
        public static final int styleableIndexUpperU = 0;
        public static final int styleableIndexUpperV = 1;
    }

    public static final class Styles
    {
        private Styles() {}

        public static final int styleValueA = 2131887714;
    }

    /**
     * View ids LowerA to LowerZ run consecutively and continue straight into UpperA to UpperG. The
     * suffixed LowerA0 to LowerQ0, and UpperH onward, are spread over larger values, so
     * declaration order does not follow numeric order.
     */
    public static final class Views
    {
        private Views() {}

        /**
         * LowerA is 2131361811 and LowerZ is 2131361836: 25 apart across 26 names, so each letter
         * adds one.
         */
        public static final int viewIdLowerA = 2131361811;
        public static final int viewIdLowerA0 = 2131362708;
        public static final int viewIdLowerB = 2131361812;
        public static final int viewIdLowerB0 = 2131362709;
        public static final int viewIdLowerC = 2131361813;
        public static final int viewIdLowerC0 = 2131362914;
        public static final int viewIdLowerD = 2131361814;
        public static final int viewIdLowerD0 = 2131362915;
        public static final int viewIdLowerE = 2131361815;
        public static final int viewIdLowerE0 = 2131363100;
        public static final int viewIdLowerF = 2131361816;
        public static final int viewIdLowerF0 = 2131363101;
        public static final int viewIdLowerG = 2131361817;
        public static final int viewIdLowerG0 = 2131363102;
        public static final int viewIdLowerH = 2131361818;
        public static final int viewIdLowerH0 = 2131363103;
        public static final int viewIdLowerI = 2131361819;
        public static final int viewIdLowerI0 = 2131363107;
        public static final int viewIdLowerJ = 2131361820;
        public static final int viewIdLowerJ0 = 2131363109;
        public static final int viewIdLowerK = 2131361821;
        public static final int viewIdLowerK0 = 2131363110;
        public static final int viewIdLowerL = 2131361822;
        public static final int viewIdLowerL0 = 2131363111;
        public static final int viewIdLowerM = 2131361823;
        public static final int viewIdLowerM0 = 2131363126;
        public static final int viewIdLowerN = 2131361824;
        public static final int viewIdLowerN0 = 2131363127;
        public static final int viewIdLowerO = 2131361825;
        public static final int viewIdLowerO0 = 2131363163;
        public static final int viewIdLowerP = 2131361826;
        public static final int viewIdLowerP0 = 2131363170;
        public static final int viewIdLowerQ = 2131361827;
        public static final int viewIdLowerQ0 = 2131363236;
        public static final int viewIdLowerR = 2131361828;
        public static final int viewIdLowerS = 2131361829;
        public static final int viewIdLowerT = 2131361830;
        public static final int viewIdLowerU = 2131361831;
        public static final int viewIdLowerV = 2131361832;
        public static final int viewIdLowerW = 2131361833;
        public static final int viewIdLowerX = 2131361834;
        public static final int viewIdLowerY = 2131361835;
        public static final int viewIdLowerZ = 2131361836;
        /**
         * One more than viewIdLowerZ, continuing that run up to UpperG at 2131361843.
         */
        public static final int viewIdUpperA = 2131361837;
        public static final int viewIdUpperB = 2131361838;
        public static final int viewIdUpperC = 2131361839;
        public static final int viewIdUpperD = 2131361840;
        public static final int viewIdUpperE = 2131361841;
        public static final int viewIdUpperF = 2131361842;
        public static final int viewIdUpperG = 2131361843;
        /**
         * From here the values jump: UpperH is 15 above UpperG.
         */
        public static final int viewIdUpperH = 2131361858;
        public static final int viewIdUpperI = 2131361861;
        public static final int viewIdUpperJ = 2131361863;
        public static final int viewIdUpperK = 2131361872;
        public static final int viewIdUpperL = 2131361874;
        public static final int viewIdUpperM = 2131361939;
        public static final int viewIdUpperN = 2131361973;
        public static final int viewIdUpperO = 2131362096;
        public static final int viewIdUpperP = 2131362212;
        public static final int viewIdUpperQ = 2131362350;
        public static final int viewIdUpperR = 2131362354;
        public static final int viewIdUpperS = 2131362433;
        public static final int viewIdUpperT = 2131362435;
        public static final int viewIdUpperU = 2131362469;
        public static final int viewIdUpperV = 2131362504;
        public static final int viewIdUpperW = 2131362546;
        public static final int viewIdUpperX = 2131362547;
        public static final int viewIdUpperY = 2131362704;
        public static final int viewIdUpperZ = 2131362707;
    }
}
