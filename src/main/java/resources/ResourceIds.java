/*
 * Holds fixed int values in nested holder classes, one per group (Attributes, Colors, Booleans,
 * Drawables, Dimensions, Identifiers, Layouts, Integers, Animators, Menus, Raws, Strings,
 * Styleables), with no methods apart from private constructors. A value given at a field's
 * declaration is a compile-time constant that other classes copy in when they are compiled; a
 * field left blank there is filled once by its class's static block, which runs the first time
 * that class is actively used. Styleables links the groups: its int arrays list values, many equal
 * to Colors fields, and the small int fields after each array count its positions from zero.
 */
package resources;

/**
 * Acts only as a namespace: it is final and has only a private constructor, so it cannot be
 * subclassed or instantiated from outside. Every value lives in a nested static final class and is
 * reached as, for example, ResourceIds.Colors.A0.
 */
public final class ResourceIds {

  /**
   * Private so that no instance of this holder can be made outside it; none is needed, because
   * every member is static.
   */
  private ResourceIds() {}

  /**
   * Holds 24 fields, a through x, that run up by exactly one at each step: a = 2130771968 and x =
   * 2130771991, so x minus a is 23. All of them are set at their declarations, so this class needs
   * no static block. None of these values appears in any Styleables array in this file.
   */
  public static final class Attributes {
    /**
     * A constant variable: a class that reads Attributes.a gets 2130771968 copied in when it is
     * compiled. If this value changes, that class keeps the old number until it is compiled again.
     */
    public static final int a = 2130771968;
    public static final int b = 2130771969;
    public static final int c = 2130771970;
    public static final int d = 2130771971;
    public static final int e = 2130771972;
    public static final int f = 2130771973;
    public static final int g = 2130771974;
    public static final int h = 2130771975;
    public static final int i = 2130771976;
    public static final int j = 2130771977;
    public static final int k = 2130771978;
    public static final int l = 2130771979;
    public static final int m = 2130771980;
    public static final int n = 2130771981;
    public static final int o = 2130771982;
    public static final int p = 2130771983;
    public static final int q = 2130771984;
    public static final int r = 2130771985;
    public static final int s = 2130771986;
    public static final int t = 2130771987;
    public static final int u = 2130771988;
    public static final int v = 2130771989;
    public static final int w = 2130771990;
    /**
     * Last of the 24 consecutive values. If a field is added after it, it follows the sequence
     * only if it is given 2130771992 by hand; nothing here computes the values.
     */
    public static final int x = 2130771991;

    /**
     * Private, like every constructor in this file, so the class serves only as a grouping of
     * static constants.
     */
    private Attributes() {}
  }

  /**
   * Values run from 2130968579 (a) up to 2130969956 (m4). Some are set at the declaration and some
   * in the static block at the end of the class. Many of these values appear again in the
   * Styleables arrays. For example, Styleables.L lists Colors.Y, Z, y0, C1, h3 and S3 in that
   * order.
   */
  public static final class Colors {
    /**
     * A blank final. The compiler accepts it only if the static block below assigns it exactly
     * once. If that assignment is removed or written twice, the class will not compile. Because it
     * is not a constant variable, it cannot be used as a switch case label, and every read of it
     * goes through this class, which starts the static block.
     */
    public static final int A;
    /**
     * Set at the declaration, so it is a constant variable. Reading it from another class copies
     * 2130968824 into that class and does not start this class's static block.
     */
    public static final int A0 = 2130968824;
    public static final int A1 = 2130969120;
    public static final int A2 = 2130969542;
    public static final int A3 = 2130969838;
    public static final int B = 2130968606;
    public static final int B0 = 2130968834;
    public static final int B1 = 2130969122;
    public static final int B2 = 2130969543;
    public static final int B3 = 2130969844;
    public static final int C;
    public static final int C0;
    public static final int C1 = 2130969128;
    public static final int C2 = 2130969551;
    public static final int C3 = 2130969845;
    public static final int D = 2130968608;
    public static final int D0 = 2130968836;
    public static final int D1 = 2130969136;
    public static final int D2 = 2130969558;
    public static final int D3 = 2130969846;
    public static final int E = 2130968609;
    public static final int E0;
    public static final int E1;
    public static final int E2 = 2130969559;
    public static final int E3 = 2130969850;
    public static final int F;
    public static final int F0;
    public static final int F1 = 2130969143;
    public static final int F2 = 2130969565;
    public static final int F3 = 2130969851;
    public static final int G;
    public static final int G0;
    public static final int G1 = 2130969147;
    public static final int G2 = 2130969566;
    public static final int G3 = 2130969852;
    public static final int H = 2130968612;
    public static final int H0;
    public static final int H1 = 2130969153;
    public static final int H2;
    public static final int H3 = 2130969854;
    public static final int I = 2130968614;
    public static final int I0 = 2130968842;
    public static final int I1 = 2130969154;
    public static final int I2;
    public static final int I3 = 2130969855;
    public static final int J = 2130968618;
    public static final int J0;
    public static final int J1 = 2130969160;
    public static final int J2 = 2130969571;
    public static final int J3 = 2130969856;
    public static final int K = 2130968623;
    public static final int K0 = 2130968861;
    public static final int K1;
    public static final int K2 = 2130969572;
    public static final int K3 = 2130969860;
    public static final int L;
    public static final int L0;
    public static final int L1 = 2130969172;
    public static final int L2 = 2130969624;
    public static final int L3 = 2130969861;
    public static final int M;
    public static final int M0 = 2130968887;
    public static final int M1 = 2130969178;
    public static final int M2 = 2130969625;
    public static final int M3 = 2130969862;
    public static final int N;
    public static final int N0 = 2130968896;
    public static final int N1 = 2130969182;
    public static final int N2;
    public static final int N3 = 2130969863;
    /**
     * O = 2130968629 is the single entry of Styleables.s3, so Styleables.s3[Styleables.t3] (t3 =
     * 0) equals this field.
     */
    public static final int O = 2130968629;
    public static final int O0 = 2130968897;
    public static final int O1 = 2130969195;
    public static final int O2;
    public static final int O3 = 2130969864;
    public static final int P = 2130968632;
    public static final int P0 = 2130968898;
    public static final int P1 = 2130969229;
    public static final int P2 = 2130969631;
    public static final int P3 = 2130969865;
    public static final int Q = 2130968646;
    public static final int Q0 = 2130968899;
    public static final int Q1 = 2130969236;
    public static final int Q2 = 2130969632;
    public static final int Q3 = 2130969867;
    public static final int R = 2130968647;
    public static final int R0 = 2130968900;
    public static final int R1 = 2130969323;
    public static final int R2 = 2130969660;
    public static final int R3 = 2130969868;
    public static final int S;
    public static final int S0 = 2130968901;
    public static final int S1 = 2130969326;
    public static final int S2 = 2130969665;
    public static final int S3 = 2130969869;
    public static final int T = 2130968651;
    public static final int T0 = 2130968902;
    public static final int T1 = 2130969327;
    public static final int T2 = 2130969668;
    public static final int T3;
    public static final int U = 2130968652;
    public static final int U0 = 2130968912;
    public static final int U1 = 2130969328;
    public static final int U2 = 2130969669;
    public static final int U3;
    public static final int V = 2130968653;
    public static final int V0 = 2130968941;
    public static final int V1 = 2130969329;
    public static final int V2 = 2130969673;
    public static final int V3 = 2130969876;
    public static final int W = 2130968654;
    public static final int W0 = 2130968954;
    public static final int W1 = 2130969330;
    public static final int W2 = 2130969682;
    public static final int W3 = 2130969877;
    public static final int X = 2130968655;
    public static final int X0 = 2130968961;
    public static final int X1 = 2130969331;
    public static final int X2 = 2130969683;
    public static final int X3 = 2130969879;
    public static final int Y = 2130968657;
    public static final int Y0 = 2130968962;
    public static final int Y1;
    public static final int Y2;
    public static final int Y3 = 2130969884;
    public static final int Z = 2130968665;
    public static final int Z0;
    public static final int Z1;
    public static final int Z2 = 2130969689;
    public static final int Z3 = 2130969891;
    /**
     * a = 2130968579 is the smallest value in this class. It is the third entry of Styleables.U0,
     * at position 2 (X0 = 2), after two smaller values.
     */
    public static final int a = 2130968579;
    public static final int a0 = 2130968666;
    public static final int a1 = 2130968964;
    public static final int a2 = 2130969334;
    public static final int a3 = 2130969695;
    public static final int a4 = 2130969892;
    public static final int b = 2130968580;
    public static final int b0 = 2130968667;
    public static final int b1 = 2130968965;
    public static final int b2 = 2130969335;
    public static final int b3 = 2130969704;
    public static final int b4 = 2130969933;
    /**
     * Blank and set in the static block to 2130968581. That value is entry 4 of Styleables.U0,
     * which Styleables.Z0 = 4 points at: U0 holds 16842839, 16842926, then a, b and this value.
     */
    public static final int c;
    public static final int c0 = 2130968668;
    public static final int c1 = 2130968970;
    public static final int c2 = 2130969336;
    public static final int c3 = 2130969716;
    public static final int c4 = 2130969939;
    public static final int d;
    public static final int d0 = 2130968675;
    public static final int d1 = 2130968973;
    public static final int d2 = 2130969337;
    public static final int d3 = 2130969721;
    public static final int d4 = 2130969947;
    public static final int e = 2130968583;
    public static final int e0 = 2130968694;
    public static final int e1 = 2130968975;
    public static final int e2 = 2130969338;
    public static final int e3 = 2130969722;
    public static final int e4 = 2130969948;
    public static final int f;
    public static final int f0 = 2130968712;
    public static final int f1 = 2130968989;
    public static final int f2 = 2130969339;
    public static final int f3 = 2130969724;
    public static final int f4 = 2130969949;
    public static final int g;
    public static final int g0 = 2130968713;
    public static final int g1 = 2130968990;
    public static final int g2 = 2130969340;
    public static final int g3 = 2130969725;
    public static final int g4 = 2130969950;
    public static final int h;
    public static final int h0 = 2130968714;
    public static final int h1 = 2130968991;
    public static final int h2 = 2130969342;
    public static final int h3 = 2130969726;
    public static final int h4 = 2130969951;
    public static final int i;
    public static final int i0 = 2130968715;
    public static final int i1 = 2130968992;
    public static final int i2 = 2130969344;
    public static final int i3 = 2130969730;
    public static final int i4 = 2130969952;
    public static final int j;
    public static final int j0 = 2130968716;
    public static final int j1 = 2130968993;
    public static final int j2 = 2130969420;
    public static final int j3 = 2130969731;
    public static final int j4 = 2130969953;
    public static final int k;
    public static final int k0 = 2130968717;
    public static final int k1 = 2130968994;
    public static final int k2 = 2130969429;
    public static final int k3 = 2130969732;
    public static final int k4 = 2130969954;
    public static final int l = 2130968590;
    public static final int l0 = 2130968718;
    public static final int l1 = 2130968995;
    public static final int l2 = 2130969430;
    public static final int l3;
    public static final int l4 = 2130969955;
    public static final int m;
    public static final int m0 = 2130968719;
    public static final int m1 = 2130968996;
    public static final int m2 = 2130969474;
    public static final int m3 = 2130969734;
    public static final int m4 = 2130969956;
    /**
     * n = 2130968592 is missing from Styleables.U0, which goes from m (2130968591) straight to o
     * (2130968593), though it lists most of the neighbouring single-letter values. It does appear
     * in Styleables.m4 at position 13, which is Styleables.A4.
     */
    public static final int n = 2130968592;
    public static final int n0 = 2130968720;
    public static final int n1 = 2130968997;
    public static final int n2 = 2130969476;
    public static final int n3 = 2130969768;
    public static final int o = 2130968593;
    public static final int o0;
    public static final int o1;
    public static final int o2 = 2130969477;
    public static final int o3 = 2130969791;
    public static final int p = 2130968594;
    public static final int p0 = 2130968723;
    public static final int p1;
    public static final int p2 = 2130969479;
    public static final int p3 = 2130969793;
    public static final int q = 2130968595;
    public static final int q0 = 2130968725;
    public static final int q1 = 2130969003;
    public static final int q2 = 2130969487;
    public static final int q3 = 2130969794;
    public static final int r = 2130968596;
    public static final int r0 = 2130968726;
    public static final int r1 = 2130969006;
    public static final int r2 = 2130969495;
    public static final int r3 = 2130969795;
    public static final int s = 2130968597;
    public static final int s0 = 2130968759;
    public static final int s1 = 2130969007;
    public static final int s2 = 2130969498;
    public static final int s3 = 2130969797;
    public static final int t = 2130968598;
    public static final int t0 = 2130968760;
    public static final int t1;
    public static final int t2 = 2130969500;
    public static final int t3 = 2130969798;
    public static final int u = 2130968599;
    public static final int u0 = 2130968761;
    public static final int u1 = 2130969009;
    public static final int u2 = 2130969503;
    public static final int u3 = 2130969799;
    public static final int v = 2130968600;
    public static final int v0;
    public static final int v1 = 2130969013;
    public static final int v2 = 2130969504;
    public static final int v3 = 2130969800;
    public static final int w = 2130968601;
    public static final int w0;
    public static final int w1 = 2130969035;
    public static final int w2 = 2130969507;
    public static final int w3 = 2130969812;
    public static final int x = 2130968602;
    public static final int x0 = 2130968812;
    public static final int x1 = 2130969070;
    public static final int x2;
    public static final int x3;
    /**
     * Blank, and set to 2130968603 in the static block. That value falls between x (2130968602)
     * and z (2130968604), so the static block completes an otherwise consecutive run.
     */
    public static final int y;
    public static final int y0 = 2130968819;
    public static final int y1 = 2130969103;
    public static final int y2 = 2130969509;
    public static final int y3 = 2130969824;
    public static final int z = 2130968604;
    public static final int z0 = 2130968823;
    public static final int z1 = 2130969112;
    public static final int z2;
    public static final int z3 = 2130969836;

