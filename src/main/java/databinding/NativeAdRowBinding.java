package databinding;

import android.view.View;

/** View binding of the native-ad row read by NativeAdHolder and NativeAdSmallHolder. No layout inflates it in the present code. */
public final class NativeAdRowBinding {
    public View root, preview, subtitle, callToAction, headline, price, body, title, container, footer, thumbnail, icon;
}
