/* Stand-in for the ad SDK's FullScreenContentCallback: no ad is ever served here; loads fail through the app's own callbacks. */
package fullscreen;

public abstract class FullScreenCallback {
    public void onDismissed() {
    }

    public void onFailedToShow(errors.ShowError error) {
    }

    public void onShown() {
    }
}
