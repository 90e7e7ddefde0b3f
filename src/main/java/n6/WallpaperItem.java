/*
 * One grid cell: either a wallpaper with id, url and favourite flag, or an ad slot with only an ad
 * and a null url, which is how the other code tells them apart.
 */
package n6;

public class WallpaperItem {
    public int id;
    public String url;
    public boolean fav;
    public s3.b_2 ad;

    public WallpaperItem() {
    }

    public WallpaperItem(s3.b_2 ad) {
        this.ad = ad;
    }

    public WallpaperItem(int id, String url, boolean fav) {
        this.id = id;
        this.url = url;
        this.fav = fav;
    }
}
