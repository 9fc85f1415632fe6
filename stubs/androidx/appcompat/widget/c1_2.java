// Stand-in for an appcompat callback that starts a named task.
package androidx.appcompat.widget;

public interface c1_2 {
    boolean startTask(String msg);
}
