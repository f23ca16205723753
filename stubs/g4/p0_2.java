// Stand-in for ExoPlayer's Format (R8 name g4.p0_2); library-internal uses only.
package g4;

public class p0_2 implements h_2 {
    public static p0_2 W;
    public static String X;
    public static String Y;
    public static String Z;
    public static String a0;
    public static String b0;
    public static String c0;
    public static String d0;
    public static String e0;
    public static String f0;
    public static String g0;
    public static String h0;
    public static String i0;
    public static String j0;
    public static String k0;
    public static String l0;
    public static String m0;
    public static String n0;
    public static String o0;
    public static String p0;
    public static String q0;
    public static String r0;
    public static String s0;
    public static String t0;
    public static String u0;
    public static String v0;
    public static String w0;
    public static String x0;
    public static String y0;
    public static String z0;
    public static String A0;
    public static String B0;
    public static String C0;

    public String o;
    public String p;
    public String q;
    public int r;
    public int s;
    public int t;
    public int u;
    public String w;
    public z4.b_2 x;
    public String y;
    public String z;
    public int A;
    public long D;
    public int E;
    public int F;
    public float G;
    public int H;
    public float I;
    public int K;
    public int M;
    public int N;
    public int O;
    public int P;
    public int Q;
    public int R;
    public int S;
    public int T;
    public int U;

    /**
     * Empty body: unlike ExoPlayer's Format, which copies the builder's values, every field here
     * keeps its default of null, 0 or 0f.
     */
    public p0_2(o0_2 builder) {
    }
}
