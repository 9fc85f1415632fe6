// Stand-in for play-services-tasks Tasks: r = forException, s = forResult (already complete tasks).
package a6;

import m6.r_2;

public final class g_2 {
    public static r_2 r(Exception e) {
        r_2 task = new r_2();
        task.set(null, e);
        return task;
    }

    public static r_2 s(Object result) {
        r_2 task = new r_2();
        task.set(result, null);
        return task;
    }
}
