// Stand-in for the realtime-database ChildChangeAccumulator: collects the changes in order.
package com.google.firebase.database.core.view.filter;

import java.util.ArrayList;
import com.google.firebase.database.core.view.Change;

public class ChildChangeAccumulator {
    public final ArrayList<Change> changes = new ArrayList<>();

    public void trackChildChange(Change change) {
        changes.add(change);
    }
}
