// Stand-in for the material TextInputLayout: C is its end layout.
package com.google.android.material.textfield;

import android.view.View;

public class TextInputLayout {
    public View C;
}
