/*
 * Holds integer identifiers as literal constants, sorted into nested holder classes, plus int
 * arrays in StyleableIds that are paired with index constants naming their slots. Nothing here
 * computes anything, and callers read the fields directly. Each int field is static final with a
 * literal value, so javac copies that value into every class that reads it, and changing a number
 * here means those classes must be recompiled too. The arrays aren't constants and are read at run
 * time. Each holder has a private constructor, so only Resources itself could create one.
 */
package app.res;

/**
 * Serves only as a namespace: its private constructor at the end leaves other classes no way to
 * make an instance.
 */
public final class Resources {
    public static final class RawIds {
        public static final int rawA = 2131887714;
        private RawIds() {
        }
    }

    /**
     * Values rise with the letter suffix but have gaps, so an entry can't be found by adding an
     * offset to its neighbour; each must be read by name.
     */
    public static final class StyleIds {
        public static final int styleA = 2131952098;
        public static final int styleB = 2131952099;
        public static final int styleC = 2131952101;
        public static final int styleD = 2131952104;
        public static final int styleE = 2131952106;
        public static final int styleF = 2131952457;
        public static final int styleG = 2131952458;
        public static final int styleH = 2131952731;

        private StyleIds() {
        }
    }

    public static final class LayoutIds {
        public static final int layoutA = 2131427381;
        private LayoutIds() {
        }
    }

    /**
     * miscB and miscC, miscD and miscE, and miscF and miscG are each adjacent pairs of values,
     * while miscA stands apart from all of them.
     */
    public static final class MiscIds {
        public static final int miscA = 2131558555;
        public static final int miscB = 2131558786;
        public static final int miscC = 2131558787;
        public static final int miscD = 2131558794;
        public static final int miscE = 2131558795;
        public static final int miscF = 2131558799;
        public static final int miscG = 2131558800;
        private MiscIds() {
        }
    }

    /**
     * drawableA through drawableL form one unbroken run of twelve consecutive values, from
     * 2131231734 to 2131231745.
     */
    public static final class DrawableIds {
        public static final int drawableA = 2131231734;
        public static final int drawableB = 2131231735;
        public static final int drawableC = 2131231736;
        public static final int drawableD = 2131231737;
        public static final int drawableE = 2131231738;
        public static final int drawableF = 2131231739;
        public static final int drawableG = 2131231740;
        public static final int drawableH = 2131231741;
        public static final int drawableI = 2131231742;
        public static final int drawableJ = 2131231743;
        public static final int drawableK = 2131231744;
        public static final int drawableL = 2131231745;

        private DrawableIds() {
        }
    }

    /**
     * colorA and colorB are adjacent values, while colorC and colorD sit further on with a gap of
     * four between them.
     */
    public static final class ColorIds {
        public static final int colorA = 2131100459;
        public static final int colorB = 2131100460;
        public static final int colorC = 2131100521;
        public static final int colorD = 2131100525;

        private ColorIds() {
        }
    }

    /**
     * Two unbroken runs: dimenA to dimenG is seven values from 2131165318 to 2131165324, and
     * dimenH to dimenV is fifteen values from 2131165883 to 2131165897.
     */
    public static final class DimenIds {
        public static final int dimenA = 2131165318;
        public static final int dimenB = 2131165319;
        public static final int dimenC = 2131165320;
        public static final int dimenD = 2131165321;
        public static final int dimenE = 2131165322;
        public static final int dimenF = 2131165323;
        public static final int dimenG = 2131165324;
        public static final int dimenH = 2131165883;
        public static final int dimenI = 2131165884;
        public static final int dimenJ = 2131165885;
        public static final int dimenK = 2131165886;
        public static final int dimenL = 2131165887;
        public static final int dimenM = 2131165888;
        public static final int dimenN = 2131165889;
        public static final int dimenO = 2131165890;
        public static final int dimenP = 2131165891;
        public static final int dimenQ = 2131165892;
        public static final int dimenR = 2131165893;
        public static final int dimenS = 2131165894;
        public static final int dimenT = 2131165895;
        public static final int dimenU = 2131165896;
        public static final int dimenV = 2131165897;

        private DimenIds() {
        }
    }

