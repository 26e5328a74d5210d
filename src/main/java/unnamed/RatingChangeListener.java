/*
 * Reacts to the rate prompt's RatingBar on MainActivity, using its preferencesEditor and
 * rateDialog.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.widget.RatingBar;

import studio.zenroro.sweet.thoughtsfromheart.MainActivity;

/** A rating stores "is_rate", closes the rate dialog and opens the app's store page. */
public class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {

    public MainActivity activity;

    public RatingChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // commit writes synchronously, so the flag is already stored when the store page opens.
        activity.preferencesEditor.putBoolean("is_rate", true).commit();
        activity.rateDialog.dismiss();
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }
}
