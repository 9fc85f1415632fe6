/* Stand-in for the ad SDK's AdError: no ad is ever served here; loads fail through the app's own callbacks. */
package errors;

public class ShowError {
    public final String message;

    public ShowError(String message) {
        this.message = message;
    }
}
