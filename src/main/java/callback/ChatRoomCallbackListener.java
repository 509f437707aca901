/*
 * Contract for a chat-room session handler, generic over an observer value type C and a Payload
 * type D: it builds a Payload from UserInfoParams, accepts observers, and receives lifecycle
 * callbacks that each carry a D.
 */
package callback;

import app.userinfo.CallState;
import app.userinfo.UserInfoParams;

public interface ChatRoomCallbackListener<C, D extends Payload> {
    Payload createSession(UserInfoParams params);

    void onAttach(SessionObserver<CallState> observer);

    void onCancel(D data);

    void onError(D data);

    void onFinish(D data);

    void onPause(D data);

    void onResume(D data);

    void onRetry(D data);

    void onStart(D data);

    void onStop(D data);

    void onUpdate(D data, boolean flag);

    void addObserver(SessionObserver<C> sessionObserver);
}
