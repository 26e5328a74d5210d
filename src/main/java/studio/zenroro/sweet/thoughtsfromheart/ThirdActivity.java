/*
 * Pages sideways through the same contents as the SecondActivity that opened it, one per screen,
 * with a favourite check box on each page. It inherits onCreate, so the list comes from re-running
 * the category or favourites query with the forwarded bundle.
 */
package studio.zenroro.sweet.thoughtsfromheart;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import unnamed.ContentAdapter;
import unnamed.ContentItem;
import unnamed.DatabaseHelper;

/** Pages through the "data_second" extras' list from content_position, with a "Favorite" check box. */
public class ThirdActivity extends SecondActivity {

    public ThirdActivity() {
        // Runs after SecondActivity's field initializers and before onCreate, so onCreate reads
        // "data_second".
        extrasName = "data_second";
    }

    @Override
    public void show(Bundle data) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        ContentAdapter adapter = new ContentAdapter(this, items) {
            @Override
            public void onBindViewHolder(Holder holder, int position) {
                super.onBindViewHolder(holder, position);
                final ContentItem item = items.get(position);
                final CheckBox favorite = (CheckBox) holder.itemView.findViewById(R.id.favorite_check);
                // Rows are recycled, so the check state and listener are reset on every bind from
                // this position's item.
                favorite.setChecked(item.favorite == 1);
                favorite.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The in-memory item is updated too, so a page rebound later shows the new
                        // state without another query.
                        item.favorite = favorite.isChecked() ? 1 : 0;
                        DatabaseHelper dbHelper = new DatabaseHelper(ThirdActivity.this);
                        dbHelper.setFavorite(item.id, item.favorite);
                        dbHelper.openHelper.close();
                    }
                });
            }
        };
        // Must be set before setAdapter, as onCreateViewHolder reads it; page_content must hold
        // content_text and favorite_check.
        adapter.layout = R.layout.page_content;
        recyclerView.setAdapter(adapter);
        recyclerView.scrollToPosition(data.getInt("content_position"));
    }
}
