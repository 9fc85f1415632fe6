/* Stand-in for the ad SDK's AdRequest (second name): no ad is ever served here; loads fail through the app's own callbacks. */
package adrequest;

public class Request extends ads.AdRequest {
    public Request(RequestBuilder builder) {
        super(builder);
    }
}
