/*
 * Groups int constants into ten nested classes, each closed to instantiation by a private
 * constructor, so every member is reached statically. Nine classes hold plain int fields; the
 * last, j_2, pairs int arrays with index constants that pick positions in them, and several array
 * entries repeat values from a_2. Many values also appear in the drawablepainter package's d_2
 * under different names, so links between classes must be matched by value, not by name. The int
 * fields are compile-time constants that are copied into callers when those compile, so a changed
 * value reaches a caller only after it is rebuilt.
 */
package com.google.accompanist.web;

/**
 * Resource ids used by this module.
 */
public final class c_2 {
    /**
     * Private so the outer class only scopes its nested classes and is never created.
     */
    private c_2() {
    }
    /**
     * Each entry of j_2's arrays that is 2130968631 or larger equals a field here: j_2.a holds o
     * and p, j_2.d holds a and m, j_2.j holds c through i, and j_2.r holds b, j, k, l and q,
     * leaving n as the only field found in none of those arrays.
     */
    public static final class a_2 {
        public static final int a = 2130968631;
        public static final int b = 2130969102;
        public static final int c = 2130969104;
        public static final int d = 2130969105;
        public static final int e = 2130969106;
        public static final int f = 2130969107;
        public static final int g = 2130969108;
        public static final int h = 2130969109;
        public static final int i = 2130969110;
        public static final int j = 2130969111;
        public static final int k = 2130969112;
        public static final int l = 2130969113;
        public static final int m = 2130969219;
        public static final int n = 2130969483;
        public static final int o = 2130969567;
        public static final int p = 2130969658;
        /**
         * The largest value in this class, and also the last entry of j_2.r.
         */
        public static final int q = 2130969904;

        private a_2() {
        }
    }

    /**
     * e and f equal drawablepainter d_2.a_2.a and b, and the pairs a with b and c with d are each
     * consecutive.
     */
    public static final class b_2 {
        public static final int a = 2131099683;
        public static final int b = 2131099684;
        public static final int c = 2131100459;
        public static final int d = 2131100460;
        public static final int e = 2131100572;
        public static final int f = 2131100573;

        private b_2() {
        }
    }

    /**
     * Two consecutive runs: a through g climb by one from the first value, and h through v climb
     * by one from a larger start, so v equals h plus 14.
     */
    public static final class c_3 {
        public static final int a = 2131165318;
        public static final int b = 2131165319;
        public static final int c = 2131165320;
        public static final int d = 2131165321;
        public static final int e = 2131165322;
        public static final int f = 2131165323;
        public static final int g = 2131165324;
        public static final int h = 2131165883;
        public static final int i = 2131165884;
        public static final int j = 2131165885;
        public static final int k = 2131165886;
        public static final int l = 2131165887;
        public static final int m = 2131165888;
        public static final int n = 2131165889;
        public static final int o = 2131165890;
        public static final int p = 2131165891;
        public static final int q = 2131165892;
        public static final int r = 2131165893;
        public static final int s = 2131165894;
        public static final int t = 2131165895;
        public static final int u = 2131165896;
        public static final int v = 2131165897;

        private c_3() {
        }
    }

    /**
     * Twelve consecutive values, so l equals a plus 11.
     */
    public static final class d_2 {
        public static final int a = 2131231734;
        public static final int b = 2131231735;
        public static final int c = 2131231736;
        public static final int d = 2131231737;
        public static final int e = 2131231738;
        public static final int f = 2131231739;
        public static final int g = 2131231740;
        public static final int h = 2131231741;
        public static final int i = 2131231742;
        public static final int j = 2131231743;
        public static final int k = 2131231744;
        public static final int l = 2131231745;

        private d_2() {
        }
    }

