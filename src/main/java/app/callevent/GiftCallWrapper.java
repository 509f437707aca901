package app.callevent;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Event posted for a gift message received in a call (scene "calling"): the call chat adds the
 * gift to its list and plays it.
 */
public final class GiftCallWrapper {

    public final IMMessage message;

    public GiftCallWrapper(IMMessage message) {
        this.message = message;
    }
}
