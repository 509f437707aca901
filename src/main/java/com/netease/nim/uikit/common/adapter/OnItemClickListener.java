package com.netease.nim.uikit.common.adapter;

import android.view.View;

/** Clicks and long clicks on a list item. */
public interface OnItemClickListener<T> {
    void onClick(View view, int position, T item);

    boolean onLongClick(View view, int position, T item);
}
