/* Stand-in for the ad SDK's AdRequest: no ad is ever served here; loads fail through the app's own callbacks. */
package ads;

public class AdRequest {
    public final AdRequestBuilder builder;

    public AdRequest(AdRequestBuilder builder) {
        this.builder = builder;
    }
}
