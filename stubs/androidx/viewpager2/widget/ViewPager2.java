// Stand-in for androidx ViewPager2: its current item and whether user input is enabled.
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
}
