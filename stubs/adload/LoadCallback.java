/* Stand-in for the ad SDK's AdLoadCallback: no ad is ever served here; loads fail through the app's own callbacks. */
package adload;

public abstract class LoadCallback {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(adrequest.LoadError error);

    /** Answers a load on the main thread, as the SDK does: there is no fill. */
    public static void answerNoFill(LoadCallback callback) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(
                () -> callback.onAdFailedToLoad(new adrequest.LoadError(3, "No fill.")));
    }
}
