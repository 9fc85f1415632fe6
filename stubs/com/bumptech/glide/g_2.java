// Stand-in for the realtime-database ChildChangeAccumulator: collects the changes in order.
package com.bumptech.glide;

import java.util.ArrayList;
import changes.Change;

public class g_2 {
    public final ArrayList<Change> changes = new ArrayList<>();

    public void a(Change change) {
        changes.add(change);
    }
}
