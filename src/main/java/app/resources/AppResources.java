/*
 * Groups int constants into nested static holder classes, one per kind, each with a private
 * constructor so none can be instantiated. The int values are compile-time constants, so Java
 * copies them into calling code when it compiles, and a change here takes effect only after
 * callers are recompiled. StyleableIds also pairs int arrays with int index constants, and several
 * AttrIds values reappear inside those arrays.
 */
package app.resources;

public final class AppResources {
    private AppResources() {
    }

    public static final class ViewIds {
        /**
         * Twenty-eight constants, listed with values in ascending order.
         */
        public static final int viewA = 2131361858,
                viewB = 2131361861,
                viewC = 2131361863,
                viewD = 2131361872,
                viewE = 2131361874,
                viewF = 2131361939,
                viewG = 2131361973,
                viewH = 2131362096,
                viewI = 2131362350,
                viewJ = 2131362433,
                viewK = 2131362435,
                viewL = 2131362469,
                viewM = 2131362504,
                viewN = 2131362546,
                viewO = 2131362547,
                viewP = 2131362704,
                viewQ = 2131362707,
                viewR = 2131362708,
                viewS = 2131362709,
                viewT = 2131362914,
                viewU = 2131362915,
                viewV = 2131363109,
                viewW = 2131363110,
                viewX = 2131363111,
                viewY = 2131363126,
                viewZ = 2131363127,
                viewAltA = 2131363163,
                viewAltB = 2131363170;

        private ViewIds() {
        }
    }

    public static final class AttrIds {
        /**
         * attrIdA recurs as the fourth element of styleableAttrsA, attrIdC through attrIdH as the
         * first six of styleableAttrsG, and attrIdB, attrIdI, attrIdJ, attrIdK and attrIdL as the
         * last five of styleableAttrsO.
         */
        public static final int attrIdA = 2130968631,
                attrIdB = 2130969102,
                attrIdC = 2130969104,
                attrIdD = 2130969105,
                attrIdE = 2130969106,
                attrIdF = 2130969107,
                attrIdG = 2130969108,
                attrIdH = 2130969109,
                attrIdI = 2130969111,
                attrIdJ = 2130969112,
                attrIdK = 2130969113,
                attrIdL = 2130969904;

        private AttrIds() {
        }
    }

    /**
     * Four values, with colorA and colorB one apart.
     */
    public static final class ColorIds {

        public static final int colorA = 2131100459,
                colorB = 2131100460,
                colorC = 2131100521,
                colorD = 2131100525;

        private ColorIds() {
        }
    }

    public static final class DimenIds {

        /**
         * Two consecutive runs: dimenA through dimenG step by one from 2131165318, and dimenH
         * through dimenV do the same from 2131165883.
         */
        public static final int dimenA = 2131165318,
                dimenB = 2131165319,
                dimenC = 2131165320,
                dimenD = 2131165321,
                dimenE = 2131165322,
                dimenF = 2131165323,
                dimenG = 2131165324,
                dimenH = 2131165883,
                dimenI = 2131165884,
                dimenJ = 2131165885,
                dimenK = 2131165886,
                dimenL = 2131165887,
                dimenM = 2131165888,
                dimenN = 2131165889,
                dimenO = 2131165890,
                dimenP = 2131165891,
                dimenQ = 2131165892,
                dimenR = 2131165893,
                dimenS = 2131165894,
                dimenT = 2131165895,
                dimenU = 2131165896,
                dimenV = 2131165897;

        private DimenIds() {
        }
    }

    public static final class DrawableIds {

        /**
         * Twelve values, each one above the last, from 2131231734 to 2131231745.
         */
        public static final int drawableA = 2131231734,
                drawableB = 2131231735,
                drawableC = 2131231736,
                drawableD = 2131231737,
                drawableE = 2131231738,
                drawableF = 2131231739,
                drawableG = 2131231740,
                drawableH = 2131231741,
                drawableI = 2131231742,
                drawableJ = 2131231743,
                drawableK = 2131231744,
                drawableL = 2131231745;

        private DrawableIds() {
        }
    }

    public static final class LayoutIds {

        public static final int layoutA = 2131427381;

        private LayoutIds() {
        }
    }

    public static final class MenuIds {

        /**
         * Six values in ascending order, in pairs one apart: menuA and menuB, menuC and menuD,
         * menuE and menuF.
         */
        public static final int menuA = 2131558786,
                menuB = 2131558787,
                menuC = 2131558794,
                menuD = 2131558795,
                menuE = 2131558799,
                menuF = 2131558800;

        private MenuIds() {
        }
    }

    public static final class StringIds {

        /**
         * Seven values in ascending order; stringA and stringB, and stringF and stringG, form
         * consecutive pairs.
         */
        public static final int stringA = 2131952098,
                stringB = 2131952099,
                stringC = 2131952101,
                stringD = 2131952104,
                stringE = 2131952106,
                stringF = 2131952457,
                stringG = 2131952458;

        private StringIds() {
        }
    }

    public static final class StyleIds {

        public static final int styleA = 2131887714;

        private StyleIds() {
        }
    }

    /**
     * Unlike the int fields, the arrays here are not compile-time constants, so each is built when
     * the class initializes.
     */
    public static final class StyleableIds {
        /**
         * Five elements; the constants on the next line, 0 through 4, match its five positions.
         */
        public static final int[] styleableAttrsA =
                {16843173, 16843551, 16844359, 2130968631, 2130969219};

        public static final int styleableAltA = 0, styleableAltB = 1, styleableAltC = 2,
                styleableAltD = 3, styleableAltE = 4;

        /**
         * Seven consecutive values from 2130969104 to 2130969110; only the last has no AttrIds
         * counterpart.
         */
        public static final int[] styleableAttrsG =
                {2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110};

        public static final int styleableAltF = 5, styleableAltG = 6, styleableAltH = 7,
                styleableAltI = 8, styleableAltJ = 9, styleableAltK = 10,
                styleableAltL = 11;

        /**
         * Ten elements, the last five matching AttrIds values.
         */
        public static final int[] styleableAttrsO =
                {16844082, 16844083, 16844095,
                        16844143, 16844144, 2130969102,
                        2130969111, 2130969112, 2130969113, 2130969904};

        public static final int styleableAltN = 0, styleableAltO = 1;

        /**
         * Twelve elements; the constants that follow hold 0 through 9, covering ten of its
         * positions.
         */
        public static final int[] styleableAttrsZ =
                {16843165, 16843166, 16843169, 16843170,
                        16843171, 16843172, 16843265,
                        16843275, 16844048, 16844049,
                        16844050, 16844051};

        public static final int styleableP = 0, styleableQ = 1, styleableR = 2, styleableS = 3,
                styleableT = 4, styleableU = 5, styleableV = 6, styleableW = 7,
                styleableX = 8, styleableY = 9;

        /**
         * Two elements, the first equal to the first element of styleableAttrsA.
         */
        public static final int[] styleableAttrsM =
                {16843173, 16844052};

        public static final int styleableH = 0, styleableI = 1, styleableJ = 2, styleableK = 3,
                styleableL = 4, styleableM = 5, styleableN = 6;

        public static final int styleableB = 0, styleableC = 1, styleableD = 2, styleableE = 3,
                styleableF = 4;

        private StyleableIds() {
        }
    }
}
