/*
 * Handles the close button of a PreviewFragment. For a non-video preview it finishes the host
 * activity. In every case it blocks clicks on the button and restores them 600 ms later through
 * CloseReenableClickTask.
 */
package app.profile3;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

public final class CloseClickListener implements View.OnClickListener {
    public final View $this_apply;
    public final PreviewFragment this$0;

    public CloseClickListener(ImageView $this_apply, PreviewFragment this$0) {
        this.$this_apply = $this_apply;
        this.this$0 = this$0;
    }

    @Override
    public final void onClick(View it) {
        View view = this.$this_apply;
        view.setClickable(false);
        PreviewFragment previewFragment = this.this$0;
        // For a video preview the click only goes through the lock-and-restore steps and does not
        // finish anything.
        if (!previewFragment.isVideo) {
            Activity activity = previewFragment.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
        view.postDelayed(new CloseReenableClickTask(view), 600L);
    }
}
