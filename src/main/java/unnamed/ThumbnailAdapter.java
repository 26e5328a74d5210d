/*
 * Shows 27 remote PNGs in square ImageViews built in code, each fetched on its own thread per bind
 * with no caching. The view's tag records which URL it last asked for, so a download that finishes
 * after the view was recycled is dropped.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.InputStream;
import java.net.URL;

import studio.zenroro.sweet.thoughtsfromheart.R;

/** Images 1..27 of the image host at images_url, read in the background over a grey placeholder. */
public class ThumbnailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    // Each image's side in pixels, or MATCH_PARENT for a page
    public int size;

    public ThumbnailAdapter(Context context) {
        this.context = context;
        // 96 dp in pixels, e.g. 192 on a screen of density 2.0.
        size = (int) (96 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context);
        image.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setBackgroundColor(Color.LTGRAY);
        return new RecyclerView.ViewHolder(image) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ImageView image = (ImageView) holder.itemView;
        // Positions are zero-based and the files one-based: position 0 gives 1.png, and position
        // 26 gives 27.png.
        final String url = context.getString(R.string.images_url) + (position + 1) + ".png";
        // Clears a recycled view's old picture so the grey background shows while loading.
        image.setImageBitmap(null);
        image.setTag(url);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    InputStream in = new URL(url).openStream();
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    in.close();
                    // The bitmap is decoded off the main thread but set on it, as views may only
                    // change there.
                    image.post(new Runnable() {
                        @Override
                        public void run() {
                            // The view may have been rebound to another image meanwhile
                            if (url.equals(image.getTag())) {
                                // A null bitmap from a stream that does not decode leaves the grey
                                // placeholder.
                                image.setImageBitmap(bitmap);
                            }
                        }
                    });
                } catch (Exception e) {
                    // The placeholder stays
                }
            }
        }).start();
    }

    @Override
    public int getItemCount() {
        return 27;
    }
}
