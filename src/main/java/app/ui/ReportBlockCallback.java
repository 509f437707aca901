/*
 * Result callback tied to one video entity. Each outcome logs an event built from the entity with
 * its own sub-action value. onReady also records the entity's item id. Both outcomes then tell the
 * owner's userRepository that something changed.
 */
package app.ui;

import analytics.sender.ShowOptions;
import app.analytics.EventLogger;
import app.context2.VoidCallback;
import app.text.StringDecoder;

import chat.beltevik.videocall.lib_commons.model.video.RecoVideoEntity;

public final class ReportBlockCallback implements VoidCallback {
    public final RecoVideoAdapter owner;
    public final RecoVideoEntity entity;

    public ReportBlockCallback(RecoVideoAdapter recoVideoAdapter, RecoVideoEntity recoVideoEntity) {
        this.owner = recoVideoAdapter;
        this.entity = recoVideoEntity;
    }

    @Override
    public final void onReady() {
        String str = RecoVideoAdapter.sessionId;
        RecoVideoAdapter recoVideoAdapter = this.owner;
        RecoVideoEntity entity = this.entity;
        EventLogger event = RecoVideoAdapter.buildVideoEvent(entity);
        event.putParam(StringDecoder.decode("ite$m_i%d"), entity.getItemId());
        event.putParam(StringDecoder.decode("sub$_ac%tio&n"), StringDecoder.decode("blo$ck"));
        ShowOptions.Defaults.invokeWithDefaults(event, false, 3);
        // notifyChanged(true) is called on both paths, so listeners refresh however the action
        // ends.
        recoVideoAdapter.userRepository.notifyChanged(true);
    }

    @Override
    public final void onFailed() {
        String str = RecoVideoAdapter.sessionId;
        RecoVideoAdapter recoVideoAdapter = this.owner;
        EventLogger event = RecoVideoAdapter.buildVideoEvent(this.entity);
        event.putParam(StringDecoder.decode("sub$_ac%tio&n"), StringDecoder.decode("rep$ort"));
        ShowOptions.Defaults.invokeWithDefaults(event, false, 3);
        recoVideoAdapter.userRepository.notifyChanged(true);
    }
}
