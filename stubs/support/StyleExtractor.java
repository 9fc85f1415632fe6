// Stand-in for a style accessor: priority and selection of an item.
package support;

public interface StyleExtractor {
    int getPriority(Object item);

    boolean isSelected(Object item);
}
