/*
 * Robolectric tests that start MainActivity and drive the app as a user would: taps dispatched to
 * the lists, menu clicks, dialog buttons and back presses. Each test then reads the next started
 * intent and launches that activity with it. The ad classes on this path load on the next
 * main-looper turn, and an interstitial closes as soon as it is shown, so idling the looper
 * decides when an ad is ready. Each test gets a fresh MainActivity and, under Robolectric, a fresh
 * database.
 */
package studio.zenroro.sweet.thoughtsfromheart;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCloseGuard;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.DatabaseHelper;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * JUnit builds a new instance per test, so every test starts with its own MainActivity already
     * created and resumed.
     */
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    // A finger's tap at the row's centre, through the list's touch listeners
    static void tap(View row) {
        // getX and getY are relative to the parent, which is where the events are sent.
        float x = row.getX() + row.getWidth() / 2f, y = row.getY() + row.getHeight() / 2f;
        ((View) row.getParent()).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        ((View) row.getParent()).dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static Intent opened(Activity activity) {
        // Removes the intent it returns, so each call yields the next one, or null once none are
        // left.
        return shadowOf(activity).getNextStartedActivity();
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    int categoryOpened() {
        return opened(main).getBundleExtra("data_main").getInt("category_id");
    }

    @Test
    public void listsCategoriesFromTheDatabaseAndOpensTheTappedOne() {
        // No cursor opened while MainActivity started may be left for the garbage collector to
        // close.
        assertFalse(ShadowCloseGuard.getErrors().toString().contains("Cursor"));
        DatabaseHelper db = new DatabaseHelper(main);
        // One row per category in id order, with its contents joined by '|', so each shown sample
        // must be one of them.
        Cursor c = db.database.rawQuery("SELECT title, COUNT(*), group_concat(content, '|') FROM categories"
                + " JOIN contents ON category_id = categories.id GROUP BY categories.id ORDER BY categories.id", null);
        RecyclerView list = main.mainRecycler;
        // At least three rows must be laid out for the taps below.
        assertTrue(list.getChildCount() > 2);
        for (int i = 0; i < list.getChildCount() && c.moveToNext(); i++) {
            View row = list.getChildAt(i);
            assertEquals(c.getString(0), text(row, R.id.category_title));
            assertEquals(c.getString(1), text(row, R.id.category_count));
            assertTrue(c.getString(2).contains(text(row, R.id.category_sample)));
        }
        c.close();

        // The second row is category 2, which the bundled data titles Family.
        tap(list.getChildAt(1));
        SecondActivity second = start(SecondActivity.class, opened(main));
        assertEquals("Family", text(second.findViewById(R.id.toolbar_second), R.id.title_second));
        assertEquals(db.getContentsByCategory(2).size(), second.recyclerView.getAdapter().getItemCount());
        assertEquals(db.getContentsByCategory(2).get(0).content, text(second.recyclerView.getChildAt(0), R.id.content_text));
    }

    @Test
    public void everySecondTapWithAnAdReadyOpensItsCategoryThroughTheInterstitial() {
        RecyclerView list = main.mainRecycler;
        tap(list.getChildAt(0));
        // The first tap opens at once; category ids run one above the row positions.
        assertEquals(1, categoryOpened());

        // Shown and closed at once: the category opens from onAdClosed, and the next ad is loading
        tap(list.getChildAt(2));
        assertEquals(2, main.pendingPosition);
        assertEquals(3, categoryOpened());
        // show() cleared the flag, and the next load waits on the looper.
        assertFalse(main.interstitialAd.isLoaded());

        // An even tap before the next ad has loaded opens straight away
        tap(list.getChildAt(1));
        // An odd tap opens directly, whatever the ad state.
        assertEquals(2, categoryOpened());
        tap(list.getChildAt(0));
        assertEquals(1, categoryOpened());
        // The fourth tap found no ad ready, so the pending position is left over from the second
        // tap.
        assertEquals(2, main.pendingPosition);
        // Runs the posted load, after which the ad is ready again.
        shadowOf(getMainLooper()).idle();
        assertTrue(main.interstitialAd.isLoaded());
    }

    @Test
    public void aContentMarkedAsFavoriteIsListedInFavoritesOnResume() {
        shadowOf(main).clickMenuItem(R.id.action_favorite);
        ActivityController<FavoriteActivity> favorites = Robolectric.buildActivity(FavoriteActivity.class, opened(main)).setup();
        FavoriteActivity favorite = favorites.get();
        // The database starts without favourites.
        assertEquals(0, favorite.items.size());
        assertEquals(View.VISIBLE, favorite.adContainer.getVisibility());

        // Love's second content, opened from its category and marked on its page
        tap(main.mainRecycler.getChildAt(0));
        SecondActivity love = start(SecondActivity.class, opened(main));
        tap(love.recyclerView.getChildAt(1));
        // ThirdActivity scrolled to content_position 1, so its first laid-out child is that page.
        View page = start(ThirdActivity.class, opened(love)).recyclerView.getChildAt(0);
        assertEquals(love.items.get(1).content, text(page, R.id.content_text));
        CheckBox check = (CheckBox) page.findViewById(R.id.favorite_check);
        assertFalse(check.isChecked());
        // performClick toggles the box before its listener writes the flag to the database.
        check.performClick();

        // Pausing and resuming makes FavoriteActivity read the favourites again.
        favorites.pause().resume();
        assertEquals(love.items.get(1).content, favorite.items.get(0).content);
        shadowOf(getMainLooper()).idle();
        tap(favorite.recyclerView.getChildAt(0));
        page = start(ThirdActivity.class, opened(favorite)).recyclerView.getChildAt(0);
        assertEquals(love.items.get(1).content, text(page, R.id.content_text));

        // Unmarked on the favourites' own page, it is gone on the next resume
        check = (CheckBox) page.findViewById(R.id.favorite_check);
        // The page was opened from the favourites, so its item already has the flag set.
        assertTrue(check.isChecked());
        check.performClick();
        favorites.pause().resume();
        assertEquals(0, favorite.items.size());
    }

    @Test
    public void theImageStripOpensTheTappedImage() {
        assertEquals(View.VISIBLE, main.horizontalRecycler.getVisibility());
        assertEquals(27, main.horizontalAdapter.getItemCount());
        tap(main.horizontalRecycler.getChildAt(2));
        Intent intent = opened(main);
        // Zero-based, matching the third thumbnail.
        assertEquals(2, intent.getBundleExtra("data").getInt("img_position"));
        RecyclerView pager = start(PagerImageActivity.class, intent).recyclerView;
        assertEquals(2, ((LinearLayoutManager) pager.getLayoutManager()).findFirstVisibleItemPosition());
    }

    @Test
    public void offlineATapOnTheStripOnlyShowsAToastAndResumeHidesIt() {
        ConnectivityManager connectivity = main.getSystemService(ConnectivityManager.class);
        // With both network types cleared, MainActivity finds no connection.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        tap(main.horizontalRecycler.getChildAt(0));
        assertEquals("Please connect internet!", ShadowToast.getTextOfLatestToast());
        assertNull(opened(main));
        // Called directly to make MainActivity check the network again.
        main.onResume();
        assertEquals(View.GONE, main.horizontalRecycler.getVisibility());
    }

    @Test
    public void aboutButtonsOpenTheirAddressesAndCloseTheDialog() {
        int[] buttons = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE};
        String[] addresses = {"https://play.google.com/store/apps/developer?id=Example+Developer",
                "https://sites.google.com/site/exampledeveloper/home"};
        for (int i = 0; i < 2; i++) {
            shadowOf(main).clickMenuItem(R.id.action_more_infor);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            dialog.getButton(buttons[i]).performClick();
            // Idles the looper so posted dialog work finishes before the checks.
            shadowOf(getMainLooper()).idle();
            // Each button starts an intent whose data is its own address.
            assertEquals(addresses[i], opened(main).getDataString());
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void backAsksForARatingUntilOneIsStored() {
        main.onBackPressed();
        AlertDialog prompt = main.rateDialog;
        ((RatingBar) prompt.findViewById(R.id.rating_bar)).setRating(5);
        assertTrue(main.preferences.getBoolean("is_rate", false));
        assertFalse(prompt.isShowing());
        assertEquals("https://play.google.com/store/apps/details?id=" + main.getPackageName(), opened(main).getDataString());
        // With the rating stored, back finishes instead of asking again, and the latest dialog is
        // still the old prompt.
        main.onBackPressed();
        assertTrue(main.isFinishing());
        assertSame(prompt, ShadowDialog.getLatestDialog());
    }

    @Test
    public void laterClosesTheRatePromptAndLeaves() {
        main.onBackPressed();
        assertTrue(main.rateDialog.isShowing());
        main.rateDialog.findViewById(R.id.tv_later).performClick();
        assertFalse(main.rateDialog.isShowing());
        assertTrue(main.isFinishing());
    }
}
