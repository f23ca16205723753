// Stand-in for IconCompat: an icon of a type (1 = bitmap) holding its object (b), the Bitmap NotificationBuilder shows.
package androidx.core.graphics.drawable;

public class IconCompat {
    public Object b;

    public IconCompat(int type) {
    }
}
