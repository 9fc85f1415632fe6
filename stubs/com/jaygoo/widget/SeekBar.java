// Stand-in for the range seek bar library's SeekBar, one thumb of the bar: indicatorText is drawn above it.
package com.jaygoo.widget;

public class SeekBar {
    public String indicatorText;
}
