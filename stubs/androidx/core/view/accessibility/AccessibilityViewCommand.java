// Stand-in for androidx AccessibilityViewCommand (perform takes no CommandArguments here).
package androidx.core.view.accessibility;

import android.view.View;

public interface AccessibilityViewCommand {
    boolean perform(View view);
}
