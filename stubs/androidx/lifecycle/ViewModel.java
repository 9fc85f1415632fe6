// Stand-in for androidx ViewModel (type only).
package androidx.lifecycle;

public abstract class ViewModel {
}
