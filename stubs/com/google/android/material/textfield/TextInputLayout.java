// Stand-in for the material TextInputLayout: editText is the text field it wraps.
package com.google.android.material.textfield;

import android.widget.EditText;

public class TextInputLayout {
    public EditText editText;
}
