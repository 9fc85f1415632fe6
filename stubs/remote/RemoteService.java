/* Stand-in for the realtime database's FirebaseDatabase and its root reference: the value is kept in memory; only a test or a run sets it. */
package remote;

import java.util.ArrayList;

import binding.DialogProgressBinding;
import listeners.ValueListener;
import com.google.firebase.database.snapshot.IndexedNode;
import com.google.firebase.database.snapshot.Node;

public final class RemoteService {

    /** The database root: listeners hear its value when they are added and on every change. */
    public static final class Reference {
        public final ArrayList<ValueListener> listeners = new ArrayList<>();
        public Object value;

        public void addValueEventListener(ValueListener listener) {
            listeners.add(listener);
            if (value != null) {
                listener.onDataChange(snapshot());
            }
        }

        public void setValue(Object value) {
            this.value = value;
            for (ValueListener listener : new ArrayList<>(listeners)) {
                listener.onDataChange(snapshot());
            }
        }

        private DialogProgressBinding snapshot() {
            return new DialogProgressBinding(this, new IndexedNode(new Node(value)));
        }
    }

    private static RemoteService instance;

    public final Reference root = new Reference();

    public static synchronized RemoteService getInstance() {
        if (instance == null) {
            instance = new RemoteService();
        }
        return instance;
    }

    public Reference getReference() {
        return root;
    }
}
