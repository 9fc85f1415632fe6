// Stand-in for appcompat SupportMenuInflater.
package androidx.appcompat.view;

import android.content.Context;
import android.view.MenuInflater;

/**
 * Inherits inflate unchanged, whereas appcompat's SupportMenuInflater overrides it.
 */
public class SupportMenuInflater extends MenuInflater {
    public SupportMenuInflater(Context context) {
        super(context);
    }
}
