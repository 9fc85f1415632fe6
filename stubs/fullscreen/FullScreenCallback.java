package fullscreen;

/* Ad SDK stand-in: no ad is ever served here; loads fail through the app's own callbacks. */
public abstract class FullScreenCallback {
    public void onDismissed() {
    }

    public void onFailedToShow(errors.ShowError error) {
    }

    public void onShown() {
    }
}
