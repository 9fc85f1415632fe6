// Stand-in for androidx LoaderManagerImpl: only its LoaderViewModel is used.
package androidx.loader.app;

import androidx.lifecycle.ViewModel;

public class LoaderManagerImpl {

    /** Stand-in for LoaderManagerImpl.LoaderViewModel, the loaders' view model. */
    public static class LoaderViewModel extends ViewModel {
    }
}
