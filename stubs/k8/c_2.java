// Stand-in for the transport ForcedSender owner: h is its transport.
package k8;

public class c_2 {
    public i4.q_2 h;
}
