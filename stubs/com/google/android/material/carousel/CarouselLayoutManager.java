// Stand-in for the material CarouselLayoutManager (r0 refreshes keylines; nothing to refresh here).
package com.google.android.material.carousel;

public class CarouselLayoutManager {
    public void r0() {
    }
}
