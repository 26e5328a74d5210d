/*
 * Runs the real MainActivity under Robolectric on a phone-sized screen and prints its title, each
 * laid-out category row with count and sample, and whether the image strip is visible; it asserts
 * nothing.
 */
package studio.zenroro.sweet.thoughtsfromheart;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static studio.zenroro.sweet.thoughtsfromheart.AppTest.text;

/** Not a test: mvn -q test -Dtest=Start starts the app and prints its home screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class Start {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println(text(activity.getWindow().getDecorView(), R.id.title_main));
        // Only rows the RecyclerView laid out at this screen height are children, so later
        // categories may be absent from the print.
        for (int i = 0; i < activity.mainRecycler.getChildCount(); i++) {
            View row = activity.mainRecycler.getChildAt(i);
            System.out.println("- " + text(row, R.id.category_title) + " (" + text(row, R.id.category_count) + "): "
                    + text(row, R.id.category_sample));
        }
        System.out.println("Image strip shown: " + (activity.horizontalRecycler.getVisibility() == View.VISIBLE));
    }
}
