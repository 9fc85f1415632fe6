// Stand-in for the analytics event logger slot of the component holder (type only).
package pools;

public interface Pool {
}
