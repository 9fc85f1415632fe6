// Stand-in for the datatransport TransportRuntime: no upload service here, d accepts and drops the request.
package i4;

public class s {
    private static final s INSTANCE = new s();
    public final Uploader d = new Uploader();

    public static s a() {
        return INSTANCE;
    }

    public static class Uploader {
        public void a(j_2 context, int attempt) {
        }
    }
}
