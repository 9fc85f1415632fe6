// Stand-in for an appcompat callback that starts a named task (its library name is not known here).
package androidx.appcompat.widget;

public interface TaskStarter {
    boolean startTask(String msg);
}
