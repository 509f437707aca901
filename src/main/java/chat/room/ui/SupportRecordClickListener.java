/*
 * Click handler that opens the record view of a WantGiftFragment's LiveRoomPanel, with title and
 * list chosen by the panel's achieve mode.
 */
package chat.room.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.liveroom.ui.FetchRoomListSuspend;
import app.liveroom.ui.LiveRoomPanel;
import app.text.TextDecoder;

public final class SupportRecordClickListener implements View.OnClickListener {
    public final View view;
    public final WantGiftFragment screen;

    public SupportRecordClickListener(ImageView imageView, WantGiftFragment wantGiftFragment) {
        this.view = imageView;
        this.screen = wantGiftFragment;
    }

    @Override
    public final void onClick(View view2) {
        View view3 = this.view;
        view3.setClickable(false);
        LiveRoomPanel liveRoomPanel = this.screen.presenter;
        if (liveRoomPanel != null) {
            // The same flag z sets the title text and is passed to FetchRoomListSuspend, so the
            // heading and the fetched list follow one mode. With no panel, only the click block
            // and its delayed reenabler run.
            boolean z = liveRoomPanel.isAchieveMode();
            TextView titleText = liveRoomPanel.titleText;
            titleText.setText(z ? TextDecoder.stripNoiseChars("Ach$iev%e r&eco'rd") : TextDecoder.stripNoiseChars("Tod$ay'%s s&upp'ort( re)cor*d"));
            kii.dq_2.aM(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(liveRoomPanel.lifecycleOwner), null, null, new FetchRoomListSuspend(z, liveRoomPanel, null), 3);
            liveRoomPanel.setRecordVisible(true);
        }
        view3.postDelayed(new SupportClickReenabler(view3), 600);
    }
}
