// Stand-in for Lottie's LottieCompositionFactory: taskCache is its task cache.
package com.airbnb.lottie;

import java.util.HashMap;

public final class LottieCompositionFactory {
    public static HashMap taskCache = new HashMap();
}
