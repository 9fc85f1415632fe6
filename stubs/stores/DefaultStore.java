// Stand-in for the disabled breadcrumb source.
package stores;

public class DefaultStore implements Store {
}
