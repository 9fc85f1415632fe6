/*
 * Closes MyFilesActivity's shared delete dialog when its close or cancel button is clicked. Action
 * 0 and every other value both dismiss the same dialog, so the number only records which button
 * created the listener.
 */
package app.listeners;

import android.view.View;

public final class PdfDeleteDialogDismissListener implements View.OnClickListener {
    public final int action;
    public final PdfAdapter adapter;

    public PdfDeleteDialogDismissListener(PdfAdapter adapter, int action) {
        this.action = action;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        PdfAdapter adapter = this.adapter;

        switch (action) {
            case 0:
                adapter.activity.deleteDialog.dismiss();
                return;
            default:
                adapter.activity.deleteDialog.dismiss();
                return;
        }
    }
}
