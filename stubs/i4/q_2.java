// Stand-in for the datatransport TransportImpl: a is its transport context.
package i4;

public class q_2 {
    public j_2 a = new j_2();
}
