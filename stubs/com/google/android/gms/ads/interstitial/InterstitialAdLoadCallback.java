/* Stand-in for the ad SDK's InterstitialAdLoadCallback: no ad is ever served here; loads fail through the app's own callbacks. */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
