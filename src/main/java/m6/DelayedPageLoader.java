/*
 * Queries one page of wallpapers and hands the rows and page number to appendPage. It reads the
 * fragment's search text and content type when it runs, not when it is created.
 */
package m6;

import com.garrotec.ajith.fragments.WallsFragment;

public class DelayedPageLoader implements Runnable {
    private final WallsFragment fragment;
    private final int page;

    public DelayedPageLoader(WallsFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void run() {
        fragment.appendPage(fragment.database.getWallpapers(page, fragment.searchQuery, fragment.contentType), page);
    }
}
