// Stand-in for an appcompat marker interface (no members used).
package androidx.appcompat.widget;

public interface n1_2 {
}
