/*
 * Binds a list of Category objects to row_category views for a RecyclerView. Holder finds the
 * three text views once per inflated row, and onBindViewHolder only copies the category's values
 * into them.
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

/** Shows each category with its title, sample and content count. */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.Holder> {

    public Context context;
    public ArrayList<Category> categories;

    public CategoryAdapter(Context context, ArrayList<Category> categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent still
        // supplies the layout params.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.row_category, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Category category = categories.get(position);
        holder.title.setText(category.title);
        holder.sample.setText(category.sample);
        // Converted to text because setText with an int looks up a string resource of that id.
        holder.count.setText(String.valueOf(category.count));
    }

    @Override
    public int getItemCount() {
        // The list is held, not copied, so changes to it need a notify call before they show.
        return categories.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public TextView title, sample, count;

        public Holder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.category_title);
            sample = (TextView) view.findViewById(R.id.category_sample);
            count = (TextView) view.findViewById(R.id.category_count);
        }
    }
}
