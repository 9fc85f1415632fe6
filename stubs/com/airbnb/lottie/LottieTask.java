// Stand-in for Lottie's LottieTask: notifyListeners notifies its listeners (none here).
package com.airbnb.lottie;

import java.util.concurrent.ExecutorService;

public class LottieTask {
    public static ExecutorService EXECUTOR;

    public void notifyListeners() {
    }
}