    static {
      // Every assignment in this block is a literal and none reads another field, so the order of
      // the lines does not matter. Each blank final above must appear exactly once here, or
      // compilation fails. The block runs once, on the first active use of Colors, for example the
      // first read of Colors.A or any other field set here.
      A = 2130968605;
      C = 2130968607;
      C0 = 2130968835;
      E0 = 2130968837;
      E1 = 2130969142;
      F = 2130968610;
      F0 = 2130968839;
      G = 2130968611;
      G0 = 2130968840;
      H0 = 2130968841;
      H2 = 2130969568;
      I2 = 2130969570;
      J0 = 2130968859;
      K1 = 2130969165;
      L = 2130968624;
      L0 = 2130968872;
      M = 2130968625;
      N = 2130968626;
      N2 = 2130969626;
      O2 = 2130969630;
      S = 2130968650;
      T3 = 2130969872;
      U3 = 2130969873;
      Y1 = 2130969332;
      Y2 = 2130969684;
      Z0 = 2130968963;
      Z1 = 2130969333;
      // Fills Colors.c; Styleables.U0[Styleables.Z0] yields this same number once both classes are
      // initialized.
      c = 2130968581;
      d = 2130968582;
      f = 2130968584;
      g = 2130968585;
      h = 2130968586;
      i = 2130968587;
      j = 2130968588;
      k = 2130968589;
      l3 = 2130969733;
      m = 2130968591;
      o0 = 2130968722;
      o1 = 2130968999;
      p1 = 2130969002;
      t1 = 2130969008;
      v0 = 2130968762;
      w0 = 2130968772;
      x2 = 2130969508;
      x3 = 2130969813;
      y = 2130968603;
      // Last blank final in Colors. z2 = 2130969541 sits just below A2 = 2130969542, the value
      // that Styleables.v5 holds at position 4 (A5 = 4).
      z2 = 2130969541;
    }

    /**
     * Private so that Colors is used only through its static fields.
     */
    private Colors() {}
  }

  /** Booleans of the current namespace. */
  public static final class Booleans {
    /**
     * Blank final, set in the static block below, so it is not a constant variable. Reading it
     * from another class goes through Booleans at run time rather than being copied in at compile
     * time.
     */
    public static final int a;
    /**
     * A constant variable one above a: a = 2131034112 and b = 2131034113.
     */
    public static final int b = 2131034113;

    static {
      // The only assignment in this block. Together with the declaration of b, it gives Booleans
      // two consecutive values.
      a = 2131034112;
    }

    /**
     * Private so that Booleans cannot be instantiated from outside.
     */
    private Booleans() {}
  }

  /**
   * Single-letter fields from a (2131099648) through A (2131099674) take consecutive values, one
   * apart. Some are set at the declaration and some in the static block. After B (2131099691) the
   * sequence has gaps, for example from M (2131099734) to N (2131099883). The digit-suffixed names
   * a0 through E0 hold the higher values, up to 2131100566.
   */
  public static final class Drawables {
    public static final int A = 2131099674;
    public static final int A0 = 2131100539;
    public static final int B = 2131099691;
    public static final int B0 = 2131100540;
    public static final int C = 2131099692;
    public static final int C0 = 2131100541;
    public static final int D = 2131099694;
    public static final int D0 = 2131100565;
    public static final int E = 2131099695;
    public static final int E0 = 2131100566;
    public static final int F = 2131099711;
    public static final int G = 2131099712;
    public static final int H = 2131099713;
    public static final int I = 2131099714;
    public static final int J = 2131099715;
    public static final int K = 2131099716;
    public static final int L = 2131099733;
    public static final int M = 2131099734;
    public static final int N = 2131099883;
    public static final int O = 2131099884;
    public static final int P = 2131099885;
    public static final int Q = 2131099886;
    public static final int R = 2131099902;
    public static final int S = 2131099903;
    public static final int T = 2131099911;
    public static final int U = 2131099912;
    public static final int V = 2131099920;
    public static final int W = 2131099921;
    public static final int X = 2131100256;
    public static final int Y = 2131100257;
    public static final int Z = 2131100258;
    /**
     * First of the consecutive run. The value of any letter in a through z is a plus that letter's
     * place counted from zero; for example, h = 2131099648 + 7 = 2131099655.
     */
    public static final int a = 2131099648;
    public static final int a0 = 2131100260;
    public static final int b = 2131099649;
    public static final int b0 = 2131100261;
    public static final int c = 2131099650;
    public static final int c0 = 2131100328;
    public static final int d = 2131099651;
    public static final int d0 = 2131100329;
    public static final int e = 2131099652;
    public static final int e0 = 2131100330;
    /**
     * Blank final. f = 2131099653 is assigned in the static block, which keeps the run from e
     * (2131099652) to h (2131099655) unbroken.
     */
    public static final int f;
    public static final int f0 = 2131100331;
    public static final int g;
    public static final int g0 = 2131100332;
    public static final int h = 2131099655;
    public static final int h0 = 2131100333;
    public static final int i = 2131099656;
    public static final int i0 = 2131100334;
    public static final int j = 2131099657;
    public static final int j0 = 2131100482;
    public static final int k = 2131099658;
    public static final int k0 = 2131100483;
    public static final int l = 2131099659;
    public static final int l0 = 2131100484;
    public static final int m = 2131099660;
    public static final int m0 = 2131100485;
    public static final int n = 2131099661;
    public static final int n0 = 2131100486;
    public static final int o = 2131099662;
    public static final int o0 = 2131100487;
    public static final int p = 2131099663;
    public static final int p0 = 2131100488;
    public static final int q = 2131099664;
    public static final int q0 = 2131100489;
    public static final int r = 2131099665;
    public static final int r0 = 2131100520;
    public static final int s = 2131099666;
    public static final int s0 = 2131100521;
    /**
     * One of six blank finals, t through y. The static block gives them 2131099667 through
     * 2131099672, one apart, which bridges s (2131099666) and z (2131099673).
     */
    public static final int t;
    public static final int t0 = 2131100524;
    public static final int u;
    public static final int u0 = 2131100525;
    public static final int v;
    public static final int v0 = 2131100526;
    public static final int w;
    public static final int w0 = 2131100527;
    public static final int x;
    public static final int x0 = 2131100536;
    public static final int y;
    public static final int y0 = 2131100537;
    public static final int z = 2131099673;
    public static final int z0 = 2131100538;

