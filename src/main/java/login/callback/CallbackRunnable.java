/*
 * One Runnable with two jobs, chosen by kind as set by the constructor that was used. Kind 0
 * builds a JSON reply from arg and the DetectIssueStatus success flag and runs it in the
 * ComInfoJsImp page through a javascript: URL. Kind 1 passes the listener set, arg and event to
 * ListenerSetEvents.b5. The fields are typed Object and cast back in run, so each constructor must
 * store target and extra as run expects them.
 */
package login.callback;

import app.telemetry.DetectIssueStatus;

import app.text.StringDecoder.AppUtils;

import chat.beltevik.videocall.internal.activity.login.ComInfoJsImp;
import chat.beltevik.videocall.lib_commons.web.JsHelper;

import com.google.android.exoplayer2.util.ListenerSet;

import java.util.concurrent.CopyOnWriteArraySet;

import okhttp3.OkHttpClient;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final int arg;
    public final Object extra;
    public final Object target;

    public CallbackRunnable(int i, DetectIssueStatus detectIssueStatus, ComInfoJsImp comInfoJsImp) {
        this.kind = 0;
        this.arg = i;
        this.target = detectIssueStatus;
        this.extra = comInfoJsImp;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DetectIssueStatus detectIssueStatus = (DetectIssueStatus) this.target;
                ComInfoJsImp comInfoJsImp = (ComInfoJsImp) this.extra;
                OkHttpClient okHttpClient = JsHelper.httpClient;
                // arg is the id given to buildResponseJson, and the success flag goes in as the
                // text "true" or "false".
                String json = JsHelper.buildResponseJson(this.arg, AppUtils.stripNoiseChars("sub$mit%Fee&dba'ckI(d"), String.valueOf(detectIssueStatus.isSuccess()));
                // Loading a javascript: URL runs the call in the page, with the JSON as its
                // argument between the brackets.
                comInfoJsImp.getWeb().loadUrl(AppUtils.stripNoiseChars("jav$asc%rip&t:o'nAp(pFu)nct*ion+Cal,lba-ck(") + json + ")");
                return;
            default:
                // Every kind other than 0 takes this path; only the second constructor sets kind,
                // to 1.
                com.google.android.exoplayer2.util.ListenerSetEvents.b5((CopyOnWriteArraySet) this.target, this.arg, (ListenerSet.Event) this.extra);
                return;
        }
    }

    public CallbackRunnable(CopyOnWriteArraySet copyOnWriteArraySet, int i, ListenerSet.Event event) {
        this.kind = 1;
        this.target = copyOnWriteArraySet;
        this.arg = i;
        this.extra = event;
    }
}
