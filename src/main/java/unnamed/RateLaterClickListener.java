/*
 * Handles the rate prompt's later view for MainActivity, whose rateDialog must already exist when
 * it is clicked.
 */
package unnamed;

import android.view.View;

import studio.zenroro.sweet.thoughtsfromheart.MainActivity;

/** "Later" in the rate dialog: closes the dialog and leaves the app. */
public class RateLaterClickListener implements View.OnClickListener {

    public MainActivity activity;

    public RateLaterClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Dismissed first so the dialog does not outlive the finishing activity's window.
        activity.rateDialog.dismiss();
        activity.finish();
    }
}
