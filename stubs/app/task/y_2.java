// Stand-in for the appcompat action-mode callback wrapper.
package app.task;

public interface y_2 extends i.b_2 {
}
