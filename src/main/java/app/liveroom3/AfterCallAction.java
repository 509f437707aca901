package app.liveroom3;

/**
 * A delayed step of the streaming controller's channel events, picked by type. Type 0: posted 600
 * ms after the anchor's first remote video frame was decoded (ChannelEventTask case 14 clears the
 * shared first-frame flag first), it takes that frame as rendered through
 * {@link BaseLiveController#handleRemoteRenderSuccess}, as a render-success event does.
 */
public final class AfterCallAction implements Runnable {
    public final BaseLiveController controller;
    public final int uid;
    public final int type;

    public AfterCallAction(BaseLiveController controller, int uid, int type) {
        this.controller = controller;
        this.uid = uid;
        this.type = type;
    }

    @Override
    public final void run() {
        if (type == 0) {
            BaseLiveController.handleRemoteRenderSuccess(controller, uid);
        }
    }
}
