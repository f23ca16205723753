// Stand-in for ExoPlayer's Format.Builder (R8 name g4.o0_2); library-internal uses only.
package g4;

/**
 * Fields start at zero or null; ExoPlayer's builder sets many to NO_VALUE.
 */
public class o0_2 {
    public String a;
    public String b;
    public String c;
    public int d;
    public int e;
    public int f;
    public int g;
    public String h;
    public z4.b_2 i;
    public String j;
    public String k;
    public int l;
    public java.util.List m;
    public l4.l_2 n;
    public long o;
    public int p;
    public int q;
    public float r;
    public int s;
    public float t;
    public byte[] u;
    public int v;
    public i6.b_2 w;
    public int x;
    public int y;
    public int z;
    public int A;
    public int B;
    public int C;
    public int D;
    public int E;
    public int F;
}
