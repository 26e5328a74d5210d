/*
 * Reuses ThumbnailAdapter as a full-screen pager: a horizontal RecyclerView whose PagerSnapHelper
 * settles on one image at a time. It opens at a zero-based img_position that must come in a "data"
 * bundle, or getInt on the null bundle throws.
 */
package studio.zenroro.sweet.thoughtsfromheart;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.ThumbnailAdapter;

/** The strip's images, large, paged sideways from the "data" extras' img_position. */
public class PagerImageActivity extends AppCompatActivity {

    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recyclerView = new RecyclerView(this);
        setContentView(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        ThumbnailAdapter adapter = new ThumbnailAdapter(this);
        // Set before setAdapter so every created ImageView fills the screen both ways instead of
        // being a 96 dp square.
        adapter.size = ViewGroup.LayoutParams.MATCH_PARENT;
        recyclerView.setAdapter(adapter);
        recyclerView.scrollToPosition(getIntent().getBundleExtra("data").getInt("img_position"));
    }
}
