/*
 * Binds match-tip choices into rows: each row shows the tip's display text, marks that text
 * selected when the tip is checked, and shows the check icon only in that case.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.TextView;

import chat.streammet.videocall.R;
import chat.streammet.videocall.lib_commons.model.MeetMatchTipData;

public final class MeetMatchTipAdapter extends fha.u_2 {
    public MeetMatchTipAdapter() {
        super(R.layout.item_meet_match_tip, null);
    }

    @Override
    public final void bs(fha.dq_2 helper, Object data) {
        MeetMatchTipData meetMatchModel = (MeetMatchTipData) data;
        if (meetMatchModel != null && helper != null) {
            helper.b5(R.id.itemTipTv);
            TextView itemTipTv = (TextView) helper.getView(R.id.itemTipTv);
            ImageView itemTipCheckIv = (ImageView) helper.getView(R.id.itemTipCheckIv);
            itemTipTv.setText(meetMatchModel.getDisplay());
            itemTipTv.setSelected(meetMatchModel.isCheck());
            // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift
            // when the check state toggles.
            itemTipCheckIv.setVisibility(meetMatchModel.isCheck() ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        }
    }
}
