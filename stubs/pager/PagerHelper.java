// Stand-in for the ViewPager2 accessibility helper: viewPager is its pager.
package pager;

import androidx.viewpager2.widget.ViewPager2;

public class PagerHelper {
    public ViewPager2 viewPager;
}
