package app.inbox;

import java.util.ArrayList;

import app.abtest.CallMessageHandler;
import com.netease.nimlib.sdk.Observer;

/**
 * The received-message dispatch under the name the NIM startup task registers it by: the
 * listeners are CallMessageHandler's observers (told of a newer unread call message), and the
 * message observer is its shared type-0 batch observer, which drops cancelled call pairs before
 * handing each message to CallMessageHandler.
 */
public final class InboxObserver {
    public static final ArrayList listeners = CallMessageHandler.INSTANCE.getObservers();

    /** Raw, as the IM service's observeReceiveMessage takes it (the observer takes any event). */
    public static final Observer messageObserver = CallMessageHandler.INSTANCE.getMessageObserver();

    private InboxObserver() {
    }
}
