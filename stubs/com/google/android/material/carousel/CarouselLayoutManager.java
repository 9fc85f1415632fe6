// Stand-in for the material CarouselLayoutManager (refreshKeylineState has nothing to refresh here).
package com.google.android.material.carousel;

public class CarouselLayoutManager {
    public void refreshKeylineState() {
    }
}
