/* Stand-in for the ad SDK's AdRequest.Builder (second name): no ad is ever served here; loads fail through the app's own callbacks. */
package adrequest;

public class RequestBuilder extends ads.AdRequestBuilder {
}
