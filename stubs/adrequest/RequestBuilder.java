package adrequest;

/* Ad SDK stand-in: no ad is ever served here; loads fail through the app's own callbacks. */
public class RequestBuilder extends ads.AdRequestBuilder {
}
