package balloonlistener;

/** Stand-in for the tooltip library's dismiss callback: called once when its popup closes. */
public interface DismissListener {
    void onDismiss();
}
