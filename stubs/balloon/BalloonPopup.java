package balloon;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import balloonlistener.DismissListener;

/**
 * Stand-in for the tooltip (balloon) library: a popup under its anchor that shows its title and
 * text. A tap on it, outside it or back dismisses it, and then its dismiss listener is called.
 * gravity, dismissType and pointerType are kept as given; the popup always sits below the anchor.
 */
public class BalloonPopup {

    public final Activity activity;
    public final View anchor;
    public int gravity;
    public int dismissType;
    public int pointerType;
    public DismissListener dismissListener;
    public final PopupWindow popupWindow;
    public final TextView titleView;
    public final TextView textView;

    public BalloonPopup(Activity activity, View anchor) {
        this.activity = activity;
        this.anchor = anchor;
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.DKGRAY);
        titleView = new TextView(activity);
        titleView.setTextColor(Color.WHITE);
        textView = new TextView(activity);
        textView.setTextColor(Color.WHITE);
        content.addView(titleView);
        content.addView(textView);
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        content.setOnClickListener(v -> popupWindow.dismiss());
        popupWindow.setOnDismissListener(() -> {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        });
    }

    public void setTitle(String title) {
        titleView.setText(title);
        titleView.setVisibility(title == null ? View.GONE : View.VISIBLE);
    }

    public void setContentText(String text) {
        textView.setText(text);
    }

    public void setContentTextSize(int size) {
        textView.setTextSize(size);
    }

    /** Shows the popup once the anchor is laid out in its window. */
    public void show() {
        anchor.post(() -> {
            if (!activity.isFinishing()) {
                popupWindow.showAsDropDown(anchor);
            }
        });
    }
}
