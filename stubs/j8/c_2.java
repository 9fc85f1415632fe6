// Stand-in for the crash user metadata: A is its store, z the session id.
package j8;

public class c_2 {
    public Object A;
    public Object z;
}
