/*
 * Toggles a wallpaper's favourite flag when its cell is tapped. It flips the flag in memory,
 * stores the new value through the database and then asks the fragment to reload.
 */
package m6;

import com.garrotec.ajith.fragments.WallsFragment;

import n6.WallpaperItem;

public class AdapterClickListener {
    private final WallsFragment fragment;

    public AdapterClickListener(WallsFragment fragment) {
        this.fragment = fragment;
    }

    public void onItemClick(int position) {
        WallpaperItem item = fragment.items.get(position);
        // Ad slots have no url, so tapping them does nothing.
        if (item.url == null) {
            return;
        }
        item.fav = !item.fav;
        fragment.database.setFavourite(item.id, item.fav);
        fragment.reload();
    }
}
