// Stand-in for appcompat ActionBarOverlayLayout.
package androidx.appcompat.widget;

/**
 * Only a flag holder, whereas appcompat's ActionBarOverlayLayout is a ViewGroup.
 */
public class ActionBarOverlayLayout {
    public boolean hideOnContentScroll;

    public void setHideOnContentScrollEnabled(boolean enabled) {
        hideOnContentScroll = enabled;
    }
}
