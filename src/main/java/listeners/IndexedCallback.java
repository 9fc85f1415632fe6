package listeners;

/** Told when an app-open ad has finished showing; kind 13 has nothing more to do. */
public final class IndexedCallback {

    public final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }

    public final void onShowAdComplete() {
    }
}
