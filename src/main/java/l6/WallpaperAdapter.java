/*
 * Binds WallpaperItem entries into grid cells built from the shared item layout and passes taps to
 * the click listener by adapter position. A cell shows the image when a url is set, plus a label
 * reading Favourite, Ad or nothing.
 */
package l6;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrotec.ajith.R;

import java.util.ArrayList;

import m6.AdapterClickListener;
import n6.WallpaperItem;

public class WallpaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public int contentType;
    /**
     * Must be set before any cell is tapped, because the click handler calls it without a null
     * check.
     */
    public AdapterClickListener clickListener;
    private final ArrayList<WallpaperItem> items;

    public WallpaperAdapter(Context context, ArrayList<WallpaperItem> items) {
        this.items = items;
    }

    /**
     * Shared with CategoryAdapter so both lists use R.layout.item. attachToRoot is false because
     * RecyclerView attaches the view itself. The empty anonymous subclass is needed because
     * RecyclerView.ViewHolder is abstract.
     */
    static RecyclerView.ViewHolder itemHolder(ViewGroup parent) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item, parent, false)) {};
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return itemHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Ad slots have no url, so their image is set to null, clearing any picture left in a
        // recycled cell. Favourite wins over Ad, and a plain wallpaper gets empty text, which also
        // clears old text.
        WallpaperItem item = items.get(position);
        ((ImageView) holder.itemView.findViewById(R.id.image)).setImageURI(item.url == null ? null : Uri.parse(item.url));
        ((TextView) holder.itemView.findViewById(R.id.title)).setText(item.fav ? "Favourite" : item.ad != null ? "Ad" : "");
        // The position is read at click time, not captured at bind, so it stays correct after
        // inserts shift the item; it is -1 if the item has been removed.
        holder.itemView.setOnClickListener(view -> clickListener.onItemClick(holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
