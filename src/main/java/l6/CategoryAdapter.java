/*
 * Binds a list of CategoryItem into a RecyclerView, reusing the wallpaper cell layout to show each
 * category's thumbnail and its name with its count.
 */
package l6;

import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrotec.ajith.R;

import java.util.ArrayList;

import n6.CategoryItem;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference and not copied, so whoever changes the list must notify the adapter.
     */
    private final ArrayList<CategoryItem> items;

    public CategoryAdapter(Context context, ArrayList<CategoryItem> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return WallpaperAdapter.itemHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A category named city with count 4 shows "city (4)"; thumb goes through Uri.parse, so it
        // must not be null.
        CategoryItem item = items.get(position);
        ((ImageView) holder.itemView.findViewById(R.id.image)).setImageURI(Uri.parse(item.thumb));
        ((TextView) holder.itemView.findViewById(R.id.title)).setText(item.name + " (" + item.count + ")");
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
