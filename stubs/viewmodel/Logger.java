// Stand-in for the fragment manager view model (state saved automatically or not).
package viewmodel;

import androidx.lifecycle.ViewModel;

public class Logger extends ViewModel {
    public Logger(boolean autoSaved) {
    }
}
