// Stand-in for appcompat AppCompatDelegateImpl.ActionModeCallbackWrapperV9 (nested there), the action-mode callback wrapper.
package androidx.appcompat.app;

import androidx.appcompat.view.ActionMode;

public interface ActionModeCallbackWrapperV9 extends ActionMode.Callback {
}
