// Stand-in for ExoPlayer's TrackSelectionView; library-internal uses only (ClickHandler kind 3).
package com.google.android.exoplayer2.ui;

import android.widget.CheckedTextView;

import java.util.ArrayList;
import java.util.HashMap;

public class TrackSelectionView {
    public CheckedTextView q;
    public CheckedTextView r;
    public ArrayList t;
    public HashMap u;
    public boolean v;
    public boolean w;
    public boolean z;

    public void a() {
    }
}
