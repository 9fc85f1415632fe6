// Stand-in for the WorkManager OneTimeWorkRequest.Builder.
package workmanager;

public class RequestBuilder extends WorkRequestBuilder {
    public RequestBuilder(Class workerClass) {
        super(workerClass);
    }
}
