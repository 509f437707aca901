/*
 * Click handler for the cover image that disables the view. When the editor's cover is not locked
 * and its config has room type 2 or 0, it opens the cover picker and reports a click action. With
 * no config or any other room type nothing opens, but the posted CoverClickReenabler still
 * re-enables the view 600 ms later.
 */
package live.room.ui;

import android.view.View;

import app.text.AppUtils;
import app.live.model2.LiveConfigInfo;

import com.google.android.material.imageview.ShapeableImageView;

public final class CoverClickListener2 implements View.OnClickListener {
    public final View view;
    public final RoomCoverEditor editor;

    public CoverClickListener2(ShapeableImageView shapeableImageView, RoomCoverEditor roomCoverEditor) {
        this.view = shapeableImageView;
        this.editor = roomCoverEditor;
    }

    @Override
    public final void onClick(View view) {
        View view2 = this.view;
        // Disabled before any other work, so repeated taps are ignored until the reenabler runs,
        // even when the cover is locked.
        view2.setClickable(false);
        RoomCoverEditor roomCoverEditor = this.editor;
        if (!roomCoverEditor.coverLocked) {
            LiveConfigInfo liveConfigInfo = roomCoverEditor.liveConfig;
            // Example: type 2 takes the else branch; type 0 passes the inner check; a null config
            // or type 1 falls through both and does nothing.
            if (liveConfigInfo == null || liveConfigInfo.getRoomType() != 2) {
                LiveConfigInfo liveConfigInfo2 = roomCoverEditor.liveConfig;
                if (liveConfigInfo2 != null && liveConfigInfo2.getRoomType() == 0) {
                    LiveConfigInfo liveConfigInfo3 = roomCoverEditor.liveConfig;
                    // liveConfig was just checked non-null, so the room type is passed boxed
                    // rather than null.
                    RoomCoverEditor.pickCover(roomCoverEditor, liveConfigInfo3 != null ? liveConfigInfo3.getRoomType() : null);
                    RoomCoverEditor.reportAction(roomCoverEditor, AppUtils.stripNoiseChars("cov$er"),
                            AppUtils.stripNoiseChars("cli$ck"));
                }
            } else {
                LiveConfigInfo liveConfigInfo4 = roomCoverEditor.liveConfig;
                RoomCoverEditor.pickCover(roomCoverEditor, liveConfigInfo4 != null ? liveConfigInfo4.getRoomType() : null);
                RoomCoverEditor.reportAction(roomCoverEditor, AppUtils.stripNoiseChars("cov$er"),
                        AppUtils.stripNoiseChars("cli$ck"));
            }
        }
        // Debounce: the view becomes clickable again after 600 ms.
        view2.postDelayed(new CoverClickReenabler(view2), 600L);
    }
}
