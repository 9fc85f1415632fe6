// Stand-in for the datatransport TransportContext.
package i4;

import f4.d_2;

public class j_2 {
    public d_2 priority;

    // withPriority
    public j_2 c(d_2 priority) {
        j_2 context = new j_2();
        context.priority = priority;
        return context;
    }
}
