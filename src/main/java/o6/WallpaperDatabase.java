/*
 * SQLite store of wallpapers, filled when the database is first created by running the statements
 * in a raw resource. It is queried ten rows per page with a category substring filter and an
 * optional favourites-only filter. getPageCount and getWallpapers share the same WHERE clause, so
 * the page count matches the rows the pages return.
 */
package o6;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.garrotec.ajith.R;

import java.util.ArrayList;
import java.util.Scanner;

import n6.WallpaperItem;

public class WallpaperDatabase extends SQLiteOpenHelper {
    private final Context context;

    public WallpaperDatabase(Context context) {
        super(context, "wallpapers.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Statements are split on a semicolon plus any following whitespace, so no statement in
        // the resource may contain a semicolon inside a string or trigger body.
        Scanner statements = new Scanner(context.getResources().openRawResource(R.raw.wallpapers)).useDelimiter(";\\s*");
        while (statements.hasNext()) {
            db.execSQL(statements.next());
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    private String from(int type) {
        // Types 2 and 4 add fav = 1; every other type keeps all rows. The search is bound as a
        // parameter between two % signs, so '' matches every non-null categories value, and rows
        // whose categories is NULL never match.
        return " FROM wallpapers WHERE " + (type == 2 || type == 4 ? "fav = 1 AND " : "") + "categories LIKE '%' || ? || '%'";
    }

    public int getPageCount(int type, String search) {
        // Ceiling division by the page size of 10: 13 rows give (13 + 9) / 10 = 2 pages, and 0
        // rows give 0.
        return (int) (DatabaseUtils.longForQuery(getReadableDatabase(), "SELECT count(*)" + from(type),
                new String[]{search == null ? "" : search}) + 9) / 10;
    }

    public ArrayList<WallpaperItem> getWallpapers(int page, String search, int type) {
        ArrayList<WallpaperItem> list = new ArrayList<>();
        // Pages are 1-based: page 2 binds OFFSET (2 - 1) * 10 = 10 and returns the 11th to 20th
        // rows in id order. The offset is bound as text, which SQLite converts to an integer.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT id, url, fav" + from(type) + " ORDER BY id LIMIT 10 OFFSET ?",
                new String[]{search == null ? "" : search, "" + (page - 1) * 10})) {
            while (cursor.moveToNext()) {
                // Only a stored value of exactly 1 counts as favourite.
                list.add(new WallpaperItem(cursor.getInt(0), cursor.getString(1), cursor.getInt(2) == 1));
            }
        }
        return list;
    }

    public void setFavourite(int id, boolean fav) {
        // Only the row changes; WallpaperItem objects already built keep their old flag, so
        // callers update their own copy.
        getWritableDatabase().execSQL("UPDATE wallpapers SET fav = ? WHERE id = ?", new Object[]{fav ? 1 : 0, id});
    }
}
