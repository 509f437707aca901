/*
 * Restores a view group only if RecycleGroupTask tagged it as recycled, resetting the tag first so
 * a repeated show does not restore it twice. Errors are logged rather than thrown.
 */
package app.imagerecycle;

import android.util.Log;
import android.view.ViewGroup;

import chat.beltevik.videocall.R;

import app.text.StringDecoder;

public final class RestoreGroupTask implements Runnable {
    public final ViewGroup group;

    public RestoreGroupTask(ViewGroup viewGroup) {
        this.group = viewGroup;
    }

    @Override
    public final void run() {
        ViewGroup viewGroup;
        viewGroup = group;
        try {
            // A missing tag returns null and fails the instanceof check, so groups that were never
            // recycled are skipped.
            if (viewGroup.getTag(R.id.s_recycled_d) instanceof Boolean && ((Boolean) viewGroup.getTag(R.id.s_recycled_d)).booleanValue()) {
                viewGroup.setTag(R.id.s_recycled_d, Boolean.FALSE);
                RecycleUtils.restoreViewGroup(viewGroup);
            }
        } catch (Throwable th) {
            Log.e(RecycleUtils.TAG, StringDecoder.stripNoiseChars("rec$ove%ryV&iew'Gro(up"), th);
        }
    }
}