    /**
     * Many of these values are repeated as literals inside the StyleableIds arrays rather than
     * referenced by name. For example, attrD to attrI fill the first six slots of attrsR, so
     * changing a value here leaves the matching array entry behind unless it is edited too.
     */
    public static final class AttrIds {
        public static final int attrA = 2130968631;
        public static final int attrB = 2130968913;
        public static final int attrC = 2130969102;
        public static final int attrD = 2130969104;
        public static final int attrE = 2130969105;
        public static final int attrF = 2130969106;
        public static final int attrG = 2130969107;
        public static final int attrH = 2130969108;
        public static final int attrI = 2130969109;
        public static final int attrJ = 2130969111;
        public static final int attrK = 2130969112;
        public static final int attrL = 2130969113;
        /**
         * attrM is also the first entry of attrsG, and attrT is its second.
         */
        public static final int attrM = 2130969218;
        public static final int attrN = 2130969241;
        public static final int attrO = 2130969242;
        public static final int attrP = 2130969243;
        public static final int attrQ = 2130969292;
        public static final int attrR = 2130969305;
        public static final int attrS = 2130969306;
        public static final int attrT = 2130969710;
        public static final int attrU = 2130969904;

        private AttrIds() {
        }
    }

    /**
     * Fields are interleaved by name. viewA to viewZ, followed by viewUA to viewUG, hold one run
     * of 33 consecutive values from 2131361811 to 2131361843. The names ending in 0 form a
     * separate increasing series with gaps, starting at 2131362703.
     */
    public static final class ViewIds {
        public static final int viewA = 2131361811;
        public static final int viewA0 = 2131362703;
        public static final int viewB = 2131361812;
        public static final int viewB0 = 2131362704;
        public static final int viewC = 2131361813;
        public static final int viewC0 = 2131362707;
        public static final int viewD = 2131361814;
        public static final int viewD0 = 2131362708;
        public static final int viewE = 2131361815;
        public static final int viewE0 = 2131362709;
        public static final int viewF = 2131361816;
        public static final int viewF0 = 2131362912;
        public static final int viewG = 2131361817;
        public static final int viewG0 = 2131362914;
        public static final int viewH = 2131361818;
        public static final int viewH0 = 2131362915;
        public static final int viewI = 2131361819;
        public static final int viewI0 = 2131363041;
        public static final int viewJ = 2131361820;
        public static final int viewJ0 = 2131363100;
        public static final int viewK = 2131361821;
        public static final int viewK0 = 2131363101;
        public static final int viewL = 2131361822;
        public static final int viewL0 = 2131363102;
        public static final int viewM = 2131361823;
        public static final int viewM0 = 2131363103;
        public static final int viewN = 2131361824;
        public static final int viewN0 = 2131363107;
        public static final int viewO = 2131361825;
        public static final int viewO0 = 2131363109;
        public static final int viewP = 2131361826;
        public static final int viewP0 = 2131363110;
        public static final int viewQ = 2131361827;
        public static final int viewQ0 = 2131363111;
        public static final int viewR = 2131361828;
        public static final int viewR0 = 2131363126;
        public static final int viewS = 2131361829;
        public static final int viewS0 = 2131363127;
        public static final int viewT = 2131361830;
        public static final int viewT0 = 2131363163;
        public static final int viewU = 2131361831;
        public static final int viewU0 = 2131363170;
        public static final int viewV = 2131361832;
        public static final int viewV0 = 2131363180;
        public static final int viewW = 2131361833;
        public static final int viewX = 2131361834;
        public static final int viewY = 2131361835;
        public static final int viewZ = 2131361836;
        public static final int viewUA = 2131361837;
        public static final int viewUB = 2131361838;
        public static final int viewUC = 2131361839;
        public static final int viewUD = 2131361840;
        public static final int viewUE = 2131361841;
        public static final int viewUF = 2131361842;
        public static final int viewUG = 2131361843;
        /**
         * From viewUH onward the values keep rising, but with gaps between them.
         */
        public static final int viewUH = 2131361858;
        public static final int viewUI = 2131361861;
        public static final int viewUJ = 2131361863;
        public static final int viewUK = 2131361872;
        public static final int viewUL = 2131361874;
        public static final int viewUM = 2131361939;
        public static final int viewUN = 2131361973;
        public static final int viewUO = 2131361981;
        public static final int viewUP = 2131362096;
        public static final int viewUQ = 2131362212;
        public static final int viewUR = 2131362276;
        public static final int viewUS = 2131362350;
        public static final int viewUT = 2131362433;
        public static final int viewUU = 2131362435;
        public static final int viewUV = 2131362469;
        public static final int viewUW = 2131362504;
        public static final int viewUX = 2131362542;
        public static final int viewUY = 2131362546;
        public static final int viewUZ = 2131362547;

        private ViewIds() {
        }
    }

