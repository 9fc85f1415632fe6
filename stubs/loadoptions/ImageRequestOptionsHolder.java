package loadoptions;

/**
 * Stand-in for Glide's holder of the default RequestOptions.
 */
public final class ImageRequestOptionsHolder {
    public static final ImageRequestOptions defaultOptions = new ImageRequestOptions();
}
