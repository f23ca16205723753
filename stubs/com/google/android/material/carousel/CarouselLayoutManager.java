// Stand-in for material's CarouselLayoutManager, reached only from ReloadRunnable's library-internal case 27: plain.
package com.google.android.material.carousel;

public class CarouselLayoutManager {
    public void n0() {
    }
}
