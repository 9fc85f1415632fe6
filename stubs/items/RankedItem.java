// Stand-in for a styled item: priority and selection.
package items;

public class RankedItem {
    public int priority;
    public boolean selected;
}