    /**
     * Values strictly ascend in the name order a to z, A to Z, a0 to z0, A0 to E0, and rise by
     * exactly one from a through G, so A equals z plus one and G equals a plus 32.
     */
    public static final class e_2 {
        public static final int A = 2131361837;
        public static final int A0 = 2131363231;
        public static final int B = 2131361838;
        public static final int B0 = 2131363232;
        public static final int C = 2131361839;
        public static final int C0 = 2131363233;
        public static final int D = 2131361840;
        public static final int D0 = 2131363234;
        public static final int E = 2131361841;
        /**
         * Equals drawablepainter d_2.b_2.L, and is the largest value both in that class and in
         * this one.
         */
        public static final int E0 = 2131363257;
        public static final int F = 2131361842;
        public static final int G = 2131361843;
        public static final int H = 2131361858;
        public static final int I = 2131361861;
        public static final int J = 2131361863;
        public static final int K = 2131361872;
        public static final int L = 2131361874;
        public static final int M = 2131361914;
        public static final int N = 2131361939;
        public static final int O = 2131361973;
        public static final int P = 2131362096;
        public static final int Q = 2131362136;
        public static final int R = 2131362145;
        public static final int S = 2131362212;
        public static final int T = 2131362350;
        public static final int U = 2131362412;
        public static final int V = 2131362433;
        public static final int W = 2131362435;
        public static final int X = 2131362469;
        public static final int Y = 2131362488;
        public static final int Z = 2131362504;
        /**
         * The only value in the run from a to G with no match in drawablepainter d_2.b_2, whose a
         * through F equal b through G here.
         */
        public static final int a = 2131361811;
        public static final int a0 = 2131362546;
        public static final int b = 2131361812;
        public static final int b0 = 2131362547;
        public static final int c = 2131361813;
        public static final int c0 = 2131362704;
        public static final int d = 2131361814;
        public static final int d0 = 2131362707;
        public static final int e = 2131361815;
        public static final int e0 = 2131362708;
        public static final int f = 2131361816;
        public static final int f0 = 2131362709;
        public static final int g = 2131361817;
        public static final int g0 = 2131362889;
        public static final int h = 2131361818;
        public static final int h0 = 2131362914;
        public static final int i = 2131361819;
        public static final int i0 = 2131362915;
        public static final int j = 2131361820;
        /**
         * j0 through v0 are thirteen consecutive values, so v0 equals j0 plus 12.
         */
        public static final int j0 = 2131363100;
        public static final int k = 2131361821;
        public static final int k0 = 2131363101;
        public static final int l = 2131361822;
        public static final int l0 = 2131363102;
        public static final int m = 2131361823;
        public static final int m0 = 2131363103;
        public static final int n = 2131361824;
        public static final int n0 = 2131363104;
        public static final int o = 2131361825;
        public static final int o0 = 2131363105;
        public static final int p = 2131361826;
        public static final int p0 = 2131363106;
        public static final int q = 2131361827;
        public static final int q0 = 2131363107;
        public static final int r = 2131361828;
        public static final int r0 = 2131363108;
        public static final int s = 2131361829;
        public static final int s0 = 2131363109;
        public static final int t = 2131361830;
        public static final int t0 = 2131363110;
        public static final int u = 2131361831;
        public static final int u0 = 2131363111;
        public static final int v = 2131361832;
        public static final int v0 = 2131363112;
        public static final int w = 2131361833;
        public static final int w0 = 2131363126;
        public static final int x = 2131361834;
        public static final int x0 = 2131363127;
        public static final int y = 2131361835;
        public static final int y0 = 2131363163;
        public static final int z = 2131361836;
        public static final int z0 = 2131363170;

        private e_2() {
        }
    }

    /**
     * A single value, not repeated in any other class here.
     */
    public static final class f_2 {
        public static final int a = 2131427381;

        private f_2() {
        }
    }

    /**
     * Ascending from a to g, with b and c, d and e, and f and g forming consecutive pairs.
     */
    public static final class g_2 {
        public static final int a = 2131558555;
        public static final int b = 2131558786;
        public static final int c = 2131558787;
        public static final int d = 2131558794;
        public static final int e = 2131558795;
        public static final int f = 2131558799;
        public static final int g = 2131558800;

