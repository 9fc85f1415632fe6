// Stand-in for appcompat AppCompatDelegateImpl: the window owning the action mode.
package app.task;

import android.content.Context;
import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.ActionBarOverlayLayout;

public class s0_2 {
    public i.c_2 a0;
    public i.c_2 b0;
    public i.b_2 c0;
    public boolean h0;
    public boolean m0;
    public ActionBarContextView X;
    public ActionBarOverlayLayout U;
    public Context S;

    // animateToMode
    public void c0(boolean toActionMode) {
    }
}
