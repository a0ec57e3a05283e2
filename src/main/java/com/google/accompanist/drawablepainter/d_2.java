/*
 * Holds int constants in four nested holder classes, none of which can be instantiated because
 * every constructor is private. The fields are static final ints with constant initializers, so
 * callers get the values copied in when they compile, and a changed number reaches them only after
 * they are rebuilt.
 */
package com.google.accompanist.drawablepainter;

/**
 * Resource ids used by this module.
 */
public final class d_2 {
    /**
     * Private so the outer class only scopes its nested classes.
     */
    private d_2() {
    }
    /**
     * Two values one apart; the same pair appears as e and f in the web package's c_2.b_2.
     */
    public static final class a_2 {
        public static final int a = 2131100572;
        public static final int b = 2131100573;

        private a_2() {
        }
    }

    /**
     * Lowercase a through z run up by one, and A through F continue the same run, so A equals z
     * plus one; G through L then jump to larger, unrelated values.
     */
    public static final class b_2 {
        public static final int A = 2131361838;
        public static final int B = 2131361839;
        public static final int C = 2131361840;
        public static final int D = 2131361841;
        public static final int E = 2131361842;
        public static final int F = 2131361843;
        public static final int G = 2131361914;
        public static final int H = 2131362136;
        public static final int I = 2131362145;
        public static final int J = 2131362412;
        public static final int K = 2131362488;
        public static final int L = 2131363257;
        public static final int a = 2131361812;
        public static final int b = 2131361813;
        public static final int c = 2131361814;
        public static final int d = 2131361815;
        public static final int e = 2131361816;
        public static final int f = 2131361817;
        public static final int g = 2131361818;
        public static final int h = 2131361819;
        public static final int i = 2131361820;
        public static final int j = 2131361821;
        public static final int k = 2131361822;
        public static final int l = 2131361823;
        public static final int m = 2131361824;
        public static final int n = 2131361825;
        public static final int o = 2131361826;
        public static final int p = 2131361827;
        public static final int q = 2131361828;
        public static final int r = 2131361829;
        public static final int s = 2131361830;
        public static final int t = 2131361831;
        public static final int u = 2131361832;
        public static final int v = 2131361833;
        public static final int w = 2131361834;
        public static final int x = 2131361835;
        public static final int y = 2131361836;
        public static final int z = 2131361837;

        private b_2() {
        }
    }

    /**
     * Values ascend in name order; the web package's c_2.h_2 holds the same values, but its names
     * shift one letter later after n because it has an extra entry.
     */
    public static final class c_2 {
        public static final int a = 2131886491;
        public static final int b = 2131886494;
        public static final int c = 2131886649;
        public static final int d = 2131886651;
        public static final int e = 2131886680;
        public static final int f = 2131886996;
        public static final int g = 2131887005;
        public static final int h = 2131887252;
        public static final int i = 2131887288;
        public static final int j = 2131887292;
        public static final int k = 2131887296;
        public static final int l = 2131887569;
        public static final int m = 2131887570;
        public static final int n = 2131887660;
        public static final int o = 2131887761;
        public static final int p = 2131887764;
        public static final int q = 2131887776;

        private c_2() {
        }
    }

    /**
     * The same three values sit under the same names in the web package's c_2.i_2.
     */
    public static final class d_3 {
        public static final int a = 2131951908;
        public static final int b = 2131951911;
        public static final int c = 2131951912;

        private d_3() {
        }
    }
}
