// Stand-in for androidx ViewPager2: current item, P = user input enabled, b = set current item.
package androidx.viewpager2.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class ViewPager2 extends FrameLayout {
    public boolean P = true;
    private int current;

    public ViewPager2(Context context) {
        super(context);
    }

    public int getCurrentItem() {
        return current;
    }

    public void b(int item) {
        current = Math.max(item, 0);
    }
}
