// Stand-in for androidx.mediarouter's MediaRouteButton: a plain image button from the layout; CastButtonFactory gives it its tap.
package androidx.mediarouter.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class MediaRouteButton extends ImageButton {
    public MediaRouteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
