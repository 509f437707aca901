/*
 * Coroutine body that fills the block dialog's title and tips text once the user's profile has
 * loaded. blockUser launches it in the activity's lifecycle scope while the dialog is being shown,
 * so the texts can change after the dialog appears. Label 0 starts the fetch, and label 1 resumes
 * after fetchUser suspended. Both paths reach the same text-setting code.
 */
package app.dialog;

import android.widget.TextView;

import app.account3.UserRepository;
import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.UserProperties;
import cipher.StringCipher;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import upload.ChatViewUtils;

public final class BlockDialogTextUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the first run, 1 once fetchUser has been called; any other value is an invalid
     * resume and throws IllegalStateException.
     */
    public int label;
    public final String userId;
    public final TextView titleView;
    public final TextView tipsView;

    public BlockDialogTextUpdater(String userId, TextView titleView, TextView tipsView, Continuation<? super BlockDialogTextUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.userId = userId;
        this.titleView = titleView;
        this.tipsView = tipsView;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringCipher.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            // Resumed after fetchUser suspended: the fetched user arrives as the resume value.
            ResultKt.throwOnFailure(it);
        } else {
            ResultKt.throwOnFailure(it);
            UserRepository repository = UserRepository.INSTANCE;
            this.label = 1;
            it = UserRepository.fetchUser(repository, userId, this);
            if (it == suspended) {
                return suspended;
            }
        }

        UserProperties user = (UserInfo) it;
        // A null user or a null nickname leaves both texts as the layout set them.
        if (user != null) {
            String nick = user.getNickName();
            if (nick != null) {
                titleView.setText(ChatViewUtils.getStringFormatted(R.string.block_dialog_title, nick));
                // The tips string gets one of two pronoun arguments, picked by isMale.
                if (user.isMale()) {
                    tipsView.setText(ChatViewUtils.getStringFormatted(R.string.block_dialog_tips, StringCipher.decode("him")));
                } else {
                    tipsView.setText(ChatViewUtils.getStringFormatted(R.string.block_dialog_tips, StringCipher.decode("her")));
                }
            }
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        TextView titleView = this.titleView;
        TextView tipsView = this.tipsView;
        return (Continuation<Unit>) (Continuation) new BlockDialogTextUpdater(userId, titleView, tipsView, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object f1, Object f2) {
        // Entry the launcher calls: it creates a new instance and runs it once with Unit as the
        // first resume value.
        return ((BlockDialogTextUpdater) (Object) create((CoroutineScope) f1, (Continuation) f2)).invokeSuspend(Unit.INSTANCE);
    }
}