    static {
      // Holds only the eight values the declarations leave blank: f, g and t through y. All are
      // literals, so their order here does not change any result. This block runs once, when
      // Drawables is first actively used.
      f = 2131099653;
      g = 2131099654;
      t = 2131099667;
      u = 2131099668;
      v = 2131099669;
      w = 2131099670;
      x = 2131099671;
      y = 2131099672;
    }

    /**
     * Private, like every other holder constructor here, so the class only groups constants.
     */
    private Drawables() {}
  }

  /** Dimensions of the current namespace. */
  public static final class Dimensions {
    /**
     * Names a through z, then A through Z, then a0 through z0, then A0 through C0 hold 81
     * consecutive values, 2131165184 through 2131165264. After that the sequence jumps to D0 =
     * 2131165388. The blank finals in this range, such as j, k, P and Q, are filled in by the
     * static block with the values that keep the run unbroken.
     */
    public static final int A = 2131165210;
    public static final int A0 = 2131165262;
    public static final int B = 2131165211;
    public static final int B0 = 2131165263;
    public static final int C = 2131165212;
    public static final int C0 = 2131165264;
    public static final int D = 2131165213;
    public static final int D0 = 2131165388;
    public static final int E = 2131165214;
    public static final int E0 = 2131165389;
    public static final int F = 2131165215;
    public static final int F0 = 2131165403;
    public static final int G = 2131165216;
    public static final int G0 = 2131165404;
    public static final int H = 2131165217;
    public static final int H0 = 2131165405;
    public static final int I = 2131165218;
    public static final int I0 = 2131165406;
    public static final int J = 2131165219;
    public static final int J0 = 2131165407;
    public static final int K = 2131165220;
    public static final int K0 = 2131165408;
    public static final int L = 2131165221;
    public static final int L0 = 2131165409;
    public static final int M = 2131165222;
    /**
     * M0 = 2131166048 begins a second run of values one apart: N0, O0, then P0 and Q0 (set in the
     * static block), R0, S0 and T0, ending at 2131166055.
     */
    public static final int M0 = 2131166048;
    public static final int N = 2131165223;
    public static final int N0 = 2131166049;
    public static final int O = 2131165224;
    public static final int O0 = 2131166050;
    public static final int P;
    public static final int P0;
    public static final int Q;
    public static final int Q0;
    public static final int R = 2131165227;
    public static final int R0 = 2131166053;
    public static final int S = 2131165228;
    public static final int S0;
    public static final int T = 2131165229;
    public static final int T0;
    public static final int U = 2131165230;
    public static final int V = 2131165231;
    public static final int W = 2131165232;
    public static final int X = 2131165233;
    public static final int Y = 2131165234;
    public static final int Z = 2131165235;
    /**
     * First value of the 81-value run. For example, A sits 26 places after a, so A = 2131165184 +
     * 26 = 2131165210, which matches its declaration.
     */
    public static final int a = 2131165184;
    public static final int a0 = 2131165236;
    public static final int b = 2131165185;
    public static final int b0 = 2131165237;
    public static final int c = 2131165186;
    public static final int c0;
    public static final int d = 2131165187;
    public static final int d0;
    public static final int e = 2131165188;
    public static final int e0 = 2131165240;
    public static final int f = 2131165189;
    public static final int f0 = 2131165241;
    public static final int g = 2131165190;
    public static final int g0 = 2131165242;
    public static final int h = 2131165191;
    public static final int h0;
    public static final int i = 2131165192;
    public static final int i0;
    public static final int j;
    public static final int j0;
    public static final int k;
    public static final int k0 = 2131165246;
    public static final int l = 2131165195;
    public static final int l0 = 2131165247;
    public static final int m = 2131165196;
    public static final int m0 = 2131165248;
    public static final int n = 2131165197;
    public static final int n0 = 2131165249;
    public static final int o = 2131165198;
    public static final int o0 = 2131165250;
    public static final int p = 2131165199;
    public static final int p0 = 2131165251;
    public static final int q = 2131165200;
    public static final int q0 = 2131165252;
    public static final int r = 2131165201;
    public static final int r0 = 2131165253;
    public static final int s = 2131165202;
    public static final int s0 = 2131165254;
    public static final int t = 2131165203;
    public static final int t0 = 2131165255;
    public static final int u = 2131165204;
    public static final int u0 = 2131165256;
    public static final int v = 2131165205;
    public static final int v0 = 2131165257;
    public static final int w;
    public static final int w0 = 2131165258;
    public static final int x;
    public static final int x0 = 2131165259;
    public static final int y = 2131165208;
    public static final int y0 = 2131165260;
    public static final int z = 2131165209;
    public static final int z0 = 2131165261;

    static {
      // Assigns the fifteen Dimensions fields left blank above. Each value falls into the gap of
      // the consecutive run it belongs to. For example, P = 2131165225 sits between O (2131165224)
      // and R (2131165227), with Q = 2131165226 between them. The order of the lines has no
      // effect, because every right-hand side is a literal.
      P = 2131165225;
      P0 = 2131166051;
      Q = 2131165226;
      Q0 = 2131166052;
      S0 = 2131166054;
      T0 = 2131166055;
      c0 = 2131165238;
      d0 = 2131165239;
      h0 = 2131165243;
      i0 = 2131165244;
      j = 2131165193;
      j0 = 2131165245;
      k = 2131165194;
      w = 2131165206;
      x = 2131165207;
    }

    /**
     * Private, so that Dimensions cannot be instantiated.
     */
    private Dimensions() {}
  }

  /**
   * Names a through z, A through Z and a0 through z0 take 78 consecutive values, 2131230878
   * through 2131230955. After that, A0 through H0 continue from 2131231035, and I0, J0 and K0 jump
   * higher again. More than half of the fields in the first run are blank here and are filled by
   * the static block.
   */
  public static final class Identifiers {
    public static final int A;
    /**
     * A0 = 2131231035 begins the second run: A0 through H0 are one apart, ending at H0 =
     * 2131231042.
     */
    public static final int A0 = 2131231035;
    public static final int B;
    public static final int B0 = 2131231036;
    public static final int C = 2131230906;
    public static final int C0 = 2131231037;
    public static final int D;
    public static final int D0 = 2131231038;
    public static final int E;
    public static final int E0 = 2131231039;
    public static final int F;
    public static final int F0 = 2131231040;
    public static final int G = 2131230910;
    public static final int G0 = 2131231041;
    public static final int H = 2131230911;
    public static final int H0 = 2131231042;
    public static final int I = 2131230912;
    public static final int I0 = 2131231829;
    public static final int J = 2131230913;
    public static final int J0 = 2131231834;
    public static final int K = 2131230914;
    public static final int K0 = 2131231835;
    public static final int L;
    public static final int M = 2131230916;
    public static final int N = 2131230917;
    public static final int O = 2131230918;
    public static final int P = 2131230919;
    public static final int Q = 2131230920;
    public static final int R = 2131230921;
    public static final int S = 2131230922;
    public static final int T = 2131230923;
    public static final int U = 2131230924;
    public static final int V = 2131230925;
    public static final int W;
    public static final int X;
    public static final int Y;
    public static final int Z;
    /**
     * Blank final. The static block sets it to 2131230878, the lowest value in Identifiers, so b
     * (2131230879) is the first one set at its declaration.
     */
    public static final int a;
    public static final int a0;
    public static final int b = 2131230879;
    public static final int b0 = 2131230931;
    public static final int c;
    public static final int c0 = 2131230932;
    public static final int d;
    public static final int d0 = 2131230933;
    public static final int e;
    public static final int e0 = 2131230934;
    public static final int f = 2131230883;
    public static final int f0 = 2131230935;
    public static final int g = 2131230884;
    public static final int g0;
    public static final int h;
    public static final int h0;
    public static final int i;
    public static final int i0;
    public static final int j;
    public static final int j0;
    public static final int k;
    public static final int k0;
    public static final int l = 2131230889;
    public static final int l0;
    public static final int m = 2131230890;
    public static final int m0;
    public static final int n = 2131230891;
    public static final int n0;
    public static final int o = 2131230892;
    public static final int o0;
    public static final int p;
    public static final int p0;
    public static final int q;
    public static final int q0 = 2131230946;
    public static final int r;
    public static final int r0;
    public static final int s = 2131230896;
    public static final int s0;
    public static final int t;
    public static final int t0;
    public static final int u;
    public static final int u0;
    public static final int v;
    public static final int v0;
    public static final int w = 2131230900;
    public static final int w0;
    public static final int x = 2131230901;
    public static final int x0;
    public static final int y;
    public static final int y0;
    public static final int z = 2131230903;
    public static final int z0;

    static {
      // Fills 45 blank finals of Identifiers. Together with the declared ones, every place in the
      // a-to-z0 run gets its value; for example, a0 = 2131230930 follows Z = 2131230929. It runs
      // once, on the first active use of Identifiers, for example the first read of Identifiers.A.
      A = 2131230904;
      B = 2131230905;
      D = 2131230907;
      E = 2131230908;
      F = 2131230909;
      L = 2131230915;
      W = 2131230926;
      X = 2131230927;
      Y = 2131230928;
      Z = 2131230929;
      a = 2131230878;
      a0 = 2131230930;
      c = 2131230880;
      d = 2131230881;
      e = 2131230882;
      g0 = 2131230936;
      h = 2131230885;
      h0 = 2131230937;
      i = 2131230886;
      i0 = 2131230938;
      j = 2131230887;
      j0 = 2131230939;
      k = 2131230888;
      k0 = 2131230940;
      l0 = 2131230941;
      m0 = 2131230942;
      n0 = 2131230943;
      o0 = 2131230944;
      p = 2131230893;
      p0 = 2131230945;
      q = 2131230894;
      r = 2131230895;
      r0 = 2131230947;
      s0 = 2131230948;
      t = 2131230897;
      t0 = 2131230949;
      u = 2131230898;
      u0 = 2131230950;
      v = 2131230899;
      v0 = 2131230951;
      w0 = 2131230952;
      x0 = 2131230953;
      y = 2131230902;
      y0 = 2131230954;
      z0 = 2131230955;
    }

    /**
     * Private constructor; the class is only a holder of static values.
     */
    private Identifiers() {}
  }

