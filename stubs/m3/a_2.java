// Stand-in for Glide's BaseRequestOptions (R8 name m3.a_2): keeps the override size and the transformation.
package m3;

public class a_2 {
    public int width;
    public int height;
    public g3.h_2 transformation;

    public a_2 h(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public a_2 n(g3.h_2 transformation) {
        this.transformation = transformation;
        return this;
    }
}
