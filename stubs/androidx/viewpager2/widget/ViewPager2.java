// Stand-in for androidx ViewPager2: its current item, whether user input is enabled, and its PageAwareAccessibilityProvider.
package androidx.viewpager2.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class ViewPager2 extends FrameLayout {
    public boolean userInputEnabled = true;
    private int current;

    public ViewPager2(Context context) {
        super(context);
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        current = Math.max(item, 0);
    }

    /** Stand-in for ViewPager2's accessibility provider: viewPager is the pager it belongs to. */
    public static class PageAwareAccessibilityProvider {
        public ViewPager2 viewPager;
    }
}