        private g_2() {
        }
    }

    /**
     * Holds the same values as drawablepainter d_2.c_2 plus o, so from p onward each name here is
     * one letter later than the name carrying that value there.
     */
    public static final class h_2 {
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
        /**
         * The one value that drawablepainter d_2.c_2 lacks, which is what shifts the following
         * names.
         */
        public static final int o = 2131887714;
        public static final int p = 2131887761;
        public static final int q = 2131887764;
        public static final int r = 2131887776;

        private h_2() {
        }
    }

    /**
     * a through c equal drawablepainter d_2.d_3's a through c, and d through j extend the list in
     * ascending order.
     */
    public static final class i_2 {
        public static final int a = 2131951908;
        public static final int b = 2131951911;
        public static final int c = 2131951912;
        public static final int d = 2131952098;
        public static final int e = 2131952099;
        public static final int f = 2131952101;
        public static final int g = 2131952104;
        public static final int h = 2131952106;
        public static final int i = 2131952457;
        public static final int j = 2131952458;

        private i_2() {
        }
    }

    /**
     * Each int array is stored in ascending order and followed by index constants numbered from 0
     * in array order, so an index constant picks one entry: j[m] is j[2], which is 2130969106, the
     * same value as a_2.e.
     */
    public static final class j_2 {
        /**
         * Holds a_2.o and a_2.p, indexed by b and c, so a[c] equals a_2.p.
         */
        public static final int[] a = new int[]{2130969567, 2130969658};
        public static final int b = 0;
        public static final int c = 1;
        /**
         * Five entries indexed by e through i; the last two equal a_2.a and a_2.m, so d[h] is
         * d[3], equal to a_2.a.
         */
        public static final int[] d = new int[]{16843173, 16843551, 16844359, 2130968631, 2130969219};
        public static final int e = 0;
        public static final int f = 1;
        public static final int g = 2;
        public static final int h = 3;
        public static final int i = 4;
        /**
         * Seven entries equal to a_2.c through a_2.i in the same order, indexed by k through q.
         */
        public static final int[] j = new int[]{2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110};
        public static final int k = 0;
        public static final int l = 1;
        public static final int m = 2;
        public static final int n = 3;
        public static final int o = 4;
        public static final int p = 5;
        public static final int q = 6;
        /**
         * Ten entries indexed by s through B; from position x onward they equal a_2.b, a_2.j,
         * a_2.k, a_2.l and a_2.q.
         */
        public static final int[] r = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969102, 2130969111, 2130969112, 2130969113, 2130969904};
        public static final int s = 0;
        public static final int t = 1;
        public static final int u = 2;
        public static final int v = 3;
        public static final int w = 4;
        public static final int x = 5;
        public static final int y = 6;
        public static final int z = 7;
        /**
         * Index names run on from lowercase z into uppercase A and B, so B is 9, the last position
         * of r.
         */
        public static final int A = 8;
        public static final int B = 9;
        /**
         * Twelve entries, none equal to an a_2 field, indexed by D through O, with O as the last
         * position, 11.
         */
        public static final int[] C = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int D = 0;
        public static final int E = 1;
        public static final int F = 2;
        public static final int G = 3;
        public static final int H = 4;
        public static final int I = 5;
        public static final int J = 6;
        public static final int K = 7;
        public static final int L = 8;
        public static final int M = 9;
        public static final int N = 10;
        public static final int O = 11;
        /**
         * Its first entry repeats d's first entry; Q and R index its two positions.
         */
        public static final int[] P = new int[]{16843173, 16844052};
        public static final int Q = 0;
        public static final int R = 1;

        /**
         * Private like every other constructor in this file, so j_2 is used only through its
         * static fields.
         */
        private j_2() {
        }
    }
}
