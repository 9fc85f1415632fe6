// Stand-in for androidx InputContentInfoCompat: only its InputContentInfoCompatImpl interface is used.
package androidx.core.view.inputmethod;

import android.content.ClipDescription;
import android.net.Uri;

public final class InputContentInfoCompat {

    /** The interface of InputContentInfoCompat's implementations. */
    public interface InputContentInfoCompatImpl {
        Uri getContentUri();

        ClipDescription getDescription();

        Uri getLinkUri();

        Object getInputContentInfo();

        void requestPermission();
    }
}