  /**
   * Unlike most groups here, the values are not one apart through the alphabet. a, b and c
   * (2131361851 to 2131361853, set in the static block) and d and e (2131361854, 2131361855) run
   * together, but later names jump, for example from s (2131362090) to t (2131362147). Most of the
   * fields are blank at their declaration and set in the static block.
   */
  public static final class Layouts {
    public static final int A;
    public static final int B = 2131362293;
    public static final int C;
    public static final int D = 2131362419;
    public static final int E;
    public static final int F;
    public static final int G = 2131362569;
    public static final int H;
    public static final int I;
    public static final int J = 2131362668;
    public static final int K = 2131362703;
    public static final int L = 2131362704;
    public static final int M = 2131362725;
    public static final int N = 2131362729;
    public static final int O;
    public static final int P = 2131362829;
    public static final int Q = 2131362830;
    public static final int R = 2131362849;
    public static final int S = 2131362937;
    public static final int T;
    public static final int U;
    public static final int V;
    public static final int W = 2131362944;
    public static final int X = 2131362945;
    public static final int Y;
    public static final int Z;
    public static final int a;
    public static final int a0;
    public static final int b;
    public static final int b0;
    public static final int c;
    public static final int c0;
    /**
     * d = 2131361854 continues the short run a, b, c that the static block starts at 2131361851. f
     * = 2131361856 then follows e.
     */
    public static final int d = 2131361854;
    public static final int d0;
    public static final int e = 2131361855;
    public static final int e0;
    public static final int f;
    public static final int f0;
    public static final int g;
    public static final int g0 = 2131362964;
    public static final int h;
    public static final int h0;
    public static final int i = 2131361864;
    public static final int i0;
    public static final int j;
    public static final int j0;
    public static final int k = 2131361866;
    public static final int k0 = 2131363035;
    public static final int l;
    public static final int l0 = 2131363036;
    public static final int m;
    public static final int m0 = 2131363037;
    public static final int n;
    public static final int n0;
    public static final int o = 2131361877;
    public static final int o0;
    public static final int p;
    public static final int p0 = 2131363096;
    public static final int q;
    public static final int q0;
    public static final int r = 2131362087;
    public static final int r0;
    public static final int s = 2131362090;
    public static final int s0;
    public static final int t;
    public static final int t0;
    public static final int u;
    public static final int u0;
    public static final int v;
    public static final int v0;
    public static final int w;
    public static final int w0 = 2131363208;
    public static final int x;
    public static final int x0 = 2131363210;
    public static final int y;
    public static final int y0 = 2131363213;
    public static final int z;
    public static final int z0 = 2131363254;

    static {
      // Assigns the blank Layouts finals. Because the values are not evenly spaced, each one has
      // to be read from this list rather than worked out from its neighbours; for example, h =
      // 2131361859 leaves no field at 2131361858. The line order does not matter, since every
      // value is a literal.
      A = 2131362291;
      C = 2131362387;
      E = 2131362433;
      F = 2131362448;
      H = 2131362570;
      I = 2131362623;
      O = 2131362754;
      T = 2131362939;
      U = 2131362940;
      V = 2131362941;
      Y = 2131362946;
      Z = 2131362947;
      a = 2131361851;
      a0 = 2131362948;
      b = 2131361852;
      b0 = 2131362949;
      c = 2131361853;
      c0 = 2131362952;
      d0 = 2131362953;
      e0 = 2131362955;
      f = 2131361856;
      f0 = 2131362957;
      g = 2131361857;
      h = 2131361859;
      h0 = 2131362990;
      i0 = 2131363022;
      j = 2131361865;
      j0 = 2131363029;
      l = 2131361867;
      m = 2131361868;
      n = 2131361876;
      n0 = 2131363072;
      o0 = 2131363073;
      p = 2131361887;
      q = 2131362007;
      q0 = 2131363129;
      r0 = 2131363130;
      s0 = 2131363170;
      t = 2131362147;
      t0 = 2131363172;
      u = 2131362148;
      u0 = 2131363176;
      v = 2131362161;
      v0 = 2131363181;
      w = 2131362162;
      x = 2131362198;
      y = 2131362199;
      z = 2131362259;
    }

    /**
     * Private, so that Layouts is never instantiated.
     */
    private Layouts() {}
  }

  /** Integers of the current namespace. */
  public static final class Integers {
    /**
     * a and b are one apart (2131427328, 2131427329), and c and d continue from 2131427332,
     * skipping two values after b. All four are set at their declarations, so the class has no
     * static block.
     */
    public static final int a = 2131427328;
    public static final int b = 2131427329;
    public static final int c = 2131427332;
    public static final int d = 2131427333;

    /**
     * Private constructor; Integers only groups four static values.
     */
    private Integers() {}
  }

  /**
   * Seven fields, a through g, take consecutive values 2131492864 through 2131492870, all set at
   * the declaration, so no static block is needed.
   */
  public static final class Animators {
    public static final int a = 2131492864;
    public static final int b = 2131492865;
    public static final int c = 2131492866;
    public static final int d = 2131492867;
    public static final int e = 2131492868;
    public static final int f = 2131492869;
    public static final int g = 2131492870;

    /**
     * Private so that the class is used only through its static fields.
     */
    private Animators() {}
  }

  /**
   * Names a through z, then A and B, hold 28 consecutive values, 2131558401 through 2131558428. C,
   * D, E and F jump to 2131558811 and above; C to E are one apart, and F = 2131558818 skips four
   * values after E.
   */
  public static final class Menus {
    public static final int A = 2131558427;
    public static final int B;
    public static final int C = 2131558811;
    public static final int D = 2131558812;
    public static final int E = 2131558813;
    public static final int F;
    /**
     * Blank final. The static block gives it 2131558401, the start of the run, and b = 2131558402
     * follows it.
     */
    public static final int a;
    public static final int b = 2131558402;
    public static final int c;
    public static final int d;
    public static final int e = 2131558405;
    public static final int f;
    public static final int g;
    public static final int h;
    public static final int i = 2131558409;
    public static final int j = 2131558410;
    public static final int k = 2131558411;
    public static final int l;
    public static final int m;
    public static final int n;
    public static final int o;
    public static final int p;
    public static final int q;
    public static final int r;
    public static final int s;
    public static final int t;
    public static final int u = 2131558421;
    public static final int v;
    public static final int w;
    public static final int x;
    public static final int y;
    public static final int z;

    static {
      // Assigns the 22 blank Menus finals. Each lands in its slot of the a-to-B run; for example,
      // B = 2131558428 follows A = 2131558427. The block runs once, when Menus is first actively
      // used.
      B = 2131558428;
      F = 2131558818;
      a = 2131558401;
      c = 2131558403;
      d = 2131558404;
      f = 2131558406;
      g = 2131558407;
      h = 2131558408;
      l = 2131558412;
      m = 2131558413;
      n = 2131558414;
      o = 2131558415;
      p = 2131558416;
      q = 2131558417;
      r = 2131558418;
      s = 2131558419;
      t = 2131558420;
      v = 2131558422;
      w = 2131558423;
      x = 2131558424;
      y = 2131558425;
      z = 2131558426;
    }

    /**
     * Private constructor, like the other holders.
     */
    private Menus() {}
  }

  /**
   * Names a through z and A hold 27 consecutive values, 2131886085 through 2131886111. B =
   * 2131887654 stands well apart from that run. More than half of these fields are filled by the
   * static block rather than at the declaration.
   */
  public static final class Raws {
    public static final int A = 2131886111;
    /**
     * Stands outside the a-to-A run. Its value cannot be worked out from its neighbours and is
     * kept only here.
     */
    public static final int B = 2131887654;
    /**
     * First value of the run. A letter's place counted from zero gives its value; for example, s
     * is at place 18, so s = 2131886085 + 18 = 2131886103, which matches its declaration.
     */
    public static final int a = 2131886085;
    public static final int b;
    public static final int c = 2131886087;
    public static final int d = 2131886088;
    public static final int e;
    public static final int f;
    public static final int g;
    public static final int h;
    public static final int i;
    public static final int j;
    public static final int k;
    public static final int l;
    public static final int m;
    public static final int n;
    public static final int o;
    public static final int p;
    public static final int q;
    public static final int r;
    public static final int s = 2131886103;
    public static final int t = 2131886104;
    public static final int u = 2131886105;
    public static final int v;
    public static final int w = 2131886107;
    public static final int x = 2131886108;
    public static final int y;
    public static final int z;

    static {
      // Fills the eighteen blank Raws finals. Together with the declared ones, they leave no gap
      // in the a-to-A run; for example, v = 2131886106 sits between u and w. Every right-hand side
      // is a literal, so the order of the lines does not matter.
      b = 2131886086;
      e = 2131886089;
      f = 2131886090;
      g = 2131886091;
      h = 2131886092;
      i = 2131886093;
      j = 2131886094;
      k = 2131886095;
      l = 2131886096;
      m = 2131886097;
      n = 2131886098;
      o = 2131886099;
      p = 2131886100;
      q = 2131886101;
      r = 2131886102;
      v = 2131886106;
      y = 2131886109;
      z = 2131886110;
    }

    /**
     * Private, so that Raws has no instances.
     */
    private Raws() {}
  }

