/*
 * Coroutine body started by LiveRoomGuidePresenter.onRoomInfo. It waits two seconds, then asks the
 * catalog repository for a gift guide for video or normal rooms, and schedules a GuideTask on the
 * presenter's main handler after the returned wait. Whatever that step yields, it then suspends on
 * a second check. That check gives FALSE at once when the activity is unavailable or the stored
 * flag is off; otherwise ShowSuperLuckyGuide is launched to resume it. The label field records the
 * suspension point, so invokeSuspend is re-entered with the result of the pending call.
 */
package app.liveroom.ui;

import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

import catalog.CatalogRepository;
import catalog.OrderHolder;

import chat.beltevik.videocall.live.base_comm.BaseRoomParams;
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo;

import com.beltevik.lib.wire.publish.NetException;

import kotlin.Unit;

import app.gift.resource.GuideSendGift;
import app.util3.AppLogger;
import app.paging2.Failure;
import app.paging2.Result2;
import app.paging2.Success;
import text.StringDecoder;
import app.diagnostics.ActivityUtils;
import app.diagnostics.MmkvStore;

public final class CheckAndShowGuide extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the delay, 1 after it, 2 after the catalog fetch, 3 after the final
     * check; any other value throws.
     */
    public int label;
    public final LiveRoomInfo info;
    public final LiveRoomGuidePresenter presenter;

    public CheckAndShowGuide(LiveRoomInfo liveRoomInfo, LiveRoomGuidePresenter liveRoomGuidePresenter, kotlin.coroutines.Continuation<? super CheckAndShowGuide> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.info = liveRoomInfo;
        this.presenter = liveRoomGuidePresenter;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation) new CheckAndShowGuide(this.info, this.presenter, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance, so every launch starts at label 0.
        return ((CheckAndShowGuide) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        LiveRoomGuidePresenter liveRoomGuidePresenter = this.presenter;
        LiveRoomInfo liveRoomInfo = this.info;
        checkGuide:
        {
            guideFetched:
            {
                // Case 1 falls through to the room-type check, case 2 jumps past the fetch with
                // its result already in obj, and case 3 means the final check has completed.
                switch (this.label) {
                    case 0:
                        kotlin.ResultKt.throwOnFailure(obj);
                        this.label = 1;
                        // Label is set to 1 before the 2000 ms delay, so if the delay suspends the
                        // coroutine returns here and resumes in case 1.
                        if (coroutines.DelayHelper.delay(2000L, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        break;
                    case 1:
                        kotlin.ResultKt.throwOnFailure(obj);
                        break;
                    case 2:
                        kotlin.ResultKt.throwOnFailure(obj);
                        break guideFetched;
                    case 3:
                        kotlin.ResultKt.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    default:
                        throw new IllegalStateException(StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                }
                // Rooms that are neither video nor normal skip the gift guide fetch but still
                // reach the super lucky guide check below.
                if (!liveRoomInfo.isRoomTypeVideo() && !liveRoomInfo.isRoomTypeNormal()) {
                    break checkGuide;
                }
                CatalogRepository catalogRepository = OrderHolder.lazyInstance.getValue();
                int roomType = liveRoomInfo.getRoomType();
                String liveId = liveRoomInfo.getLiveId();
                // A null live id or anchor uid is replaced by a decoded fallback, so the fetch
                // never gets null arguments.
                if (liveId == null) {
                    liveId = StringDecoder.decode("");
                }
                BaseRoomParams baseRoomParams = liveRoomGuidePresenter.roomParams;
                String anchorUid = baseRoomParams != null ? baseRoomParams.getAnchorUid() : null;
                if (anchorUid == null) {
                    anchorUid = StringDecoder.decode("");
                }
                // Label 2 is set before the call so that a suspended fetch resumes straight into
                // the result handling.
                this.label = 2;
                obj = catalogRepository.fetchZenleVex(liveId, anchorUid, roomType, this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            Result2 result2 = (Result2) obj;
            // Success and Failure are tested separately; a result that is neither does nothing
            // here.
            if (result2 instanceof Success) {
                GuideSendGift guideSendGift = (GuideSendGift) ((Success) result2).value;
                AppLogger.instance.debug(StringDecoder.decode("Sen$dGi%ftG&uid'eCo(ntr)oll*er"), StringDecoder.decode("che$ckG%ift&Gui'de (onS)ucc*ess+: ") + String.valueOf(guideSendGift));
                // waitSecond is in seconds: a value of 5 posts the task 5000 ms later, and a null
                // guide posts it with no delay. GuideTask type 0 shows nothing for a null guide.
                liveRoomGuidePresenter.mainHandler2.postDelayed(new GuideTask(liveRoomGuidePresenter, 0, liveRoomInfo, guideSendGift), (guideSendGift != null ? guideSendGift.waitSecond : 0) * 1000L);
            }
            if (result2 instanceof Failure) {
                Throwable th = ((Failure) result2).cause;
                // Only NetException causes are logged; other failures pass silently to the next
                // step.
                if (th instanceof NetException) {
                    AppLogger.instance.error(StringDecoder.decode("Sen$dGi%ftG&uid'eCo(ntr)oll*er"), StringDecoder.decode("che$ckG%ift&Gui'de (Fai)l: ") + String.valueOf((NetException) th));
                }
            }
        }
        // Label 3 is set before suspending, so a later resume just returns Unit.
        this.label = 3;
        liveRoomGuidePresenter.getClass();
        // Suspends until the super lucky guide check has resumed with its result
        kotlin.coroutines.SafeContinuation safeContinuation = new kotlin.coroutines.SafeContinuation<>(interception.ContinuationIntercepts.intercepted(this));
        Handler mainHandler = ActivityUtils.mainHandler;
        FragmentActivity activity = liveRoomGuidePresenter.activity;
        // An unavailable activity resumes FALSE without reading the stored flag.
        if (ActivityUtils.isUnavailable(activity == null ? null : activity)) {
            safeContinuation.resumeWith(Boolean.FALSE);
        } else {
            MmkvStore mmkvStore = MmkvStore.INSTANCE;
            String key = StringDecoder.decode("sho$w_s%upe&r_l'uck(y_g)uid*e");
            Boolean defaultValue = Boolean.TRUE;
            mmkvStore.getClass();
            // The flag defaults to TRUE, so the guide is attempted until ShowSuperLuckyGuide
            // stores false under this key.
            if (!MmkvStore.getBoolean(key, defaultValue)) {
                AppLogger logger = AppLogger.instance;
                AppLogger.log(StringDecoder.decode("Sen$dGi%ftG&uid'eCo(ntr)oll*er"),
                        StringDecoder.decode("sho$wSu%per&Luc'kyR(ank)Gui*de +isS,how-ed .ret/urn"));
                safeContinuation.resumeWith(Boolean.FALSE);
            } else {
                coroutines.CoroutineLauncher.launch(scopes.LifecycleScopes.getLifecycleScope(liveRoomGuidePresenter.owner), dispatch.Dispatchers.Main, null, new ShowSuperLuckyGuide(liveRoomGuidePresenter, safeContinuation, null), 2);
            }
        }
        // getOrThrow yields the Boolean if it was resumed synchronously; otherwise the coroutine
        // suspends. Either way the Boolean is not used further, because case 3 just returns Unit.
        if (safeContinuation.getOrThrow() == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
