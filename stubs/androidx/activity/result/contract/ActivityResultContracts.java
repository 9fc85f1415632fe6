package androidx.activity.result.contract;

/** Stand-in for androidx's ActivityResultContracts (type only). */
public final class ActivityResultContracts {

    /** The contract of BaseActivity.registerForResult: the input is the Intent to start, the output its result. */
    public static final class StartActivityForResult {
    }
}