    /**
     * Each int[] is followed by index constants, numbered from 0, that name its slots. The count
     * of index constants equals the array length, and their order follows the array order, so
     * inserting or removing an array entry shifts every later index.
     */
    public static final class StyleableIds {
        /**
         * Entries are in ascending order, and the fourth equals AttrIds.attrA, so
         * attrsA[styleableD] reads 2130968631. The fifth, 2130969219, has no AttrIds name.
         */
        public static final int[] attrsA = new int[] {
                16843173,
                16843551,
                16844359,
                2130968631,
                2130969219
        };
        public static final int styleableA = 0;
        public static final int styleableB = 1;
        public static final int styleableC = 2;
        public static final int styleableD = 3;
        public static final int styleableE = 4;
        /**
         * Both entries mirror AttrIds: attrsG[styleableG] equals attrM and attrsG[styleableH]
         * equals attrT.
         */
        public static final int[] attrsG = new int[] {
                2130969218,
                2130969710
        };
        public static final int styleableG = 0;
        public static final int styleableH = 1;
        /**
         * After the first entry, slots 1 to 6 equal attrN, attrO, attrP, attrQ, attrR and attrS in
         * that order, so attrsJ[styleableM], which is slot 3, holds attrP's value 2130969243.
         */
        public static final int[] attrsJ = new int[] {
                16842931,
                2130969241,
                2130969242,
                2130969243,
                2130969292,
                2130969305,
                2130969306
        };
        public static final int styleableJ = 0;
        /**
         * This is index 1 into attrsJ. It is unrelated to attrsK, whose slots are named
         * styleableK0 to styleableK11.
         */
        public static final int styleableK = 1;
        public static final int styleableL = 2;
        public static final int styleableM = 3;
        public static final int styleableN = 4;
        public static final int styleableO = 5;
        public static final int styleableP = 6;
        /**
         * Slots 0 to 5 equal attrD to attrI. The last, 2130969110, falls between attrI and attrJ
         * and has no AttrIds name.
         */
        public static final int[] attrsR = new int[] {
                2130969104,
                2130969105,
                2130969106,
                2130969107,
                2130969108,
                2130969109,
                2130969110
        };
        public static final int styleableR = 0;
        public static final int styleableS = 1;
        public static final int styleableT = 2;
        public static final int styleableU = 3;
        public static final int styleableV = 4;
        public static final int styleableW = 5;
        /**
         * This is index 6 into attrsR. It is separate from styleableX0 and styleableX1, which
         * index attrsX.
         */
        public static final int styleableX = 6;
        /**
         * Slots 5 to 9 equal attrC, attrJ, attrK, attrL and attrU, so attrsZ[styleableZ9] is
         * attrU's value 2130969904.
         */
        public static final int[] attrsZ = new int[] {
                16844082,
                16844083,
                16844095,
                16844143,
                16844144,
                2130969102,
                2130969111,
                2130969112,
                2130969113,
                2130969904
        };
        public static final int styleableZ0 = 0;
        public static final int styleableZ1 = 1;
        public static final int styleableZ2 = 2;
        public static final int styleableZ3 = 3;
        public static final int styleableZ4 = 4;
        public static final int styleableZ5 = 5;
        public static final int styleableZ6 = 6;
        public static final int styleableZ7 = 7;
        public static final int styleableZ8 = 8;
        public static final int styleableZ9 = 9;
        /**
         * None of these twelve entries matches an AttrIds constant; every one is smaller than the
         * lowest AttrIds value.
         */
        public static final int[] attrsK = new int[] {
                16843165,
                16843166,
                16843169,
                16843170,
                16843171,
                16843172,
                16843265,
                16843275,
                16844048,
                16844049,
                16844050,
                16844051
        };
        public static final int styleableK0 = 0;
        public static final int styleableK1 = 1;
        public static final int styleableK2 = 2;
        public static final int styleableK3 = 3;
        public static final int styleableK4 = 4;
        public static final int styleableK5 = 5;
        public static final int styleableK6 = 6;
        public static final int styleableK7 = 7;
        public static final int styleableK8 = 8;
        public static final int styleableK9 = 9;
        public static final int styleableK10 = 10;
        public static final int styleableK11 = 11;
        /**
         * Its first entry, 16843173, is also the first entry of attrsA.
         */
        public static final int[] attrsX = new int[] {
                16843173,
                16844052
        };
        public static final int styleableX0 = 0;
        public static final int styleableX1 = 1;
        private StyleableIds() {
        }
    }

    /**
     * All members are static, so no instance is ever needed.
     */
    private Resources() {
    }
}
