/* Stand-in for the ad SDK's LoadAdError: no ad is ever served here; loads fail through the app's own callbacks. */
package adrequest;

public class LoadError {
    public final int code;
    public final String message;

    public LoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
