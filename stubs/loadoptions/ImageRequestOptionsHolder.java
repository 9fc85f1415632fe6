package loadoptions;

import com.bumptech.glide.request.RequestOptions;

/**
 * Stand-in for Glide's holder of the default RequestOptions.
 */
public final class ImageRequestOptionsHolder {
    public static final RequestOptions defaultOptions = new RequestOptions();
}
