/*
 * Animator listener that does its work when the level tip's animation starts. It adds the user's
 * uid to the MMKV set of tipped users, makes the tip view visible and logs a show event carrying
 * the call id, peer uid and call tag id. The other three callbacks are empty. The key written here
 * is the one LevelTipCollector reads, so each start grows the set that caps the tip at three
 * users.
 */
package app.lorrirel;

import android.animation.Animator;
import android.view.View;

import app.analytics.EventLogger;
import app.callstate.CallState;
import analytics.params.StringLayoutUtils;
import app.diagnostics.MmkvStore;
import app.text.StringDecoder;
import analytics.sender.ShowOptions;

import chat.beltevik.videocall.lib_commons.model.CallExtraInfo;
import chat.beltevik.videocall.lib_commons.model.UserInfo;

import com.tencent.mmkv.MMKV;

import java.util.HashSet;
import java.util.Set;

import kotlin.collections.EmptySet;

public final class LevelTipShowListener implements Animator.AnimatorListener {
    /**
     * The user whose uid is recorded as having seen the tip.
     */
    public final UserInfo userInfo;
    public final LorriRelComponent owner;

    public LevelTipShowListener(UserInfo userInfo, LorriRelComponent owner) {
        this.userInfo = userInfo;
        this.owner = owner;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        String key = StringDecoder.stripNoiseChars("lev$el_%tip&_sh'ow_(use)r_l*ist");
        MMKV mmkv = MmkvStore.getMmkv();
        Set emptySet = EmptySet.INSTANCE;
        // An absent key yields the immutable EmptySet default.
        Set decoded = mmkv.decodeStringSet(key, emptySet);
        if (decoded == null) {
            decoded = emptySet;
        }
        Set storedUids = decoded != null ? decoded : emptySet;
        // The stored uids are copied into a new HashSet so the new uid can be added. EmptySet
        // rejects additions, and the decoded set is not modified in place.
        HashSet updatedUids = new HashSet<>();
        for (String uid : (Set<String>) storedUids) {
            updatedUids.add(uid);
        }
        // Remember this user so the tip is not shown to them again.
        updatedUids.add(this.userInfo.getUid());
        String saveKey = StringDecoder.stripNoiseChars("lev$el_%tip&_sh'ow_(use)r_l*ist");
        // encode replaces the whole stored set. Because HashSet drops duplicates, adding a uid
        // already present writes back the same set, leaving the size unchanged.
        MmkvStore.getMmkv().encode(saveKey, updatedUids);
        LorriRelComponent owner = this.owner;
        View tipView = owner.userLevelTipTv;
        if (tipView != null) {
            // The view is shown only when it exists; storage and logging still happen when it is
            // null.
            tipView.setVisibility(View.VISIBLE);
        }
        EventLogger logger = new EventLogger(StringDecoder.stripNoiseChars("vid$eo_%cal&l"));
        // The inner call's return value is passed into the outer call, and the outer call's return
        // value becomes callKey, the key used for the call id below.
        String callKey = StringLayoutUtils.putParamAndDecode("sho$w", logger,
                StringLayoutUtils.putParamAndDecode("use$r_l%eve&l_h'int", logger,
                        StringDecoder.stripNoiseChars("eve$nt_%typ&e"), "eve$nt_%sta&te"),
                "cha$t_i%d");
        CallState callInfo = owner.callInfo;
        String tagId = null;
        // Each call-state field is read null-safely, so a missing call state logs null values
        // instead of failing.
        logger.putParam(callKey, callInfo != null ? callInfo.callId : null);
        String userKey = StringDecoder.stripNoiseChars("tar$get%_ui&d");
        CallState callInfo1 = owner.callInfo;
        logger.putParam(userKey, callInfo1 != null ? callInfo1.peerUid : null);
        String tagKey = StringDecoder.stripNoiseChars("cal$l_t%ag_&id");
        CallState callInfo2 = owner.callInfo;
        if (callInfo2 != null) {
            CallExtraInfo extraInfo = callInfo2.extraInfo;
            if (extraInfo != null) {
                // The tag id stays null unless both the call state and its extra info exist.
                tagId = extraInfo.getCallTagId();
            }
        }
        logger.putParam(tagKey, tagId);
        // Sending is handed to ShowOptions.Defaults with the same arguments that
        // VideoMaskCheckListener uses.
        ShowOptions.Defaults.invokeWithDefaults(logger, false, 3);
    }
}
