/*
 * Runs the home screen: a vertical list of categories read from the database, each shown with one
 * randomly picked content and its content count, plus a horizontal thumbnail strip that is visible
 * only while mobile data or Wi-Fi is connected. onCreate builds the views and the category list,
 * starts ad SDK initialization under the shared controller's lock and prepares an interstitial ad;
 * onResume toggles the strip by connectivity. Category taps open SecondActivity, except that every
 * second tap shows a loaded interstitial first, and the ad's close callback finishes the
 * navigation using pendingPosition. Back exits normally only once the "is_rate" preference is
 * true.
 */
package studio.zenroro.sweet.thoughtsfromheart;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RatingBar;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Random;

import unnamed.AdEventListener;
import unnamed.AdRequest;
import unnamed.AdapterProvider;
import unnamed.AdsConfig;
import unnamed.AdsLogger;
import unnamed.CallbackWrapper;
import unnamed.CategoryAdapter;
import unnamed.Category;
import unnamed.ContentItem;
import unnamed.ContextInitTask;
import unnamed.DatabaseHelper;
import unnamed.FallbackStatus;
import unnamed.InitPostRunnable;
import unnamed.InitializationStatus;
import unnamed.InterstitialAd;
import unnamed.MainThreadHandler;
import unnamed.MobileAdsController;
import unnamed.MobileAdsInitializer;
import unnamed.OnInitializationCompleteListener;
import unnamed.OnItemClickListener;
import unnamed.RateLaterClickListener;
import unnamed.RatingChangeListener;
import unnamed.RecyclerClickHelper;
import unnamed.SettingsHolder;
import unnamed.ThumbnailAdapter;

public class MainActivity extends AppCompatActivity {

    public Context context;
    public boolean isRated;
    public DatabaseHelper dbHelper;
    public ArrayList<Category> categories;
    public AlertDialog rateDialog = null;
    public RecyclerView mainRecycler, horizontalRecycler;
    public SearchView searchView;
    public ThumbnailAdapter horizontalAdapter;
    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;
    public InterstitialAd interstitialAd;
    /**
     * pendingPosition holds the category tapped when an interstitial was shown, for onAdClosed to
     * open; clickCount counts taps on the category list to pick which ones show the ad.
     */
    public int pendingPosition, clickCount;
    public Random random = new Random();
    /**
     * Picked once per activity instance, in the range 0 to 26, and used only as the thumbnail
     * strip's starting scroll position.
     */
    public int randomIndex = random.nextInt(27);

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the info and favorites items are handled here; any other id falls through to the
        // superclass.
        int id = item.getItemId();

