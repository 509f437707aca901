/*
 * Records one processed user on the main thread for GroupVoiceSendJob. It increments
 * ReportRequest.sendCount, adds the user's uid to the shared uid list, and writes the count into
 * the tv_tips view of ReportRequest.dialog. When the count reaches the group size, it logs an
 * analytics event carrying every collected uid and dismisses the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.widget.TextView;

import kotlin.ResultKt;
import kotlin.Unit;
import analytics.sender.ShowOptions;
import app.analytics.EventLogger;
import app.text.StringDecoder;
import app.util3.ResourceUtils;
import chat.beltevik.videocall.R;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public final class ProgressUpdateJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public ProgressUpdateJob(ArrayList<String> arrayList, UserInfo userInfo, List<? extends UserInfo> list, kotlin.coroutines.Continuation<? super ProgressUpdateJob> continuation) {

        super(2, (kotlin.coroutines.Continuation) continuation);
        this.uidList = arrayList;
        this.user = userInfo;
        this.users = (List<UserInfo>) list;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Passes the same uid list, user and group list to the new instance, so each run appends
        // to the caller's list.
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new ProgressUpdateJob(uidList, user, users, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completionResult) {
        return ((ProgressUpdateJob) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) completionResult)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Incremented before the text update and the completion check, so the first user shows 1
        // and not 0.
        ReportRequest.sendCount++;
        uidList.add(user.getUid());

        Dialog shownDialog = ReportRequest.dialog;
        // If there is no dialog, the count and uid list still update but no text is shown.
        TextView textView = shownDialog != null ? (TextView) shownDialog.findViewById(R.id.tv_tips) : null;
        if (textView != null) {
            // Shows the voice_sending string, then the count over the group size; for example, the
            // second of five users gives "… 2/5".
            textView.setText(ResourceUtils.getStringById(R.string.voice_sending) + " " + ReportRequest.sendCount + "/" + users.size());
        }
        // Equality with the group size marks the last user; the event and dismissal happen once
        // per run, given that sendCount was reset to 0 at the start.
        if (ReportRequest.sendCount == users.size()) {
            EventLogger event = new EventLogger(StringDecoder.decode("gro$up_%sen&d_u'ses"));
            event.putParam(StringDecoder.decode("CON$TEN%T"), uidList.toString());
            ShowOptions.Defaults.invokeWithDefaults(event, false, 3);
            Dialog dialog = ReportRequest.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        return Unit.INSTANCE;
    }

    public final ArrayList<String> uidList;

    public final UserInfo user;

    public final List<UserInfo> users;
}
