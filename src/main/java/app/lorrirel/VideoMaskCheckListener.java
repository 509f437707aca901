/*
 * Checked-change listener for the video mask switch. It reports the new state through the owner
 * and logs a mask-click event carrying the own uid, the peer uid, the role, the call id and the
 * checked flag.
 */
package app.lorrirel;

import android.widget.CompoundButton;

import app.analytics.EventLogger;
import app.callstate.CallState;
import app.account3.AccountRepository;
import app.text.StringDecoder;
import analytics.sender.ShowOptions;

public final class VideoMaskCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final LorriRelComponent owner;

    public VideoMaskCheckListener(LorriRelComponent owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        String category = StringDecoder.stripNoiseChars("vid$eo");
        String action = StringDecoder.stripNoiseChars("sho$wMa%sk");
        Boolean checked = isChecked;
        LorriRelComponent owner = this.owner;
        // The owner report is sent before the event, so it still goes out even if building the
        // event fails.
        owner.report(category, action, checked);
        EventLogger logger = new EventLogger(StringDecoder.stripNoiseChars("cal$lin%g_m&ask'_cl(ick"));
        String uidKey = StringDecoder.stripNoiseChars("uid");
        logger.putParam(uidKey, AccountRepository.getUid());
        String peerKey = StringDecoder.stripNoiseChars("tar$get%Id");
        CallState callInfo = owner.callInfo;
        logger.putParam(peerKey, callInfo != null ? callInfo.peerUid : null);
        logger.putParam(StringDecoder.stripNoiseChars("rol$e"),
                String.valueOf(((Number) owner.roleFlow.getValue()).intValue()));
        String callKey = StringDecoder.stripNoiseChars("cha$t_i%d");
        CallState callInfo1 = owner.callInfo;
        logger.putParam(callKey, callInfo1 != null ? callInfo1.callId : null);
        // isShow is logged as the string "true" or "false".
        logger.putParam(StringDecoder.stripNoiseChars("isS$how"), String.valueOf(isChecked));
        // Sending is handed to ShowOptions.Defaults with false and 3, matching the level-tip
        // listener.
        ShowOptions.Defaults.invokeWithDefaults(logger, false, 3);
    }
}