        if (id == R.id.action_more_infor) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            dialogBuilder.setIcon(R.drawable.icon);
            dialogBuilder.setMessage("Express your feeling, thought from heart to family and loved ones!");
            dialogBuilder.setTitle("Thoughts From Heart");
            dialogBuilder.setPositiveButton("More Apps", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
                    startActivity(i);
                    // The dialog is cancelled after the store page is launched so it is gone when
                    // the user returns.
                    dialog.cancel();

                }
            });
            dialogBuilder.setNegativeButton("Privacy Policy", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    Intent i2 = new Intent(Intent.ACTION_VIEW);
                    i2.setData(Uri.parse("https://sites.google.com/site/exampledeveloper/home"));
                    startActivity(i2);
                    dialog.cancel();
                }
            });

            AlertDialog dialog = dialogBuilder.create();
            dialog.show();
            return true;
        } else if (id == R.id.action_favorite) {
            Intent intent = new Intent(MainActivity.this, FavoriteActivity.class);
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // On API 21 and up, both system bars are painted white; the light status bar flag then
        // asks for dark status icons so they stay readable on white.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(this.getResources().getColor(android.R.color.white));
            window.setNavigationBarColor(getResources().getColor(android.R.color.white));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_main);
        setSupportActionBar(toolbar);
        preferences = getSharedPreferences("my_data", MODE_PRIVATE);
        preferencesEditor = preferences.edit();
        TextView title = (TextView) toolbar.findViewById(R.id.title_main);
        title.setText(getResources().getString(R.string.app_name));
        searchView = (SearchView) findViewById(R.id.search_main);
        searchView.setQueryHint("Search");
        // The search field is hidden and gets no listener here, so it plays no part in this
        // screen.
        searchView.setVisibility(View.GONE);


        horizontalRecycler = (RecyclerView) findViewById(R.id.main_recycler_hori);
        mainRecycler = (RecyclerView) findViewById(R.id.main_recycler);
        // Hidden at first; onResume decides its visibility once network state is checked.
        horizontalRecycler.setVisibility(View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        horizontalRecycler.setLayoutManager(layoutManager);
        horizontalRecycler.setHasFixedSize(true);
        DividerItemDecoration dividerItemDecoration2 = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        Drawable drawable2 = ContextCompat.getDrawable(this, R.drawable.divider_heigh);
        dividerItemDecoration2.setDrawable(drawable2);
        horizontalRecycler.addItemDecoration(dividerItemDecoration2);
        horizontalAdapter = new ThumbnailAdapter(this);
        horizontalRecycler.setAdapter(horizontalAdapter);
        // Only users who already rated start the thumbnail strip at a random position; others
        // start at the first item.
        isRated = preferences.getBoolean("is_rate", false);
        if (isRated) {
            horizontalRecycler.scrollToPosition(randomIndex);
        }
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mainRecycler.setLayoutManager(layoutManager2);
        mainRecycler.setHasFixedSize(true);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.divider_heigh);
        dividerItemDecoration.setDrawable(drawable);
        mainRecycler.addItemDecoration(dividerItemDecoration);

        dbHelper = new DatabaseHelper(context);
        // Each category is shown with one randomly picked content and its content count
        ArrayList<Category> categoryList = new ArrayList<>();
        // Reads every category row; column 0 is used as the id and column 1 as the title.
        Cursor cursor = dbHelper.database.query("categories", null, null, null, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                int categoryId = cursor.getInt(0);
                // Every category costs one content query here, all on the main thread before the
                // list is shown.
                ArrayList<ContentItem> contents = dbHelper.getContentsByCategory(categoryId);
                int size = contents.size();
                Log.e("appdebug", "categor_id = " + categoryId);
                Log.e("appdebug", "contents.size() = " + contents.size());
                // Each category must have at least one content, since Random.nextInt needs a
                // positive bound; for size 5 the index is 0 to 4.
                String sampleContent = contents.get(new Random().nextInt(size)).content;
                categoryList.add(new Category(categoryId, cursor.getString(1), sampleContent, size));
            }
            cursor.close();
        }
        categories = categoryList;
        // Closed only after the cursor and all content lists are read.
        dbHelper.openHelper.close();
        CategoryAdapter mainAdapter = new CategoryAdapter(this, categories);
        mainRecycler.setAdapter(mainAdapter);
        horizontalRecycler.addOnItemTouchListener(new RecyclerClickHelper(this, new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

                // Opening the image pager needs a connection, so without one the tap shows a toast
                // and does nothing else.
                if (!isNetworkConnected(getApplicationContext())) {
                    Toast.makeText(getApplicationContext(), "Please connect internet!", Toast.LENGTH_LONG).show();
                    return;
                }
                Intent it = new Intent(MainActivity.this, PagerImageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("img_position", position);
                it.putExtra("data", bundle);
                startActivity(it);

            }
        }));
        mainRecycler.addOnItemTouchListener(new RecyclerClickHelper(this, new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // clickCount is incremented before the test, so taps 2, 4, 6 show the ad if it is
                // loaded; taps 1, 3, 5, and any even tap with no loaded ad, open the category at
                // once.
                if (++clickCount % 2 == 0 && interstitialAd.isLoaded()) {
                    // Saved before show so onAdClosed knows which category to open once the ad is
                    // dismissed.
                    pendingPosition = position;
                    interstitialAd.show();
                } else {
                    Category category = categories.get(position);
                    Intent it = new Intent(MainActivity.this, SecondActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("category_id", category.id);
                    bundle.putString("category_title", category.title);
                    it.putExtra("data_main", bundle);
                    startActivity(it);
                }


            }
        }));
        OnInitializationCompleteListener initListener = new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        };
        MobileAdsController controller = MobileAdsController.getInstance();
        // The controller is a shared singleton, so the lock keeps a second caller from starting
        // initialization twice: while it is running the listener is queued, after it is done the
        // status is only read, and otherwise this call starts it.
        synchronized (controller.lock) {
            if (controller.initializing) {
                MobileAdsController.getInstance().listeners.add(initListener);
            } else if (controller.initialized) {
                controller.getInitializationStatus();
            } else {
                // Set before any setup runs, so calls arriving during the rest of this block queue
                // their listener instead of starting again.
                controller.initializing = true;
                MobileAdsController.getInstance().listeners.add(initListener);
                try {
                    // The initializer singleton is created lazily the first time initialization
                    // starts.
                    if (MobileAdsInitializer.instance == null) {
                        MobileAdsInitializer.instance = new MobileAdsInitializer();
                    }
                    MobileAdsInitializer.instance.initialize(this, null);
                    controller.connectService(this);
                    controller.service.setInitializationListener(controller.new InitCallback(null));
                    controller.service.setAdapterProvider(new AdapterProvider());
                    controller.service.initialize();
                    ContextInitTask initTask = new ContextInitTask(controller, this);
                    controller.service.submit(null, new CallbackWrapper<>(initTask));
                    AdsConfig.initialize(this);
                    // When the config flag disables initialization and the version string does not
                    // end in "0", a fallback status is installed and the queued listener is
                    // notified through a runnable posted to the main thread.
                    if (!SettingsHolder.instance.flagStore.getValue(AdsConfig.INITIALIZATION_ENABLED)
                            && !controller.getVersionString().endsWith("0")) {
                        AdsLogger.warn("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        controller.fallbackStatus = new FallbackStatus(controller);
                        MainThreadHandler.handler.post(new InitPostRunnable(controller, initListener));
                    }
                } catch (RemoteException e) {
                    // A failing remote call is only logged; the initializing flag stays set, so
                    // later calls queue their listeners.
                    AdsLogger.error("MobileAdsSettingManager initialization failed", e);
                }
            }
        }

        // Created after the click listeners are attached, which is fine because taps can only
        // arrive after onCreate returns.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.ads_interstitial));
        if (!interstitialAd.isLoaded()) {
            interstitialAd.loadAd(new AdRequest(new AdRequest.Builder()));
        }
        interstitialAd.setAdListener(new AdEventListener() {
            @Override
            public void onAdClosed() {
                // The next ad starts loading before navigating, so a later even tap may find one
                // ready.
                interstitialAd.loadAd(new AdRequest(new AdRequest.Builder()));

                // Uses the position stored when the ad was shown, not the tap that closed it.
                Category category = categories.get(pendingPosition);
                Intent it = new Intent(MainActivity.this, SecondActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("category_id", category.id);
                bundle.putString("category_title", category.title);
                it.putExtra("data_main", bundle);
                startActivity(it);
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the strip reappears and refreshes when a
        // connection comes back and hides when it drops.
        if (!isNetworkConnected(getApplicationContext())) {
            horizontalRecycler.setVisibility(View.GONE);
        } else {
            horizontalRecycler.setVisibility(View.VISIBLE);
            horizontalAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onBackPressed() {
        // Read again on each back press rather than using the value from onCreate, so a rating
        // saved since then lets back exit.
        isRated = preferences.getBoolean("is_rate", false);
        if (isRated) {
            // Delegates to the dispatcher, which applies the default back handling.
            getOnBackPressedDispatcher().onBackPressed();
        } else {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            View view = getLayoutInflater().inflate(R.layout.rate_app_dailog, null);
            alertDialogBuilder.setView(view);
            TextView laterText = (TextView) view.findViewById(R.id.tv_later);
            TextView messageText = (TextView) view.findViewById(R.id.dialog_message);
            RatingBar ratingBar = (RatingBar) view.findViewById(R.id.rating_bar);
            // Builds the prompt from the app name resource, e.g. "How do you rate <app name>? "
            // followed by a line break and the thank-you line.
            messageText.setText(new StringBuilder("How do you rate ").
                    append(getResources().getString(R.string.app_name)).
                    append("? \nThank you so much!").toString());

            laterText.setOnClickListener(new RateLaterClickListener(this));

            ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));

            // Kept in a field so it stays reachable after this method returns; the activity itself
            // is not finished on this path.
            rateDialog = alertDialogBuilder.create();
            rateDialog.show();
        }

    }

    // Checks whether mobile data or Wi-Fi is connected
    public static boolean isNetworkConnected(Context context) {
        // Checks mobile data first and Wi-Fi only if mobile is not connected; any other network
        // type, a missing network or any exception leaves the result false.
        boolean connected = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            if (networkInfo != null && networkInfo.getState() == NetworkInfo.State.CONNECTED)
                connected = true;
            else {
                networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (networkInfo != null && networkInfo.getState() == NetworkInfo.State.CONNECTED)
                    connected = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return connected;
    }
}
