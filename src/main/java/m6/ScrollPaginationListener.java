/*
 * Requests the next page once the grid scrolls to its last item. The fragment's loaded flag acts
 * as a guard so a burst of scroll events fetches only one page.
 */
package m6;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.garrotec.ajith.fragments.WallsFragment;

public class ScrollPaginationListener extends RecyclerView.OnScrollListener {
    private final WallsFragment fragment;
    private final StaggeredGridLayoutManager layoutManager;

    public ScrollPaginationListener(WallsFragment fragment, StaggeredGridLayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Passing null makes the manager allocate one entry per span; reading indices 0 and 1
        // requires at least two spans.
        int[] last = layoutManager.findLastVisibleItemPositions(null);
        // Example: with 13 items, if the spans show 11 and 12 last, then max 12 >= 12, and the
        // next page is fetched while currentPage < pageCount.
        if (fragment.loaded && fragment.currentPage < fragment.pageCount
                && Math.max(last[0], last[1]) >= fragment.items.size() - 1) {
            // Cleared first so further scroll events do nothing until loaded is set true again.
            fragment.loaded = false;
            fragment.fetchPage(fragment.currentPage + 1);
        }
    }
}
