/*
 * Callback that RecyclerClickHelper calls with a tapped row and its adapter position.
 */
package unnamed;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View v, int position);
}