  /**
   * Values are not spaced one apart through the names, and name order does not always follow value
   * order. For example, k = 2131951640 is above l = 2131951639, and D0 = 2131951779 is above E0 =
   * 2131951771. Each value therefore has to be read from its own line. Only six fields are left
   * blank for the static block.
   */
  public static final class Strings {
    public static final int A = 2131951658;
    public static final int A0 = 2131951706;
    public static final int A1 = 2131951830;
    public static final int A2 = 2131951974;
    public static final int A3 = 2131952096;
    public static final int A4 = 2131952398;
    public static final int A5 = 2131952452;
    public static final int B = 2131951659;
    public static final int B0 = 2131951707;
    public static final int B1 = 2131951831;
    public static final int B2 = 2131951975;
    public static final int B3 = 2131952097;
    public static final int B4 = 2131952399;
    public static final int B5 = 2131952453;
    public static final int C = 2131951660;
    public static final int C0 = 2131951708;
    public static final int C1 = 2131951832;
    public static final int C2 = 2131951976;
    public static final int C3 = 2131952172;
    public static final int C4 = 2131952400;
    public static final int C5 = 2131952454;
    public static final int D = 2131951661;
    public static final int D0 = 2131951779;
    public static final int D1 = 2131951833;
    public static final int D2 = 2131951977;
    public static final int D3 = 2131952173;
    public static final int D4 = 2131952403;
    public static final int D5 = 2131952455;
    public static final int E = 2131951662;
    public static final int E0 = 2131951771;
    public static final int E1 = 2131951834;
    public static final int E2 = 2131951979;
    public static final int E3 = 2131952174;
    public static final int E4 = 2131952404;
    public static final int E5 = 2131952456;
    public static final int F = 2131951663;
    public static final int F0 = 2131951772;
    public static final int F1 = 2131951835;
    public static final int F2 = 2131951980;
    public static final int F3 = 2131952279;
    public static final int F4 = 2131952405;
    public static final int G = 2131951664;
    public static final int G0 = 2131951773;
    public static final int G1 = 2131951836;
    public static final int G2 = 2131952050;
    public static final int G3 = 2131952280;
    public static final int G4 = 2131952406;
    public static final int H = 2131951665;
    public static final int H0 = 2131951774;
    public static final int H1 = 2131951837;
    public static final int H2 = 2131952051;
    public static final int H3 = 2131952281;
    public static final int H4 = 2131952407;
    public static final int I = 2131951666;
    public static final int I0 = 2131951782;
    public static final int I1 = 2131951838;
    public static final int I2 = 2131952052;
    public static final int I3 = 2131952282;
    public static final int I4 = 2131952408;
    public static final int J = 2131951667;
    public static final int J0 = 2131951783;
    public static final int J1 = 2131951839;
    public static final int J2 = 2131952053;
    public static final int J3 = 2131952283;
    public static final int J4 = 2131952409;
    public static final int K = 2131951668;
    public static final int K0 = 2131951784;
    public static final int K1 = 2131951840;
    public static final int K2 = 2131952054;
    public static final int K3 = 2131952284;
    public static final int K4 = 2131952410;
    public static final int L = 2131951669;
    public static final int L0 = 2131951785;
    public static final int L1 = 2131951841;
    public static final int L2 = 2131952055;
    public static final int L3 = 2131952285;
    public static final int L4 = 2131952411;
    public static final int M = 2131951670;
    public static final int M0 = 2131951790;
    public static final int M1 = 2131951842;
    public static final int M2 = 2131952056;
    public static final int M3 = 2131952286;
    public static final int M4 = 2131952412;
    public static final int N = 2131951671;
    public static final int N0 = 2131951791;
    public static final int N1 = 2131951843;
    public static final int N2 = 2131952057;
    public static final int N3 = 2131952287;
    public static final int N4 = 2131952413;
    public static final int O = 2131951672;
    public static final int O0 = 2131951792;
    public static final int O1 = 2131951844;
    public static final int O2 = 2131952058;
    public static final int O3 = 2131952177;
    public static final int O4 = 2131952414;
    public static final int P = 2131951673;
    public static final int P0 = 2131951793;
    public static final int P1 = 2131951845;
    public static final int P2 = 2131952059;
    public static final int P3;
    public static final int P4 = 2131952415;
    public static final int Q = 2131951674;
    public static final int Q0 = 2131951794;
    public static final int Q1 = 2131951846;
    public static final int Q2 = 2131952060;
    public static final int Q3 = 2131952179;
    public static final int Q4 = 2131952416;
    public static final int R = 2131951675;
    public static final int R0 = 2131951799;
    public static final int R1 = 2131951847;
    public static final int R2 = 2131952061;
    public static final int R3 = 2131952180;
    public static final int R4 = 2131952417;
    public static final int S = 2131951676;
    public static final int S0 = 2131951795;
    public static final int S1 = 2131951848;
    public static final int S2 = 2131952062;
    public static final int S3 = 2131952181;
    public static final int S4 = 2131952418;
    public static final int T = 2131951677;
    public static final int T0 = 2131951796;
    public static final int T1 = 2131951849;
    public static final int T2 = 2131952063;
    public static final int T3 = 2131952184;
    public static final int T4 = 2131952419;
    public static final int U = 2131951678;
    public static final int U0 = 2131951797;
    public static final int U1 = 2131951850;
    public static final int U2 = 2131952064;
    public static final int U3 = 2131952182;
    public static final int U4 = 2131952420;
    public static final int V = 2131951679;
    public static final int V0 = 2131951798;
    public static final int V1 = 2131951851;
    public static final int V2 = 2131952065;
    public static final int V3 = 2131952183;
    public static final int V4 = 2131952421;
    public static final int W = 2131951680;
    public static final int W0 = 2131951800;
    public static final int W1 = 2131951852;
    public static final int W2 = 2131952066;
    public static final int W3 = 2131952185;
    public static final int W4 = 2131952422;
    public static final int X = 2131951681;
    public static final int X0 = 2131951801;
    public static final int X1 = 2131951853;
    public static final int X2 = 2131952067;
    public static final int X3 = 2131952186;
    public static final int X4 = 2131952423;
    public static final int Y = 2131951682;
    public static final int Y0 = 2131951802;
    public static final int Y1 = 2131951854;
    public static final int Y2 = 2131952068;
    public static final int Y3 = 2131952189;
    public static final int Y4 = 2131952424;
    public static final int Z = 2131951683;
    public static final int Z0 = 2131951803;
    public static final int Z1 = 2131951855;
    public static final int Z2 = 2131952069;
    public static final int Z3 = 2131952187;
    public static final int Z4 = 2131952425;
    /**
     * a = 2131951616 is the smallest value in Strings. The next one, b, is one above it, but c
     * skips 2131951618.
     */
    public static final int a = 2131951616;
    public static final int a0 = 2131951684;
    public static final int a1 = 2131951804;
    public static final int a2 = 2131951856;
    public static final int a3 = 2131952070;
    public static final int a4 = 2131952188;
    public static final int a5 = 2131952426;
    public static final int b = 2131951617;
    public static final int b0 = 2131951685;
    public static final int b1 = 2131951805;
    public static final int b2 = 2131951857;
    public static final int b3 = 2131952071;
    public static final int b4;
    public static final int b5 = 2131952427;
    public static final int c = 2131951619;
    public static final int c0 = 2131951686;
    public static final int c1 = 2131951806;
    public static final int c2 = 2131951858;
    public static final int c3 = 2131952072;
    public static final int c4;
    public static final int c5 = 2131952428;
    public static final int d = 2131951620;
    public static final int d0 = 2131951687;
    public static final int d1 = 2131951807;
    public static final int d2 = 2131951859;
    public static final int d3 = 2131952073;
    public static final int d4 = 2131952192;
    public static final int d5 = 2131952429;
    public static final int e;
    public static final int e0 = 2131951688;
    public static final int e1 = 2131951808;
    public static final int e2 = 2131951860;
    public static final int e3 = 2131952074;
    public static final int e4 = 2131952193;
    public static final int e5 = 2131952430;
    public static final int f = 2131951633;
    public static final int f0 = 2131951693;
    public static final int f1 = 2131951809;
    public static final int f2 = 2131951949;
    public static final int f3 = 2131952075;
    public static final int f4 = 2131952196;
    public static final int f5 = 2131952431;
    public static final int g = 2131951634;
    public static final int g0 = 2131951694;
    public static final int g1 = 2131951810;
    public static final int g2 = 2131951950;
    public static final int g3 = 2131952076;
    public static final int g4 = 2131952194;
    public static final int g5 = 2131952432;
    public static final int h = 2131951635;
    public static final int h0 = 2131951695;
    public static final int h1 = 2131951811;
    public static final int h2 = 2131951955;
    public static final int h3 = 2131952077;
    public static final int h4 = 2131952195;
    public static final int h5 = 2131952433;
    public static final int i = 2131951636;
    public static final int i0 = 2131951735;
    public static final int i1 = 2131951812;
    public static final int i2 = 2131951956;
    public static final int i3 = 2131952078;
    public static final int i4 = 2131952197;
    public static final int i5 = 2131952434;
    public static final int j = 2131951637;
    public static final int j0 = 2131951736;
    public static final int j1 = 2131951813;
    public static final int j2 = 2131951957;
    public static final int j3 = 2131952079;
    public static final int j4 = 2131952198;
    public static final int j5 = 2131952435;
    /**
     * k is one above l, not one below: k = 2131951640 and l = 2131951639. Code that assumes values
     * rise with the letters would get this pair the wrong way round.
     */
    public static final int k = 2131951640;
    public static final int k0 = 2131951737;
    public static final int k1 = 2131951814;
    public static final int k2 = 2131951958;
    public static final int k3 = 2131952080;
    public static final int k4 = 2131952384;
    public static final int k5 = 2131952436;
    public static final int l = 2131951639;
    public static final int l0 = 2131951738;
    public static final int l1 = 2131951820;
    public static final int l2 = 2131951959;
    public static final int l3 = 2131952081;
    public static final int l4 = 2131952385;
    public static final int l5 = 2131952437;
    public static final int m = 2131951644;
    public static final int m0 = 2131951739;
    public static final int m1 = 2131951821;
    public static final int m2 = 2131951960;
    public static final int m3;
    public static final int m4 = 2131952386;
    public static final int m5 = 2131952438;
    public static final int n = 2131951645;
    public static final int n0 = 2131951740;
    public static final int n1 = 2131951815;
    public static final int n2 = 2131951961;
    public static final int n3 = 2131952083;
    public static final int n4 = 2131952387;
    public static final int n5 = 2131952439;
    public static final int o = 2131951646;
    public static final int o0 = 2131951741;
    public static final int o1 = 2131951816;
    public static final int o2 = 2131951962;
    public static final int o3 = 2131952084;
    public static final int o4 = 2131952388;
    public static final int o5 = 2131952440;
    public static final int p = 2131951647;
    public static final int p0 = 2131951696;
    public static final int p1 = 2131951817;
    public static final int p2 = 2131951964;
    public static final int p3 = 2131952085;
    public static final int p4 = 2131952389;
    public static final int p5 = 2131952441;
    public static final int q = 2131951648;
    public static final int q0 = 2131951697;
    public static final int q1 = 2131951818;
    public static final int q2 = 2131951965;
    public static final int q3 = 2131952086;
    public static final int q4 = 2131952390;
    public static final int q5 = 2131952442;
    public static final int r = 2131951649;
    public static final int r0 = 2131951698;
    public static final int r1 = 2131951819;
    public static final int r2 = 2131951966;
    public static final int r3 = 2131952087;
    public static final int r4 = 2131952391;
    public static final int r5 = 2131952443;
    public static final int s = 2131951650;
    public static final int s0 = 2131951702;
    public static final int s1 = 2131951822;
    public static final int s2 = 2131951967;
    public static final int s3 = 2131952088;
    public static final int s4 = 2131952392;
    public static final int s5 = 2131952444;
    public static final int t = 2131951651;
    public static final int t0 = 2131951699;
    public static final int t1 = 2131951823;
    public static final int t2 = 2131951968;
    public static final int t3 = 2131952089;
    public static final int t4 = 2131952393;
    public static final int t5 = 2131952445;
    public static final int u = 2131951652;
    public static final int u0 = 2131951700;
    public static final int u1 = 2131951824;
    public static final int u2 = 2131951969;
    public static final int u3 = 2131952090;
    public static final int u4 = 2131952394;
    public static final int u5 = 2131952446;
    public static final int v = 2131951653;
    public static final int v0 = 2131951701;
    public static final int v1;
    public static final int v2 = 2131951970;
    public static final int v3 = 2131952091;
    public static final int v4 = 2131952395;
    public static final int v5 = 2131952447;
    public static final int w = 2131951654;
    public static final int w0 = 2131951703;
    public static final int w1 = 2131951826;
    public static final int w2 = 2131951971;
    public static final int w3 = 2131952092;
    public static final int w4 = 2131952401;
    public static final int w5 = 2131952448;
    public static final int x = 2131951655;
    public static final int x0 = 2131951704;
    public static final int x1 = 2131951827;
    public static final int x2 = 2131951972;
    public static final int x3 = 2131952093;
    public static final int x4 = 2131952402;
    public static final int x5 = 2131952449;
    public static final int y = 2131951656;
    public static final int y0 = 2131951705;
    public static final int y1 = 2131951828;
    public static final int y2 = 2131951978;
    public static final int y3 = 2131952094;
    public static final int y4 = 2131952396;
    public static final int y5 = 2131952450;
    public static final int z = 2131951657;
    public static final int z0 = 2131951709;
    public static final int z1 = 2131951829;
    public static final int z2 = 2131951973;
    public static final int z3 = 2131952095;
    public static final int z4 = 2131952397;
    public static final int z5 = 2131952451;

