// Stand-in for the ViewPager2 page change callback.
package callbacks;

public interface PageCallback {
    void onIntChanged(int value);

    void onStateChanged(int state);

    void onProgress(int position, float offset);
}
