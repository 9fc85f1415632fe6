// Stand-in for the dropdown end-icon delegate: h is its text view, m whether the popup shows.
package i7;

import android.widget.AutoCompleteTextView;

public class k_2 {
    public AutoCompleteTextView h;
    public boolean m;

    public void t(boolean showing) {
    }
}
