/* Stand-in for the ad SDK's AdRequest and its Builder: no ad is ever served here; loads fail through the app's own callbacks. */
package com.google.android.gms.ads;

public class AdRequest {
    public final Builder builder;

    public AdRequest(Builder builder) {
        this.builder = builder;
    }

    public static class Builder {
    }
}
