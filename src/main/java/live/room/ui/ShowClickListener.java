/*
 * Click handler for a text view that disables it, and only when the editor's cover is unlocked and
 * its config has room type 2 opens the cover picker and reports a click. On every path
 * ShowClickReenabler re-enables the view 600 ms later. Unlike the cover image handler, room type 0
 * does nothing here.
 */
package live.room.ui;

import android.view.View;
import android.widget.TextView;

import app.live.model2.LiveConfigInfo;
import app.text.AppUtils;

public final class ShowClickListener implements View.OnClickListener {
    public final RoomCoverEditor editor;
    public final View view;

    public ShowClickListener(TextView textView, RoomCoverEditor roomCoverEditor) {
        this.view = textView;
        this.editor = roomCoverEditor;
    }

    @Override
    public final void onClick(View view) {
        View view2 = this.view;
        view2.setClickable(false);
        RoomCoverEditor roomCoverEditor = this.editor;
        if (!roomCoverEditor.coverLocked) {
            LiveConfigInfo liveConfigInfo = roomCoverEditor.liveConfig;
            // A null config or any type other than 2, such as 0, skips straight to the re-enable.
            if (liveConfigInfo != null && liveConfigInfo.getRoomType() == 2) {
                LiveConfigInfo liveConfigInfo2 = roomCoverEditor.liveConfig;
                RoomCoverEditor.pickCover(roomCoverEditor, liveConfigInfo2 != null ? liveConfigInfo2.getRoomType() : null);
                RoomCoverEditor.reportAction(roomCoverEditor, AppUtils.stripNoiseChars("cov$er"),
                        AppUtils.stripNoiseChars("cli$ck"));
            }
        }
        // Debounce: the view becomes clickable again after 600 ms.
        view2.postDelayed(new ShowClickReenabler(view2), 600L);
    }
}
