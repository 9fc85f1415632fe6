/*
 * Shows a window of three adjacent names from a circular list of seven image formats. Tapping the
 * first view steps the window back one, and tapping the third steps it forward one. Touch events
 * are also fed to a GestureDetector built with a FormatSwipeListener for this layout. The three
 * views are looked up in onFinishInflate, so updateVisibleFormats must not run before inflation
 * finishes.
 */
package resizephoto.reducephotosize.imagecompressor.classes;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import gestures.FormatSwipeListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import resizephoto.reducephotosize.imagecompressor.R;

public class FormatSwipeableLayout extends LinearLayout {
    public TextView firstFormatView, secondFormatView, thirdFormatView;
    public final List<String> formats = Arrays.asList("PNG", "WEBP", "JPEG", "HEIC", "BMP", "GIF", "PDF");
    public int formatOffset = 0;
    public GestureDetector gestureDetector;

    public FormatSwipeableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        gestureDetector = new GestureDetector(getContext(), new FormatSwipeListener(this));

    }

    // Shows three consecutive formats, wrapping around the end of the list.
    public void updateVisibleFormats() {
        List<String> visibleFormats = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // The modulo wraps the window, so offset 5 shows GIF, PDF, PNG. A negative
            // formatOffset would give a negative index here, so it must stay at zero or above.
            visibleFormats.add(formats.get((formatOffset + i) % formats.size()));
        }
        firstFormatView.setText(visibleFormats.get(0));
        secondFormatView.setText(visibleFormats.get(1));
        thirdFormatView.setText(visibleFormats.get(2));
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        firstFormatView = findViewById(R.id.first_format);
        secondFormatView = findViewById(R.id.second_format);
        thirdFormatView = findViewById(R.id.third_format);

        firstFormatView.setOnClickListener(view -> {
            // Adding the list size before the modulo keeps the offset non-negative: 0 becomes (0 -
            // 1 + 7) % 7 = 6, which shows PDF, PNG, WEBP.
            formatOffset = (formatOffset - 1 + formats.size()) % formats.size();
            updateVisibleFormats();
        });
        thirdFormatView.setOnClickListener(view -> {
            formatOffset = (formatOffset + 1) % formats.size();
            updateVisibleFormats();
        });

        updateVisibleFormats();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        super.onTouchEvent(event);
        // Returning true for every event, including the down, keeps the rest of the gesture coming
        // to this layout and its detector.
        return true;
    }
}
