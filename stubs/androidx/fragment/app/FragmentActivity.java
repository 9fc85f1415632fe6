package androidx.fragment.app;

/** Stand-in for androidx FragmentActivity, the activity type that FullyDrawnReporter takes. */
public class FragmentActivity extends app.task.BaseActivity {
}
