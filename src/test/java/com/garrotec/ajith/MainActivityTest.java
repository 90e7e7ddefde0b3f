/*
 * Robolectric tests that drive MainActivity through its buttons and grid against the bundled
 * wallpaper data. They cover first-page loading, search, empty-list messages, pagination with ads,
 * favourite toggling and category counts. Each test gets a fresh activity from the field
 * initialisers. Changes a test makes to the database, such as duplicated rows or toggled
 * favourites, are read back through the same walls fragment.
 */
package com.garrotec.ajith;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrotec.ajith.fragments.WallsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * setupActivity runs the lifecycle through onPostCreate, so the first content load has already
     * been requested before the fields below are read.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    private final WallsFragment walls = activity.wallsFragment;
    private final RecyclerView grid = walls.rootView.findViewById(R.id.recyclerView);

    private void press(int button, String search) {
        ((EditText) activity.findViewById(R.id.search)).setText(search);
        activity.findViewById(button).performClick();
        idle();
    }

    private void idle() {
        // Runs every main-looper task due within the next second, including posts delayed by up to
        // that long, so asserts see finished loads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    private String shownError() {
        TextView title = walls.errorLayout.findViewById(R.id.errorTitle);
        // Gives null when the title is hidden, so a test can tell a visible message from stale
        // text in a hidden view.
        return title.isShown() ? title.getText().toString() : null;
    }

    @Test
    public void opensOnFirstPage() {
        assertEquals(13, walls.items.size());
        assertTrue(grid.getChildCount() > 0);
    }

    @Test
    public void searchAndEmptyLists() {
        press(R.id.wallpapers, "city");
        assertEquals(4, walls.items.size());
        press(R.id.wallpapers, "none");
        assertEquals(activity.getString(R.string.no_res), shownError());
        press(R.id.favourites, "");
        assertEquals(activity.getString(R.string.no_fav), shownError());
    }

    @Test
    public void scrollingAppendsTheLastPage() {
        walls.adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            public void onItemRangeInserted(int start, int count) {
                assertEquals(12, start + count);
            }
        });
        grid.scrollToPosition(12);
        idle();
        // Ad slots have a null url, so only real wallpapers are counted here.
        assertEquals(11, walls.items.stream().filter(item -> item.url != null).count());
    }

    @Test
    public void adsFillLaterSlotsInTurn() {
        // Duplicating every row gives enough pages for scrolling to reach a second ad slot; the
        // copies take the fav column's default.
        walls.database.getWritableDatabase().execSQL("INSERT INTO wallpapers (url, categories) SELECT url, categories FROM wallpapers");
        press(R.id.wallpapers, "");
        grid.scrollToPosition(12);
        idle();
        assertEquals(2, walls.ads.size());
        assertSame(walls.ads.get(0), walls.items.get(10).ad);
        assertSame(walls.ads.get(1), walls.items.get(21).ad);
    }

    @Test
    public void clickTogglesFavourites() {
        grid.getChildAt(0).performClick();
        // Type 4 is also favourites-only in from(), so the single favourite made by the click
        // gives (1 + 9) / 10 = 1 page.
        assertEquals(1, walls.database.getPageCount(4, null));
        press(R.id.favourites, "");
        assertEquals(1, walls.items.size());
        // Tapping the only favourite again clears its flag, leaving the favourites list empty.
        grid.getChildAt(0).performClick();
        assertEquals(activity.getString(R.string.no_fav), shownError());
    }

    @Test
    public void categoriesWithCountsAndSearch() {
        press(R.id.categories, "");
        assertEquals(5, activity.categoryFragment.items.get(0).count);
        press(R.id.categories, "it");
        assertEquals(1, activity.categoryFragment.items.size());
    }
}
