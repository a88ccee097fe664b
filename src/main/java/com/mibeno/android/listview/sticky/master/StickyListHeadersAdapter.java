package com.mibeno.android.listview.sticky.master;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

/**
 * Adapter for StickyListHeaders views.
 * 
 * The {@link #getHeaderView(int, View, ViewGroup)} method works like
 * {@link android.widget.Adapter#getView(int, View, ViewGroup)}
 *
 * The {@link #getHeaderId(int)} method is used to associate the given position with
 * an id. The StickyListHeaders view uses this to determine when two list items
 * belong to the same header so it knows when to push one out of the way for another.
 */
public interface StickyListHeadersAdapter extends ListAdapter {

    /**
     * convertView may be a recycled header view to reuse instead of inflating a new one.
     */
    public View getHeaderView(int position, View convertView, ViewGroup parent);

    /**
     * Consecutive positions with equal ids share one header; a change of id starts the next
     * header.
     */
    public long getHeaderId(int position);
}
