/*
 * Lists wallpaper categories from a local SQLite store in a two-column grid, each with a count of
 * the wallpapers that reference it. onCreateView creates the database helper and an item list that
 * the adapter shares. It must therefore run before loadCategories, which refills that list in
 * place and redraws the whole grid.
 */
package com.garrotec.ajith.fragments;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotec.ajith.R;

import java.util.ArrayList;

import l6.CategoryAdapter;
import n6.CategoryItem;
import o6.WallpaperDatabase;

public class CategoryFragment extends Fragment {
    public View rootView;
    public ArrayList<CategoryItem> items;
    public CategoryAdapter adapter;
    public WallpaperDatabase database;

    @SuppressLint("NotifyDataSetChanged")
    public final void loadCategories(String search){
        items.clear();
        ArrayList<CategoryItem> found=new ArrayList<>();
        SQLiteDatabase db=database.getWritableDatabase();
        Cursor cursor;
        if (search == null) {
            cursor = db.rawQuery("SELECT * FROM categories", null);
        } else {
            cursor = db.rawQuery("SELECT * FROM categories WHERE name LIKE ?",
                    new String[]{"%" + search + "%"});
        }
        while (cursor.moveToNext()) {
            // Columns are read by position, so the categories table must list id, name, thumbnail
            // and details first, in that order.
            String id = cursor.getString(0);
            String name = cursor.getString(1);
            String thumb = cursor.getString(2);
            String details = cursor.getString(3);
            // Wallpapers are counted by a substring match of this id against their categories
            // text.
            // number of wallpapers tagged with this category
            Cursor countCursor = db
                    .rawQuery("SELECT count(*) FROM wallpapers WHERE categories LIKE ?",
                            new String[]{"%" + id + "%"});
            // A separate count query runs for each category row, and an empty result falls back to
            // zero.
            int count = countCursor.moveToNext() ? countCursor.getInt(0) : 0;
            countCursor.close();
            found.add(new CategoryItem(id, name, thumb, details, count));
        }
        cursor.close();
        items.addAll(found);
        adapter.notifyDataSetChanged();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_reycler, container,
                false);

        database=new WallpaperDatabase(getContext());

        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),2));

        items=new ArrayList<>();
        adapter=new CategoryAdapter(getContext(),items);
        recyclerView.setAdapter(adapter);
        return rootView;
    }

}
