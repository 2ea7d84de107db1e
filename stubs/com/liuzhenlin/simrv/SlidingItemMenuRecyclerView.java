package com.liuzhenlin.simrv;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the SlidingItemMenuRecyclerView library (not served by any registry): a plain
 * RecyclerView; the rows show their menu buttons in place instead of sliding them out.
 */
public class SlidingItemMenuRecyclerView extends RecyclerView {

    public SlidingItemMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
