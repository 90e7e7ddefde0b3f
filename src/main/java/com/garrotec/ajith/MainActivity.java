/*
 * Keeps two fragments in one container and switches between them with one shared button handler.
 * The wallpapers and favourites buttons go to the walls fragment with a content type and the
 * search text. The categories button goes to the category fragment. The chosen fragment is then
 * shown and the other hidden.
 */
package com.garrotec.ajith;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.garrotec.ajith.fragments.CategoryFragment;
import com.garrotec.ajith.fragments.WallsFragment;

public class MainActivity extends FragmentActivity {
    public final WallsFragment wallsFragment = new WallsFragment();
    public final CategoryFragment categoryFragment = new CategoryFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Both fragments are added to the same container once, with the category one hidden, so
        // later switches only toggle visibility and never recreate either fragment.
        getSupportFragmentManager().beginTransaction().add(R.id.content, wallsFragment)
                .add(R.id.content, categoryFragment).hide(categoryFragment).commit();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The first load runs here, once creation has finished, with type 0 and a null search, the
        // same as pressing the wallpapers button with an empty box.
        wallsFragment.setContentType(0, null);
        categoryFragment.loadCategories(null);
    }

    public void onButton(View button) {
        String search = ((EditText) findViewById(R.id.search)).getText().toString();
        // An empty box becomes null, which WallpaperDatabase binds as '' so its LIKE pattern
        // becomes '%%'.
        search = search.isEmpty() ? null : search;
        boolean categories = button.getId() == R.id.categories;
        if (categories) {
            categoryFragment.loadCategories(search);
        } else {
            // The favourites button gives type 2, which WallpaperDatabase.from limits to fav = 1
            // rows; any other non-category button gives type 0.
            wallsFragment.setContentType(button.getId() == R.id.favourites ? 2 : 0, search);
        }
        getSupportFragmentManager().beginTransaction().show(categories ? categoryFragment : wallsFragment)
                .hide(categories ? wallsFragment : categoryFragment).commit();
    }
}