    static {
      // Sets the six Strings fields left blank above. Each is a literal, so the order here has no
      // effect. Each one fits next to its declared neighbours; for example, P3 = 2131952178 sits
      // between O3 (2131952177) and Q3 (2131952179).
      P3 = 2131952178;
      b4 = 2131952190;
      c4 = 2131952191;
      e = 2131951621;
      m3 = 2131952082;
      v1 = 2131951825;
    }

    /**
     * Private, so that Strings cannot be instantiated.
     */
    private Strings() {}
  }

  /** Styleables of the current namespace. */
  public static final class Styleables {
    /**
     * Every int field in this class holds a small count from zero, not a large value like those in
     * the other groups. The ints that follow each array in name order take the values 0 up to that
     * array's length minus one, so each one is a valid position in that array. A = 25 is one of b
     * through F, which count 0 to 30 over the 31 entries of array a.
     */
    public static final int A = 25;
    public static final int A0;
    public static final int A1 = 31;
    public static final int A2 = 83;
    public static final int A3;
    public static final int A4;
    public static final int A5;
    public static final int A6;
    public static final int B = 26;
    public static final int B0;
    public static final int B1 = 32;
    public static final int B2 = 84;
    public static final int B3;
    public static final int B4;
    public static final int B6;
    public static final int C;
    public static final int C0;
    public static final int C1 = 33;
    public static final int C2 = 85;
    public static final int C3;
    public static final int C4;
    public static final int C5;
    public static final int C6;
    public static final int D;
    public static final int D0;
    public static final int D1 = 34;
    public static final int D2;
    public static final int D3;
    public static final int D4;
    public static final int D5;
    public static final int D6;
    public static final int E;
    public static final int E0;
    public static final int E1 = 35;
    public static final int E2 = 87;
    public static final int E4;
    public static final int E5;
    public static final int E6;
    public static final int F;
    public static final int F0;
    public static final int F1 = 36;
    public static final int F2 = 88;
    public static final int F3;
    public static final int F4;
    public static final int F5;
    public static final int F6;
    public static final int G0;
    public static final int G1 = 37;
    public static final int G2 = 89;
    public static final int G3;
    public static final int G4;
    public static final int G5;
    public static final int G6;
    public static final int H;
    public static final int H0;
    public static final int H1 = 38;
    public static final int H2 = 90;
    public static final int H3;
    public static final int H4;
    public static final int H5;
    public static final int H6;
    public static final int I0;
    public static final int I1 = 39;
    public static final int I2 = 91;
    public static final int I3;
    public static final int I4;
    public static final int I5;
    public static final int I6;
    public static final int J;
    public static final int J0;
    public static final int J1 = 40;
    public static final int J2 = 92;
    public static final int J3;
    public static final int J4;
    public static final int J5;
    public static final int J6;
    public static final int K0;
    public static final int K1 = 41;
    public static final int K2 = 93;
    public static final int K3;
    public static final int K5;
    public static final int K6;
    public static final int L0;
    public static final int L1 = 42;
    public static final int L2 = 94;
    public static final int L3;
    /**
     * L4 = 0 begins the positions of the nine-entry array K4: L4 through T4 run from 0 to 8, and
     * K4[L4] is that array's first value, 16842926.
     */
    public static final int L4 = 0;
    public static final int L5;
    public static final int L6;
    public static final int M;
    public static final int M0;
    public static final int M1 = 43;
    public static final int M2 = 95;
    public static final int M3;
    public static final int M4;
    public static final int M5;
    public static final int N = 1;
    public static final int N0;
    public static final int N1 = 44;
    public static final int N2 = 96;
    public static final int N4 = 2;
    public static final int N5;
    public static final int N6;
    public static final int O;
    public static final int O0 = 16;
    public static final int O1 = 45;
    public static final int O2 = 97;
    public static final int O3;
    public static final int O4 = 3;
    public static final int O5;
    /**
     * O6 = 1 is the second position in the five-entry array M6: N6 = 0, O6 = 1, P6 = 2, Q6 = 3 and
     * R6 = 4.
     */
    public static final int O6 = 1;
    public static final int P;
    public static final int P0 = 17;
    public static final int P1 = 46;
    public static final int P2 = 98;
    public static final int P3;
    public static final int P4 = 4;
    public static final int P5;
    public static final int P6 = 2;
    public static final int Q;
    public static final int Q0;
    public static final int Q1 = 47;
    public static final int Q2 = 99;
    public static final int Q3;
    public static final int Q4;
    public static final int Q6 = 3;
    public static final int R;
    public static final int R0;
    public static final int R1 = 48;
    public static final int R2 = 100;
    public static final int R3;
    public static final int R4 = 6;
    public static final int R5;
    public static final int R6;
    public static final int S0 = 20;
    public static final int S1 = 49;
    public static final int S2 = 101;
    public static final int S3;
    public static final int S4;
    public static final int S5;
    public static final int T;
    public static final int T0 = 21;
    public static final int T1 = 50;
    public static final int T2 = 102;
    public static final int T3;
    public static final int T4;
    public static final int T5;
    public static final int T6;
    public static final int U;
    public static final int U1 = 51;
    public static final int U2 = 103;
    public static final int U3;
    public static final int U5;
    public static final int U6;
    public static final int V0;
    public static final int V1 = 52;
    public static final int V2 = 104;
    public static final int V3;
    public static final int V4;
    public static final int V5 = 4;
    public static final int V6;
    public static final int W;
    public static final int W0;
    public static final int W1 = 53;
    public static final int W2 = 105;
    public static final int W3;
    public static final int W4 = 1;
    public static final int W5 = 5;
    public static final int X;
    public static final int X0 = 2;
    public static final int X1 = 54;
    public static final int X2 = 106;
    public static final int X4;
    public static final int X5 = 6;
    public static final int X6;
    public static final int Y;
    public static final int Y0 = 3;
    public static final int Y1 = 55;
    public static final int Y2 = 107;
    /**
     * Y3 = 0 and Z3 = 1, together with a4 = 2 and b4 = 3 below, count the four entries of array
     * X3.
     */
    public static final int Y3 = 0;
    public static final int Y5 = 7;
    public static final int Y6;
    public static final int Z;
    public static final int Z0 = 4;
    public static final int Z1 = 56;
    public static final int Z2 = 108;
    public static final int Z3 = 1;
    public static final int Z4 = 0;
    public static final int Z5 = 8;
    public static final int Z6;
    public static final int a0;
    public static final int a1 = 5;
    public static final int a2 = 57;
    public static final int a3 = 109;
    public static final int a4 = 2;
    public static final int a6 = 9;
    public static final int b = 0;
    public static final int b0;
    public static final int b1 = 6;
    public static final int b2 = 58;
    public static final int b3 = 110;
    public static final int b4 = 3;
    public static final int b5;
    public static final int b6;
    public static final int c = 1;
    public static final int c0;
    public static final int c1 = 7;
    public static final int c2 = 59;
    public static final int c3 = 111;
    public static final int c5;
    public static final int c6;
    public static final int d;
    public static final int d0;
    public static final int d1 = 8;
    public static final int d2 = 60;
    public static final int d3 = 112;
    public static final int d4;
    public static final int d6;
    public static final int e;
    public static final int e1 = 9;
    public static final int e2 = 61;
    public static final int e3 = 113;
    public static final int e4;
    public static final int e5;
    public static final int e6;
    public static final int f;
    public static final int f1 = 10;
    public static final int f2 = 62;
    public static final int f3 = 114;
    public static final int f5;
    public static final int f6;
    public static final int g;
    public static final int g0 = 0;
    public static final int g1 = 11;
    public static final int g2 = 63;
    public static final int g3 = 115;
    public static final int g4;
    public static final int g5;
    public static final int g6;
    public static final int h = 6;
    public static final int h0;
    public static final int h1 = 12;
    public static final int h2 = 64;
    public static final int h3;
    public static final int h4;
    public static final int h5;
    public static final int i = 7;
    public static final int i0;
    public static final int i1 = 13;
    public static final int i2 = 65;
    public static final int i3;
    public static final int i4;
    public static final int i5;
    public static final int i6;
    public static final int j = 8;
    public static final int j0;
    public static final int j1 = 14;
    public static final int j2 = 66;
    public static final int j3;
    public static final int j4;
    public static final int j5;
    public static final int j6 = 1;
    public static final int k;
    public static final int k1 = 15;
    public static final int k2 = 67;
    public static final int k3;
    public static final int k4;
    public static final int k5;
    public static final int k6;
    public static final int l = 10;
    public static final int l0;
    public static final int l1 = 16;
    public static final int l2 = 68;
    public static final int l3;
    public static final int l4;
    public static final int l5;
    public static final int l6;
    public static final int m;
    public static final int m0;
    public static final int m1 = 17;
    public static final int m2 = 69;
    public static final int m3;
    public static final int m5;
    public static final int m6;
    public static final int n;
    public static final int n0;
    public static final int n1 = 18;
    public static final int n2 = 70;
    public static final int n3;
    public static final int n4;
    public static final int n5;
    public static final int n6;
    public static final int o = 13;
    public static final int o0;
    public static final int o1 = 19;
    public static final int o2 = 71;
    public static final int o3;
    public static final int o4;
    public static final int o5;
    public static final int o6;
    public static final int p;
    public static final int p1 = 20;
    public static final int p2 = 72;
    public static final int p3;
    public static final int p4;
    public static final int p5;
    public static final int p6;
    public static final int q;
    public static final int q0;
    public static final int q1 = 21;
    public static final int q2 = 73;
    public static final int q3;
    public static final int q4;
    public static final int q5;
    public static final int q6;
    public static final int r;
    public static final int r0;
    public static final int r1 = 22;
    public static final int r2 = 74;
    public static final int r3;
    public static final int r4;
    public static final int r5;
    public static final int r6;
    public static final int s;
    public static final int s0;
    public static final int s1 = 23;
    public static final int s2 = 75;
    public static final int s4;
    public static final int s5;
    public static final int s6;
    public static final int t = 18;
    public static final int t0;
    public static final int t1 = 24;
    public static final int t2 = 76;
    public static final int t3;
    public static final int t4;
    public static final int t5;
    public static final int t6;
    public static final int u;
    public static final int u0;
    public static final int u1 = 25;
    public static final int u2 = 77;
    public static final int u4;
    public static final int u5;
    public static final int u6;
    public static final int v = 20;
    public static final int v0;
    public static final int v1 = 26;
    public static final int v2 = 78;
    public static final int v3;
    public static final int v4;
    public static final int v6;
    public static final int w = 21;
    public static final int w0;
    public static final int w1 = 27;
    public static final int w2 = 79;
    public static final int w3;
    public static final int w4;
    public static final int w5;
    public static final int w6;
    public static final int x;
    public static final int x1 = 28;
    public static final int x2 = 80;
    public static final int x3;
    public static final int x4;
    public static final int x5;
    public static final int x6;
    public static final int y = 23;
    public static final int y0 = 0;
    public static final int y1 = 29;
    public static final int y2 = 81;
    public static final int y3;
    public static final int y4;
    public static final int y5;
    public static final int y6;
    public static final int z;
    public static final int z0;
    public static final int z1 = 30;
    public static final int z2 = 82;
    public static final int z4;
    public static final int z5;
    public static final int z6;
    /**
     * These 34 arrays are blank finals, each assigned exactly once in the static block. Each name
     * in this class belongs to only one field, int or int[], since Java allows no two fields of
     * the same name in one class. That is why there is no int E3 here: E3 is an array. Every array
     * lists its values in strictly ascending order. The values below 2130000000 come first, and
     * those that match Colors fields come after them.
     */
    public static final int[] a;
    public static final int[] G;
    public static final int[] I;
    public static final int[] K;
    public static final int[] L;
    public static final int[] S;
    public static final int[] V;
    public static final int[] e0;
    public static final int[] f0;
    public static final int[] k0;
    public static final int[] p0;
    public static final int[] x0;
    public static final int[] U0;
    public static final int[] s3;
    public static final int[] u3;
    public static final int[] z3;
    public static final int[] E3;
    public static final int[] N3;
    public static final int[] X3;
    public static final int[] c4;
    public static final int[] f4;
    public static final int[] m4;
    public static final int[] K4;
    public static final int[] U4;
    public static final int[] Y4;
    public static final int[] a5;
    public static final int[] d5;
    public static final int[] v5;
    public static final int[] B5;
    public static final int[] Q5;
    public static final int[] h6;
    public static final int[] M6;
    public static final int[] S6;
    public static final int[] W6;

