// Realtime-database stand-in: a child ordering (type only).
package nodes;

public interface Index {
}
