/* Stand-in for the ad SDK's AdRequest.Builder: no ad is ever served here; loads fail through the app's own callbacks. */
package ads;

public class AdRequestBuilder {
}
