/* Stand-in for the realtime database's DataSnapshot: the value is kept in memory; only a test or a run sets it. */
package binding;

import com.google.firebase.database.snapshot.IndexedNode;

public class DialogProgressBinding {
    /** The reference the snapshot was read from. */
    public final Object value;
    public final Object indexedNode;

    public DialogProgressBinding(Object value, IndexedNode indexedNode) {
        this.value = value;
        this.indexedNode = indexedNode;
    }
}
