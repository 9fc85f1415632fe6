// Stand-in for an appcompat interface whose members the app never uses (its library name is not known here).
package androidx.appcompat.widget;

public interface MarkerInterface {
}
