/*
 * Shows the user's favorite content items in a vertical list with an adaptive banner ad below it.
 * onCreate builds the toolbar, list and ad once, while onResume reloads the favorites from the
 * database on every return to the screen and installs a fresh adapter. Because onResume always
 * runs before the first tap can arrive, the items field is set before the click listener reads it.
 * Tapping a row opens ThirdActivity with the tapped position, the list size, a category id of -1
 * and the title "Favorites", bundled under "data_second".
 */
package studio.zenroro.sweet.thoughtsfromheart;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import unnamed.AdEventListener;
import unnamed.AdRequest;
import unnamed.AdSize;
import unnamed.ContentAdapter;
import unnamed.ContentItem;
import unnamed.DatabaseHelper;
import unnamed.OnItemClickListener;
import unnamed.RecyclerClickHelper;

public class FavoriteActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public FrameLayout adContainer;
    public AdView adView;
    /**
     * Replaced on every onResume; the click listener reads its size so ThirdActivity gets the
     * count of the list the user is looking at.
     */
    public ArrayList<ContentItem> items;
    public DatabaseHelper dbHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_second);
        setSupportActionBar(toolbar);
        TextView title = (TextView) toolbar.findViewById(R.id.title_second);
        title.setText("Favorites");

        recyclerView = (RecyclerView) findViewById(R.id.second_recycler);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager2);
        recyclerView.setHasFixedSize(true);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.divider_heigh);
        dividerItemDecoration.setDrawable(drawable);
        recyclerView.addItemDecoration(dividerItemDecoration);
        // Turns on the toolbar's up arrow, whose click is handled below by simply finishing this
        // screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        recyclerView.addOnItemTouchListener(new RecyclerClickHelper(this, new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent it = new Intent(FavoriteActivity.this, ThirdActivity.class);
                Bundle bundle = new Bundle();
                // -1 is passed instead of a real category id and paired with the "Favorites"
                // title, so ThirdActivity gets the same keys a category screen would send.
                bundle.putInt("category_id", -1);
                bundle.putString("category_title", "Favorites");
                // Position and count come from the current items list, so after a favorite is
                // removed elsewhere and this screen resumes, both match the reloaded list.
                bundle.putInt("content_position", position);
                bundle.putInt("content_count", items.size());
                it.putExtra("data_second", bundle);
                startActivity(it);

            }
        }));

        //banner
        adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
        // Tạo một đối tượng AdView
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.ads_banner));

        // Lấy kích thước màn hình
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts the screen width from pixels to density-independent units for the adaptive
        // banner size, e.g. 1080 px at density 2.75 gives (int) 392.7 = 392.
        int adWidth = (int) (widthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        // Set kích thước của AdView
        adView.setAdSize(adSize);
        adContainer.addView(adView);
        // The container stays hidden until onAdLoaded fires, so no empty banner space shows when
        // no ad arrives.
        adContainer.setVisibility(View.GONE);

        adView.setAdListener(new AdEventListener() {
            @Override
            public void onAdLoaded() {
                adContainer.setVisibility(View.VISIBLE);
            }
        });

        // Bắt đầu việc tải quảng cáo banner
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        // Registers one device id as a test device on the builder before the request is built from
        // it.
        requestBuilder.params.testDevices.add("999A83B7886839CDDD4EF6E9EFD32CCB");
        adView.loadAd(new AdRequest(requestBuilder));
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new helper is opened on each resume and its connection is closed right after the
        // query, once the favorites list has been read into memory.
        dbHelper = new DatabaseHelper(this);
        items = dbHelper.getContentsByFavorite(1);
        dbHelper.openHelper.close();
        // A new adapter is set on every resume instead of notifying the old one, so rows reflect
        // any favorite changes made in ThirdActivity.
        ContentAdapter adapter = new ContentAdapter(this, items);
        recyclerView.setAdapter(adapter);
    }
}
