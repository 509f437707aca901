/*
 * Marks a view group as recycled with a tag and then frees the images under it; RestoreGroupTask
 * checks this same tag before restoring. Any error is swallowed.
 */
package app.imagerecycle;

import android.view.ViewGroup;

import chat.beltevik.videocall.R;

public final class RecycleGroupTask implements Runnable {
    public final ViewGroup group;

    public RecycleGroupTask(ViewGroup viewGroup) {
        this.group = viewGroup;
    }

    @Override
    public final void run() {
        ViewGroup viewGroup;
        viewGroup = group;
        try {
            viewGroup.setTag(R.id.s_recycled_d, Boolean.TRUE);
            RecycleUtils.recycleViewGroup(viewGroup);
        } catch (Throwable unused) {
        }
    }
}
