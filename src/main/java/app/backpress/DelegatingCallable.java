package app.backpress;

import android.os.Looper;

import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The kind given at construction fixes two things: the owner class, method name and signature
 * passed to the superclass, and the branch invoke() takes. It never changes afterwards.
 */
public final class DelegatingCallable extends FunctionReferenceImpl implements Function0 {

    public final int kind;

    public DelegatingCallable(int kind, Object owner) {
        // kinds 2-4 refer to thread checks on CrashlyticsWorkers.Companion, every other kind to
        // updateEnabledCallbacks
        super(0, owner,
                (kind != 2 && kind != 3 && kind != 4) ? OnBackPressedDispatcher.class : CrashlyticsWorkers.Companion.class,
                (kind != 2 && kind != 3 && kind != 4) ? "updateEnabledCallbacks"
                        : (kind == 2) ? "isBackgroundThread"
                        : (kind == 3) ? "isBlockingThread"
                        : "isNotMainThread",
                (kind != 2 && kind != 3 && kind != 4) ? "updateEnabledCallbacks()V"
                        : (kind == 2) ? "isBackgroundThread()Z"
                        : (kind == 3) ? "isBlockingThread()Z"
                        : "isNotMainThread()Z", 0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Kinds 0 and 1 behave identically: they recompute the dispatcher's enabled state,
            // then return Unit.
            case 0: ((OnBackPressedDispatcher) receiver).updateEnabledState(); return Unit.INSTANCE;
            case 1: ((OnBackPressedDispatcher) receiver).updateEnabledState(); return Unit.INSTANCE;
            case 2: return checkThread();
            case 3: return checkThread();
            default: return checkThread();
        }
    }

    /**
     * Kinds 2 and 3 compare the current thread's name against a fixed pool prefix. Every other
     * kind reports true on any thread but the main looper thread. The owner must be a
     * CrashlyticsWorkers.Companion in all three branches.
     */
    public final Boolean checkThread() {
        switch (kind) {
            case 2: {
                ((CrashlyticsWorkers.Companion) receiver).getClass();
                String threadName = Thread.currentThread().getName();
                Intrinsics.checkNotNullExpressionValue(threadName, "threadName");
                return StringsKt.startsWith(threadName, "Firebase Background Thread #", false);
            }
            case 3: {
                ((CrashlyticsWorkers.Companion) receiver).getClass();
                String threadName = Thread.currentThread().getName();
                Intrinsics.checkNotNullExpressionValue(threadName, "threadName");
                return StringsKt.startsWith(threadName, "Firebase Blocking Thread #", false);
            }
            default: {
                ((CrashlyticsWorkers.Companion) receiver).getClass();
                return !Looper.getMainLooper().isCurrentThread();
            }
        }
    }
}
