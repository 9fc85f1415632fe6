// Stand-in for the text field ClearTextEndIconDelegate (package-private there).
package com.google.android.material.textfield;

public interface ClearTextEndIconDelegate {
    void animateIcon(boolean show);
}
