// Stand-in for an accessibility view command.
package views;

import android.view.View;

public interface ViewCommand {
    boolean onPageSelected(View view);
}
