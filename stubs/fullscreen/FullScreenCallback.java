/* Stand-in for the ad SDK's FullScreenContentCallback: no ad is ever served here; loads fail through the app's own callbacks. */
package fullscreen;

public abstract class FullScreenCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(errors.ShowError error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
