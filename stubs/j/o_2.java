// Stand-in for appcompat MenuBuilder: l default show-as-action, e its callback; w/v pause and resume item-change updates.
package j;

import android.content.Context;

public class o_2 {
    public int l;
    public m_2 e;
    public boolean paused;

    public o_2(Context context) {
    }

    public void w() {
        paused = true;
    }

    public void v() {
        paused = false;
    }
}
