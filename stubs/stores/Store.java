// Stand-in for the breadcrumb source slot of the component holder (type only).
package stores;

public interface Store {
}
