// Stand-in for the WorkManager ContentUriTriggers: triggers holds the triggers.
package androidx.work;

import java.util.HashSet;

public final class ContentUriTriggers {
    public final HashSet triggers = new HashSet();
}
