/*
 * Fetches the mall task reward popup from the state store. On success it shows a reward dialog on
 * the owning activity and records when the next request may be made. invokeSuspend is a two-state
 * machine over label: state 0 starts the fetch and may suspend, and state 1 takes the resumed
 * result. Both states then continue into the same result handling.
 */
package analytics.params;

import app.accessors.ServiceAccessor;
import app.accessors.StateStore;
import app.dialog.GameStoreRewardDialog;
import app.feature.PopupSchedule;
import chat.beltevik.videocall.act.MainActivity;
import app.paging2.Failure;
import app.paging2.Result2;
import app.paging2.Success;
import app.popup.PopupContent;
import app.popup.PopupType;
import app.diagnostics.MmkvStore;
import app.text.StringDecoder;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import java.util.Collection;
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RewardDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds 0 before the fetch and 1 once the fetch has started; any other value makes
     * invokeSuspend throw.
     */
    public int label;

    public final MainActivity owner;

    public RewardDialogCoroutine(MainActivity owner, Continuation<? super RewardDialogCoroutine> completion) {
        super(2, (Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new RewardDialogCoroutine(
                this.owner,
                (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RewardDialogCoroutine) (Object) this.create(
                (kotlinx.coroutines.CoroutineScope) scope,
                (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            default:
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            case 0:
                ResultKt.throwOnFailure(result);
                StateStore dialogUnlockViewModel = ServiceAccessor.getService();
                PopupType type = PopupType.POPUP_TYPE_MALL_TASK_REWARD_RECEIVE;
                // label becomes 1 before the call, so if fetchPopup suspends, the resumption
                // enters case 1 rather than starting another fetch.
                this.label = 1;
                result = dialogUnlockViewModel.fetchPopup(type, this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
        }

        Result2 outcome = (Result2) result;
        if (outcome instanceof Success) {
            PopupSchedule schedule = (PopupSchedule) ((Success) outcome).value;
            PopupContent content = schedule.getPopupData();
            // The dialog needs non-null popup content with at least one reward; an empty list
            // skips the dialog but not the time stamp below.
            if (content != null && !((Collection) content.getRewardList()).isEmpty()) {
                int dialogStyle = GameStoreRewardDialog.dialogStyle;
                FragmentManager manager = this.owner.getSupportFragmentManager();
                String stringBuilder = StringDecoder.stripNoiseChars("Gam$eSt%ore&Rew'ard(Dia)log");
                // A fragment already registered under the decoded tag means a dialog is already
                // present, so no second one is added; the content reaches the new dialog through
                // its arguments, under a decoded key.
                if (manager.findFragmentByTag(stringBuilder) == null) {
                    Bundle bundle = new Bundle();
                    String key = StringDecoder.stripNoiseChars("pop$up_%dat&a");
                    bundle.putSerializable(key, content);
                    GameStoreRewardDialog dialog = new GameStoreRewardDialog();
                    dialog.setArguments(bundle);
                    dialog.show(manager, stringBuilder);
                }
            }

            String key2 = StringDecoder.stripNoiseChars("can$_re%que&st_'gam(e_r)ewa*rd_+nex,t_t-ime");
            // The next allowed time is stored in whole seconds after every success, whether or not
            // a dialog was shown: 5,000,900 ms gives 5,000 s, and an interval of 60 stores 5,060.
            long nowSeconds = System.currentTimeMillis() / (long) 1000;
            long nexttime = nowSeconds + schedule.getInterval();
            Long nexttimeLong = new Long(nexttime);
            MmkvStore.put(nexttimeLong, key2);
        }

        // A failure, cancellation included, leaves both the store and the dialog untouched.
        if (outcome instanceof Failure) {
            boolean cancelled = ((Failure) outcome).cause instanceof CancellationException;
        }

        return Unit.INSTANCE;
    }
}
