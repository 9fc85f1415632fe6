// Stand-in for the concurrent-futures callback of a trigger registration: owner, the item, and complete().
package callback;

public class TaskCompletion {
    public Object owner;
    public Object item;
    public boolean completed;

    public void complete() {
        completed = true;
    }
}
