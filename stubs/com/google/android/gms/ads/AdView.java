// Stand-in for the Mobile Ads SDK's banner AdView: a plain layout view; loadAd counts the requests and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    // How many times loadAd was called.
    public int loadCount;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        loadCount++;
    }
}
