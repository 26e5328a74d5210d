/*
 * Binds ContentItem texts to inflated rows. Holder finds content_text once, and the layout field
 * lets a subclass such as ThirdActivity's page adapter inflate a different view that has the same
 * id.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import studio.zenroro.sweet.thoughtsfromheart.R;

/** Shows each content in a row of layout (row_content unless set). */
public class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.Holder> {

    public Context context;
    public ArrayList<ContentItem> items;
    /**
     * Read only when rows are created, so changing it after rows exist affects only new ones.
     */
    public int layout = R.layout.row_content;

    public ContentAdapter(Context context, ArrayList<ContentItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Only the text is bound here; ThirdActivity's override adds the favourite check box after
        // calling this.
        holder.content.setText(items.get(position).content);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public TextView content;

        public Holder(View view) {
            super(view);
            content = (TextView) view.findViewById(R.id.content_text);
        }
    }
}
