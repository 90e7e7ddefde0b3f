/*
 * Appends each loaded native ad to the walls fragment's ads list, in arrival order.
 */
package m6;

import com.garrotec.ajith.fragments.WallsFragment;

public class AdLoadedListener {
    private final WallsFragment fragment;

    public AdLoadedListener(WallsFragment fragment) {
        this.fragment = fragment;
    }

    public void onNativeAdLoaded(s3.b_2 ad) {
        fragment.ads.add(ad);
    }
}