    static {
      // Fills every blank final in Styleables, the int positions first and then the arrays. No
      // line reads another field, so moving lines does not change any value. The block runs once,
      // on the first active use of Styleables, for example the first read of an array, since the
      // arrays are never constant variables.
      A0 = 2;
      A3 = 0;
      A4 = 13;
      A5 = 4;
      A6 = 18;
      B0 = 3;
      B3 = 1;
      B4 = 14;
      B6 = 19;
      C = 27;
      C0 = 4;
      C3 = 2;
      C4 = 15;
      C5 = 0;
      C6 = 20;
      D = 28;
      D0 = 5;
      D2 = 86;
      D3 = 3;
      D4 = 16;
      D5 = 1;
      D6 = 21;
      E = 29;
      E0 = 6;
      E4 = 17;
      E5 = 2;
      E6 = 22;
      F = 30;
      F0 = 7;
      F3 = 0;
      F4 = 18;
      F5 = 3;
      F6 = 23;
      G0 = 8;
      G3 = 1;
      G4 = 19;
      G5 = 4;
      G6 = 24;
      // H = 0 is the only position in the one-entry array G, so G[H] is 16842931.
      H = 0;
      H0 = 9;
      H3 = 2;
      H4 = 20;
      H5 = 5;
      H6 = 25;
      I0 = 10;
      I3 = 3;
      I4 = 21;
      I5 = 6;
      I6 = 26;
      J = 0;
      J0 = 11;
      J3 = 4;
      J4 = 22;
      J5 = 7;
      J6 = 27;
      K0 = 12;
      K3 = 5;
      K5 = 8;
      K6 = 28;
      L0 = 13;
      L3 = 6;
      L5 = 9;
      L6 = 29;
      M = 0;
      M0 = 14;
      M3 = 7;
      M4 = 1;
      M5 = 10;
      N0 = 15;
      N5 = 11;
      N6 = 0;
      O = 2;
      O3 = 0;
      O5 = 12;
      P = 3;
      P3 = 1;
      P5 = 13;
      Q = 4;
      Q0 = 18;
      Q3 = 2;
      Q4 = 5;
      R = 5;
      R0 = 19;
      R3 = 3;
      R5 = 0;
      R6 = 4;
      S3 = 4;
      S4 = 7;
      S5 = 1;
      T = 0;
      T3 = 5;
      T4 = 8;
      T5 = 2;
      T6 = 0;
      U = 1;
      U3 = 6;
      U5 = 3;
      U6 = 1;
      // V0 = 0 begins the 127 positions of U0, which run through W0, X0, Y0, Z0 and a1 to z1, A1
      // to Z1 and so on up to r3 = 126.
      V0 = 0;
      V3 = 7;
      V4 = 0;
      V6 = 2;
      W = 0;
      W0 = 1;
      W3 = 8;
      X = 1;
      X4 = 2;
      X6 = 0;
      Y = 2;
      Y6 = 1;
      Z = 3;
      Z6 = 2;
      a0 = 4;
      b0 = 5;
      b5 = 0;
      b6 = 10;
      c0 = 6;
      c5 = 1;
      c6 = 11;
      d = 2;
      d0 = 7;
      d4 = 0;
      d6 = 12;
      e = 3;
      e4 = 1;
      e5 = 0;
      e6 = 13;
      f = 4;
      f5 = 1;
      f6 = 14;
      g = 5;
      g4 = 0;
      g5 = 2;
      g6 = 15;
      h0 = 1;
      h3 = 116;
      h4 = 1;
      h5 = 3;
      i0 = 2;
      i3 = 117;
      i4 = 2;
      i5 = 4;
      i6 = 0;
      j0 = 3;
      j3 = 118;
      j4 = 3;
      j5 = 5;
      k = 9;
      k3 = 119;
      k4 = 4;
      k5 = 6;
      k6 = 2;
      l0 = 0;
      l3 = 120;
      l4 = 5;
      l5 = 7;
      l6 = 3;
      m = 11;
      m0 = 1;
      m3 = 121;
      m5 = 8;
      m6 = 4;
      n = 12;
      n0 = 2;
      n3 = 122;
      n4 = 0;
      n5 = 9;
      n6 = 5;
      o0 = 3;
      o3 = 123;
      o4 = 1;
      o5 = 10;
      o6 = 6;
      p = 14;
      p3 = 124;
      p4 = 2;
      p5 = 11;
      p6 = 7;
      q = 15;
      q0 = 0;
      q3 = 125;
      q4 = 3;
      q5 = 12;
      q6 = 8;
      r = 16;
      r0 = 1;
      // r3 = 126 is the largest int in this class and the last valid position in U0, which has 127
      // entries. Any new entry appended to U0 would need a new position field of 127 after it.
      r3 = 126;
      r4 = 4;
      r5 = 13;
      r6 = 9;
      s = 17;
      s0 = 2;
      s4 = 5;
      s5 = 14;
      s6 = 10;
      t0 = 3;
      t3 = 0;
      t4 = 6;
      t5 = 15;
      t6 = 11;
      u = 19;
      u0 = 4;
      u4 = 7;
      u5 = 16;
      u6 = 12;
      v0 = 5;
      v3 = 0;
      v4 = 8;
      v6 = 13;
      w0 = 6;
      w3 = 1;
      w4 = 9;
      w5 = 0;
      w6 = 14;
      x = 22;
      x3 = 2;
      x4 = 10;
      x5 = 1;
      x6 = 15;
      y3 = 3;
      y4 = 11;
      y5 = 2;
      y6 = 16;
      z = 24;
      z0 = 1;
      z4 = 12;
      z5 = 3;
      z6 = 17;
      // Holds 31 values, so b through F count positions 0 to 30. For example, d = 2 picks the
      // third entry, 2130968657, which equals Colors.Y. The first two entries, 2130968615 and
      // 2130968616, match no Colors field. The rest match Colors fields such as Z, a0, O0 to T0,
      // and S3 at position 30, which is F.
      a = new int[] {
          2130968615, 2130968616, 2130968657, 2130968665, 2130968666, 2130968897, 2130968898,
          2130968899, 2130968900, 2130968901, 2130968902, 2130968941, 2130968964, 2130968965, 2130969009,
          2130969128, 2130969136, 2130969142, 2130969143, 2130969147, 2130969172, 2130969195, 2130969342,
          2130969479, 2130969542, 2130969558, 2130969559, 2130969722, 2130969726, 2130969856, 2130969869,
      };
      // One entry. H = 0 is its only position.
      G = new int[] {16842931};
      // One entry, 16843071, reached through J = 0.
      I = new int[] {16843071};
      // An empty array, so no position fields follow it in name order: the next name, L, is itself
      // an array. Indexing K with any int throws ArrayIndexOutOfBoundsException.
      K = new int[0];
      // Six values, each equal to a Colors field: Y, Z, y0, C1, h3 and S3. M through R count 0 to
      // 5, so L[M] is Colors.Y and L[R] is Colors.S3.
      L = new int[] {2130968657, 2130968665, 2130968819, 2130969128, 2130969726, 2130969869};
      // Two values, equal to Colors.w1 and Colors.M1. T = 0 picks w1 and U = 1 picks M1.
      S = new int[] {2130969035, 2130969178};
      // Eight values. The first, 16842994, is below every value in the other groups; the remaining
      // seven equal Colors m0, n0, W1, X1, m2, U2 and V2. W through d0 count 0 to 7, so X = 1
      // gives Colors.m0.
      V = new int[] {
          16842994, 2130968719, 2130968720, 2130969330, 2130969331, 2130969474, 2130969669, 2130969673,
      };
      // Empty, like K, so no position fields follow it and any index into it throws
      // ArrayIndexOutOfBoundsException.
      e0 = new int[0];
      // Four values. g0 through j0 count 0 to 3, so h0 = 1 picks 2130969695, which is Colors.a3.
      // Positions 2 and 3 are Colors.H3 and Colors.I3.
      f0 = new int[] {16843033, 2130969695, 2130969854, 2130969855};
      // Four values. l0 through o0 count 0 to 3, so m0 = 1 picks Colors.E3 (2130969850), not
      // Styleables.E3. The last two entries are Colors.F3 and Colors.G3.
      k0 = new int[] {16843074, 2130969850, 2130969851, 2130969852};
      // Seven values, all below every value in the other groups, so none of them matches a Colors
      // field. q0 through w0 count their positions 0 to 6.
      p0 = new int[] {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
      // Twenty-two values. y0 through T0 count 0 to 21. z0 = 1 picks 2130968651, which is
      // Colors.T, and positions 1 to 5 hold Colors T, U, V, W and X in that order.
      x0 = new int[] {
          16842804, 2130968651, 2130968652, 2130968653, 2130968654, 2130968655, 2130968989, 2130968990,
          2130968991, 2130968992, 2130968994, 2130968995, 2130968996, 2130968997, 2130969013, 2130969070,
          2130969103, 2130969112, 2130969229, 2130969323, 2130969768, 2130969824,
      };
      // The largest array here, with 127 values: two small ones, then 125 that almost all match
      // Colors fields in ascending order. V0 through r3 count 0 to 126. For example, Z0 = 4 gives
      // 2130968581, which is Colors.c, a field set only in Colors' static block; the array copies
      // the number itself, not a reference to the field.
      U0 = new int[] {
          16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584,
          2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593,
          2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601,
          2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609,
          2130968610, 2130968611, 2130968618, 2130968623, 2130968624, 2130968625, 2130968626, 2130968650,
          2130968694, 2130968712, 2130968713, 2130968714, 2130968715, 2130968716, 2130968722, 2130968723,
          2130968762, 2130968772, 2130968835, 2130968836, 2130968837, 2130968839, 2130968840, 2130968841,
          2130968842, 2130968859, 2130968861, 2130968872, 2130968912, 2130968961, 2130968962, 2130968963,
          2130968970, 2130968975, 2130969002, 2130969003, 2130969006, 2130969007, 2130969008, 2130969142,
          2130969165, 2130969326, 2130969327, 2130969328, 2130969329, 2130969332, 2130969333, 2130969334,
          2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969507, 2130969508,
          2130969509, 2130969541, 2130969543, 2130969568, 2130969570, 2130969571, 2130969572, 2130969626,
          2130969630, 2130969631, 2130969632, 2130969683, 2130969684, 2130969733, 2130969791, 2130969793,
          2130969794, 2130969795, 2130969797, 2130969798, 2130969799, 2130969800, 2130969812, 2130969813,
          2130969872, 2130969873, 2130969876, 2130969877, 2130969933, 2130969947, 2130969948, 2130969949,
          2130969950, 2130969951, 2130969952, 2130969953, 2130969954, 2130969955, 2130969956,
      };
      // One value, equal to Colors.O, reached through t3 = 0.
      s3 = new int[] {2130968629};
      // Four values. v3 through y3 count 0 to 3, so w3 = 1 picks Colors.s0, and the next two are
      // Colors.t0 and Colors.u0.
      u3 = new int[] {16843016, 2130968759, 2130968760, 2130968761};
      // Four values. A3 through D3 count 0 to 3, so B3 = 1 picks Colors.k0; C3 and D3 pick
      // Colors.q0 and Colors.r0.
      z3 = new int[] {16843015, 2130968717, 2130968725, 2130968726};
      // Eight values, each equal to a Colors field: Q, R, d0, B0, j1, A1, W2 and A3. F3 through M3
      // count 0 to 7, so J3 = 4 gives Colors.j1.
      E3 = new int[] {
          2130968646, 2130968647, 2130968675, 2130968834, 2130968993, 2130969120, 2130969682,
          2130969838,
      };
      // Nine values: five small ones, then Colors b1, d1, k2 and S2. O3 through W3 count 0 to 8,
      // so T3 = 5 is the first position holding a Colors value, 2130968965 (b1).
      N3 = new int[] {
          16842927, 16842948, 16843046, 16843047, 16843048, 2130968965, 2130968973, 2130969429,
          2130969665,
      };
      // Four values, all below every value in the other groups. Y3, Z3, a4 and b4 count their
      // positions 0 to 3.
      X3 = new int[] {16842931, 16842996, 16842997, 16843137};
      // Two values. d4 = 0 and e4 = 1 are their positions.
      c4 = new int[] {16843436, 16843437};
      // Six small values. g4 through l4 count 0 to 5.
      f4 = new int[] {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
      m4 = new int[] {
          16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
          16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968632, 2130968896,
          2130969153, 2130969154, 2130969487, 2130969660, 2130969879,
      };
      // Nine values: seven small ones, then Colors.C2 and Colors.c3. L4 through T4 count 0 to 8,
      // so S4 = 7 picks Colors.C2.
      K4 = new int[] {
          16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969551, 2130969716,
      };
      // Three values. V4, W4 and X4 count 0 to 2, and X4 = 2 picks Colors.r2.
      U4 = new int[] {16843126, 16843465, 2130969495};
      // One value, equal to Colors.b3, reached through Z4 = 0.
      Y4 = new int[] {2130969704};
      // Two values, equal to Colors.s2 and Colors.v2, reached through b5 = 0 and c5 = 1.
      a5 = new int[] {2130969498, 2130969504};
      // Seventeen values: four small ones, then thirteen matching Colors fields, from x0 up to c4.
      // e5 through u5 count 0 to 16, so i5 = 4 gives Colors.x0 and u5 = 16 gives Colors.c4.
      d5 = new int[] {
          16842970, 16843039, 16843296, 16843364, 2130968812, 2130968887, 2130968954, 2130969122,
          2130969160, 2130969236, 2130969565, 2130969566, 2130969624, 2130969625, 2130969721, 2130969730,
          2130969939,
      };
      // Five values: four small ones, then Colors.A2. w5 through A5 count 0 to 4, so A5 = 4 picks
      // the Colors entry.
      v5 = new int[] {16842930, 16843126, 16843131, 16843362, 2130969542};
      // Fourteen values: three small ones, then eleven matching Colors fields, from T2 to a4. C5
      // through P5 count 0 to 13, so F5 = 3 gives Colors.T2.
      B5 = new int[] {
          16843044, 16843045, 16843074, 2130969668, 2130969689, 2130969731, 2130969732, 2130969734,
          2130969844, 2130969845, 2130969846, 2130969884, 2130969891, 2130969892,
      };
      // Sixteen values: twelve small ones, then Colors y1, z1, n3 and y3. R5 through g6 count 0 to
      // 15, so d6 = 12 gives Colors.y1.
      Q5 = new int[] {
          16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
          16843108, 16843692, 16844165, 2130969103, 2130969112, 2130969768, 2130969824,
      };
      // Thirty values: two small ones, then 28 matching Colors fields. i6 through L6 count 0 to
      // 29. For example, k6 = 2 gives Colors.l0 and L6 = 29 gives Colors.R3.
      h6 = new int[] {
          16842927, 16843072, 2130968718, 2130968823, 2130968824, 2130968897, 2130968898, 2130968899,
          2130968900, 2130968901, 2130968902, 2130969342, 2130969344, 2130969420, 2130969430, 2130969476,
          2130969477, 2130969542, 2130969722, 2130969724, 2130969725, 2130969856, 2130969860, 2130969861,
          2130969862, 2130969863, 2130969864, 2130969865, 2130969867, 2130969868,
      };
      // Five values: two small ones, then Colors t2, u2 and z3. N6 through R6 count 0 to 4, so P6
      // = 2 picks Colors.t2.
      M6 = new int[] {16842752, 16842970, 2130969500, 2130969503, 2130969836};
      // Three values: one small one, then Colors.b0 and Colors.c0. T6, U6 and V6 count 0 to 2.
      S6 = new int[] {16842964, 2130968667, 2130968668};
      // Three small values, none matching a Colors field. X6, Y6 and Z6 count their positions 0 to
      // 2, and this is the last array the static block assigns.
      W6 = new int[] {16842960, 16842994, 16842995};
    }

    /**
     * Private, so that Styleables is reached only through its static fields and is never
     * instantiated.
     */
    private Styleables() {}
  }
}
