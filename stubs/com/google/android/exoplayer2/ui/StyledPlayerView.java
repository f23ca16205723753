// Stand-in for ExoPlayer's StyledPlayerView: a plain FrameLayout holding a SubtitleView child and the
// player set on it; renders nothing.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import g4.e_2;

public class StyledPlayerView extends FrameLayout {
    private final SubtitleView subtitleView;
    private e_2 player;

    public StyledPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        subtitleView = new SubtitleView(context, null);
        addView(subtitleView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPlayer(e_2 player) {
        this.player = player;
    }

    public SubtitleView getSubtitleView() {
        return subtitleView;
    }
}
