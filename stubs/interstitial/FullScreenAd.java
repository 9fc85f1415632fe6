/* Stand-in for the ad SDK's InterstitialAd (second name): no ad is ever served here; loads fail through the app's own callbacks. */
package interstitial;

public class FullScreenAd extends AdLoader {
}
