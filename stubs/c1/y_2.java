package c1;

/** Stand-in for the fragment-hosting activity type that FullyDrawnReporter takes. */
public class y_2 extends app.task.BaseActivity {
}
