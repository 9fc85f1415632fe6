package androidx.lifecycle;

/** Stand-in for androidx LifecycleOwner, under its renamed name. */
public interface s {
}
