/*
 * Turns the change animation of a RecyclerView's item animator on or off. It acts only when the
 * animator is a SimpleItemAnimator and otherwise leaves the view untouched.
 */
package com.netease.nim.base.common.recyclerview.util;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

public class RecyclerViewUtil {

    public static void changeItemAnimation(RecyclerView recyclerView, boolean animation) {
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            SimpleItemAnimator defaultItemAnimator = (SimpleItemAnimator) itemAnimator;
            defaultItemAnimator.setSupportsChangeAnimations(animation);
        }
    }
}
