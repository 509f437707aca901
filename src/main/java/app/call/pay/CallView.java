/*
 * Contract a call screen fulfils so call code can switch its loading, answer and hang-up states
 * and muting, open the call page and close it.
 */
package app.call.pay;

import android.content.Context;

import app.avatar3.CallScene;

public interface CallView {

    void showLoading();

    void hideLoading();

    void showAnswerState(boolean showing);

    void showHangUpState(boolean hangup);

    void showCallPage(int statCallType, Context context);

    CallScene getCallScene();

    void setMuted(boolean muted);

    void dismiss();
}
