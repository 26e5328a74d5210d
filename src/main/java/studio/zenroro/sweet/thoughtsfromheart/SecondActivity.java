/*
 * Lists one category's contents, or the favourites, and opens a tapped one in ThirdActivity.
 * onCreate reads the bundle named by extrasName, loads the items once from DatabaseHelper and
 * hands off to show(). ThirdActivity overrides show() to page through the same list. Each tap
 * copies the incoming bundle and adds the tapped position, so the next activity can re-run the
 * same query and land on that row.
 */
package studio.zenroro.sweet.thoughtsfromheart;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import unnamed.ContentAdapter;
import unnamed.ContentItem;
import unnamed.DatabaseHelper;
import unnamed.OnItemClickListener;
import unnamed.RecyclerClickHelper;

/** Lists the "data_main" extras' category; ThirdActivity shows its own extras' list with show(). */
public class SecondActivity extends AppCompatActivity {

    /**
     * ThirdActivity's constructor swaps this value before the framework calls onCreate, which is
     * the only place it is read.
     */
    public String extrasName = "data_main";
    public RecyclerView recyclerView;
    public ArrayList<ContentItem> items;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);
        // The extra is required: without it, getInt on a null bundle throws.
        Bundle data = getIntent().getBundleExtra(extrasName);
        int categoryId = data.getInt("category_id");

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_second);
        setSupportActionBar(toolbar);
        ((TextView) toolbar.findViewById(R.id.title_second)).setText(data.getString("category_title"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // category_id -1 stands for the favourites
        DatabaseHelper dbHelper = new DatabaseHelper(this);
        items = categoryId == -1 ? dbHelper.getContentsByFavorite(1) : dbHelper.getContentsByCategory(categoryId);
        // The list is read once here, so database changes made later show only in a new instance
        // of this activity.
        dbHelper.openHelper.close();
        recyclerView = (RecyclerView) findViewById(R.id.second_recycler);
        // items and recyclerView must be set before this call, since both versions of show() read
        // them.
        show(data);
    }

    public void show(final Bundle data) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_heigh));
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(new ContentAdapter(this, items));
        recyclerView.addOnItemTouchListener(new RecyclerClickHelper(this, new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent it = new Intent(SecondActivity.this, ThirdActivity.class);
                // The copy keeps category_id and category_title, so ThirdActivity re-queries the
                // same list; e.g. the third row of category 2 sends category_id 2 with
                // content_position 2.
                Bundle bundle = new Bundle(data);
                bundle.putInt("content_position", position);
                bundle.putInt("content_count", items.size());
                it.putExtra("data_second", bundle);
                startActivity(it);
            }
        }));
    }
}
