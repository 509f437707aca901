package host;

import app.codec.api.StatusCode2;

/**
 * The host a stream node runs in (the node graph), as the video decoder tells it of a failure: a
 * codec error, or an end of stream it could not pass on.
 */
public interface StreamHost {
    void notifyStatus(StatusCode2 status);
}
