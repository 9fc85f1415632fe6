// Stand-in for appcompat ActionMode.Callback: a item clicked, b prepare, c destroyed.
package i;

import android.view.MenuItem;

public interface b_2 {
    boolean a(c_2 mode, MenuItem item);

    boolean b(c_2 mode, j.o_2 menu);

    void c(c_2 mode);
}
