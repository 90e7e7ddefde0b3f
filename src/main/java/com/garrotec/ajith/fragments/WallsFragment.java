/*
 * Shows wallpapers from a local database in a paged, two-column staggered grid. After every page
 * except the last, it appends an ad slot and two filler entries. setContentType resets state,
 * reads the page count and loads page 1. fetchPage loads page 1 at once and posts later pages one
 * second later on the main thread. appendPage removes the previous page's fillers before adding
 * rows, which keeps items, pageStarts and the adapter in step. onCreateView creates all lists, the
 * adapter and the database helper, so it must run first.
 */
package com.garrotec.ajith.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.garrotec.ajith.R;

import java.util.ArrayList;

import l3.c4_2;
import l3.k2_2;
import l3.l2_2;
import l3.u3_2;

import l6.WallpaperAdapter;

import m4.du;
import m4.ib0;
import m4.u40;

import m6.AdClosedListener;
import m6.AdLoadedListener;
import m6.AdapterClickListener;
import m6.DelayedPageLoader;
import m6.ScrollPaginationListener;

import n6.WallpaperItem;

import o6.WallpaperDatabase;

public class WallsFragment extends Fragment {
    public static final int FIRST_PAGE=0;
    public View rootView;
    public ArrayList<WallpaperItem> items;
    /**
     * Holds the index of each page's ad slot, and its size picks which ad is used.
     */
    public ArrayList<Integer> pageStarts;
    public ArrayList<s3.b_2> ads;
    public boolean loaded=false;
    public WallpaperAdapter adapter;
    public WallpaperDatabase database;
    public int pageCount=0;
    public int currentPage=0;
    public int contentType=0;
    public String searchQuery;
    public LinearLayout errorLayout;

    public final void fetchPage(int page){
        Log.d("tagtag","fetch page: "+page+"type"+contentType);
        // Page 1 loads immediately so a new content type shows results at once, while other pages
        // wait a second before the delayed loader runs.
        if (page == 1) {
            appendPage(database.getWallpapers(page, searchQuery, contentType), page);
        }else {
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedPageLoader(this, page), 1000L);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void reload() {
        Log.d("tagtag", "focus, "+items.size()+" "+contentType);
        // The page count is refreshed first because appendPage uses it to decide whether a page
        // gets a trailer.
        pageCount = database.getPageCount(contentType, searchQuery);
        // Only type 2 clears its rows and reloads from page 1, while other types just rebind.
        // After clearing, the full refresh is skipped if the list was already empty.
        if(contentType== 2){
            int size=items.size();
            pageStarts.clear();
            items.clear();
            if (size > 0) {
                adapter.notifyDataSetChanged();
            }
            fetchPage(1);
        }else {
            adapter.notifyDataSetChanged();
        }


    }

    public final void appendPage(ArrayList<WallpaperItem> list, int page) {
        if(page!=1) {
            // drop the two placeholder items appended after the previous page
            if (items.size() >= 1) {
                items.remove(items.size() - 1);
                adapter.notifyItemRangeRemoved(items.size(), 1);
            }
            if (items.size() >= 1) {
                items.remove(items.size() - 1);
                adapter.notifyItemRangeRemoved(items.size(), 1);
            }
        }
        // For example, page 1 with 20 rows fills indexes 0-19, puts the ad slot at 20 and fillers
        // at 21-22. Page 2 then removes 22 and 21 and adds its rows from index 21.
        int oldCount = items.size();
        items.addAll(list);

        // The last page (page equal to pageCount) gets no trailer. An empty list never gets one
        // either, so an empty result leaves items empty and the error layout shows.
        if (page >= 1 && page != pageCount) {
            if (!items.isEmpty()) {
                pageStarts.add(items.size());

                if(ads.isEmpty()){
                    items.add(new WallpaperItem(null));
                }else {
                    // Ads rotate by page: with three ads, the fourth page start uses (4 - 1) % 3 =
                    // 0, the first ad again.
                    int pos = (pageStarts.size()-1) % ads.size();
                    items.add(new WallpaperItem(ads.get(pos)));
                }

                items.add(new WallpaperItem());
                items.add(new WallpaperItem());
            }
        }

        // A single insertion notice covers the new rows and any trailer, starting where the
        // trimmed list ended.
        adapter.notifyItemRangeInserted(oldCount,items.size()-oldCount);
        currentPage = page;
        loaded=true;
        if(items.isEmpty()){
            errorLayout.setVisibility(View.VISIBLE);
        }else {
            errorLayout.setVisibility(View.GONE);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void setContentType(int contentType,String arg) {
        Log.d("tagtag", "set"+contentType);
        this.contentType=contentType;
        searchQuery=arg;
        // All paging state is cleared before the pages are counted for the new type and query.
        currentPage=0;
        pageCount=0;
        pageStarts.clear();
        items.clear();
        adapter.contentType=contentType;
        adapter.notifyDataSetChanged();
        pageCount = database.getPageCount(contentType, arg);




        errorLayout.setVisibility(View.GONE);
        ImageView errorImage=errorLayout.findViewById(R.id.errorImage);
        TextView errorTitle=errorLayout.findViewById(R.id.errorTitle);
        // Types 2 and 4 use their own empty-state image and text, while every other type shows the
        // no-results pair.
        if(this.contentType!= 2&&this.contentType!= 4){
            errorImage.setImageResource(R.drawable.no_res);
            errorTitle.setText(R.string.no_res);
        }else {
            errorImage.setImageResource(R.drawable.no_fav);
            errorTitle.setText(R.string.no_fav);
        }
        fetchPage(1);




        // This runs after page 1 is added, so page 1's slot holds a null ad while ads is empty.
        // The request is made only when there is more than one page and ads is still empty. Each
        // setup step catches and logs its own RemoteException, so one failure does not block the
        // rest.
        if(pageCount >1&&ads.isEmpty()){


            e3.d_2.a_2 builder=new e3.d_2.a_2(requireContext(),getResources().
                    getString(R.string.native_ad_id));
            try {
                builder.b.J1(new u40(new AdLoadedListener(this)));
            } catch (RemoteException e) {
                ib0.h("Failed to add google native ad listener", e);
            }
            try {
                builder.b.t4(new u3_2(new AdClosedListener()));
            } catch (RemoteException e) {
                ib0.h("Failed to set AdListener.", e);
            }
            try {
                builder.b.P2(new du(4, false, -1, false, 1, null, false, 0, 0, false));
            } catch (RemoteException e) {
                ib0.h("Failed to specify native ad options", e);
            }
        e3.d_2 adLoader=builder.a();

            k2_2 requestBuilder=new k2_2();
            requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
            try {
                adLoader.c.M3(c4_2.a(adLoader.b, new l2_2(requestBuilder)), 2);
            } catch (RemoteException e) {
                ib0.e("Failed to load ads.", e);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_reycler, container,
                false);

        Log.d("tagtag","init");
        database=new WallpaperDatabase(getContext());
        items=new ArrayList<>();
        pageStarts=new ArrayList<>();
        ads=new ArrayList<>();
        errorLayout=rootView.findViewById(R.id.errorLayout);

       RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter=new WallpaperAdapter(getContext(),items);
        adapter.clickListener=new AdapterClickListener(this);
        recyclerView.setAdapter(adapter);

        //Pagination
        recyclerView.addOnScrollListener(new ScrollPaginationListener(this, layoutManager));
        return rootView;
    }
}
