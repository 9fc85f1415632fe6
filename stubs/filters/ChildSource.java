// Stand-in for the realtime-database complete-child source (type only).
package filters;

public interface ChildSource {
}
