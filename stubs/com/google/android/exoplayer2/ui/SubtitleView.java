// Stand-in for ExoPlayer's SubtitleView: a plain View keeping the text size type q, the size r and the
// caption style; c() applies them (redraws, though nothing is drawn).
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import f6.d_2;

public class SubtitleView extends View {
    // text size type (2: absolute pixels)
    public int q;
    // text size
    public float r;
    public d_2 style;

    public SubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyle(d_2 style) {
        this.style = style;
        c();
    }

    // applies q, r and the style
    public void c() {
        invalidate();
    }
}
