/*
 * Per-child layout parameters for a CoordinatorLayout: size and margins from MarginLayoutParams,
 * plus anchor, keyline, gravity, inset-edge settings, dodge flags and an optional behavior object.
 * Every constructor starts from the same defaults: -1 for anchorId and keyline, and 0 for the
 * gravities and edge masks. Only the AttributeSet constructor reads XML attributes. When that
 * constructor finds a behavior class name, it builds the behavior by reflection and then passes
 * these params to the behavior's c method.
 */
package app.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public final class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {
    /**
     * -1 means no anchor view id was set.
     */
    public int anchorId;
    public View anchorView;
    public View dodgeView;
    /**
     * -1 when no keyline is given.
     */
    public int keyline;
    public int gravity;
    /**
     * Created only when attribute 3 is present. hasBehavior records that the attribute existed
     * even when an empty name yields null.
     */
    public a0.b_2 behavior;
    public boolean hasBehavior;
    public boolean dodgedLeft;
    public boolean dodgedTop;
    public boolean dodgedRight;
    /**
     * Scratch rectangle allocated once per params object.
     */
    public final Rect tempRect;
    public int insetEdge;
    public int dodgeInsetEdges;
    public int anchorGravity;
    public int offsetY;
    public int offsetX;

    public CoordinatorLayoutParams() {
        super(WRAP_CONTENT, WRAP_CONTENT);
        this.hasBehavior = false;
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.tempRect = new Rect();
    }

    public CoordinatorLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.hasBehavior = false;
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.tempRect = new Rect();
        // Indices 0 to 6 of styleable z.a_2.b are read as gravity, anchor id, anchor gravity,
        // behavior name, dodge edges, inset edge and keyline.
        TypedArray array = context.obtainStyledAttributes(attrs, z.a_2.b);
        this.gravity = array.getInteger(0, 0);
        this.anchorId = array.getResourceId(1, -1);
        this.anchorGravity = array.getInteger(2, 0);
        this.keyline = array.getInteger(6, -1);
        this.insetEdge = array.getInt(5, 0);
        this.dodgeInsetEdges = array.getInt(4, 0);
        this.hasBehavior = array.hasValue(3);
        if (this.hasBehavior) {
            this.behavior = parseBehavior(context, attrs, array.getString(3));
        }
        // Recycled once every value has been read and before behavior.c runs. The array must not
        // be used after this.
        array.recycle();
        a0.b_2 behavior = this.behavior;
        if (behavior != null) {
            // Called only when a behavior was built, handing it these fully initialized params.
            behavior.c(this);
        }
    }

    /**
     * Copying another CoordinatorLayoutParams keeps only the size and margins handled by super.
     * Anchor, behavior, gravities and edges restart at their defaults.
     */
    public CoordinatorLayoutParams(CoordinatorLayoutParams source) {
        super(source);
        this.hasBehavior = false;
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.tempRect = new Rect();
    }

    public CoordinatorLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
        this.hasBehavior = false;
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.tempRect = new Rect();
    }

    public CoordinatorLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
        this.hasBehavior = false;
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.tempRect = new Rect();
    }

    /**
     * Edge 0 returns dodgedLeft, edge 1 returns dodgedRight, and any other value returns false.
     * dodgedTop is not consulted.
     */
    public final boolean isInsetEdgeSet(int edge) {
        if (edge != 0) {
            if (edge != 1) {
                return false;
            }
            return this.dodgedRight;
        }
        return this.dodgedLeft;
    }

    // Resolves the behavior class name and instantiates it through a cached constructor
    private static a0.b_2 parseBehavior(Context context, AttributeSet attrs, String name)
    {
        // A null or empty name means no behavior.
        if (TextUtils.isEmpty(name))
        {
            return null;
        }
        String className = name;
        // ".Foo" gets the app package prepended. A name with no '.' gets
        // CoordinatorLayout.H prepended when H is non-empty. Dotted names are used as is.
        if (className.startsWith("."))
        {
            // For example, package "org.demo" with ".Slide" gives "org.demo.Slide", and "Slide"
            // with H "org.lib" gives "org.lib.Slide".
            className = (context.getPackageName() + className);
        } else
        {
            if (className.indexOf('.') < 0)
            {
                // name is reused here to hold the default package from CoordinatorLayout.H.
                name = CoordinatorLayout.H;
                if (!TextUtils.isEmpty(name))
                {
                    className = (name + '.' + className);
                }
            }
        }

        try {
            // J holds one name-to-constructor map per thread, created lazily. The reflective
            // lookup therefore happens only once per class name and thread.
            ThreadLocal constructorCache = (ThreadLocal) CoordinatorLayout.J;
            Map constructors = (Map) constructorCache.get();
            if (constructors == null) {
                constructors = new HashMap();
                constructorCache.set(constructors);
            }
            java.lang.reflect.Constructor constructor = ((Constructor) constructors.get(className));
            if (constructor == null) {
                // initialize=false loads the class without running its static initializers. The
                // constructor must match the parameter types in CoordinatorLayout.I, which
                // newInstance fills with context and attrs.
                constructor = Class.forName(className, false, context.getClassLoader()).getConstructor(CoordinatorLayout.I);
                constructor.setAccessible(true);
                constructors.put(className, constructor);
            }
            return ((a0.b_2) constructor.newInstance(new Object[] {context, attrs}));
        } catch (Exception e) {
            // Any failure, from a missing class to a constructor that throws, is rethrown as a
            // RuntimeException carrying e, with a message built from the prefix and the resolved
            // className.
            throw new RuntimeException(s4.c_2.e("Could not inflate Behavior subclass ", className), e);
        }
    }
}
