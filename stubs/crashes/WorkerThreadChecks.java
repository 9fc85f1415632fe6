package crashes;

/** Stand-in for the owner of the Crashlytics workers' thread checks that DelegatingCallable refers to. */
public class WorkerThreadChecks {
}
