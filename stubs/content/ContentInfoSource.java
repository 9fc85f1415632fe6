// Stand-in for the androidx InputContentInfoCompat implementation interface.
package content;

import android.content.ClipDescription;
import android.net.Uri;

public interface ContentInfoSource {
    Uri getContentUri2();

    ClipDescription getDescription();

    Uri getLinkUri2();

    Object getInputContent();

    void askPermission();
}
