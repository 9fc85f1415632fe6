// Stand-in for androidx FragmentManagerViewModel (state saved automatically or not).
package androidx.fragment.app;

import androidx.lifecycle.ViewModel;

public class FragmentManagerViewModel extends ViewModel {
    public FragmentManagerViewModel(boolean stateAutomaticallySaved) {
    }
}
