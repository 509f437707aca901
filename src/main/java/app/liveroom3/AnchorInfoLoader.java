/*
 * Loads the profile of the room owner and hands it to LiveEndedHolder as an AnchorInfo.
 * invokeSuspend is a resumable coroutine body. At label 0 it asks RecoApi for a user info list
 * keyed by the view model's ownerSessionId and may suspend. At label 1 it continues with the
 * result that was delivered. Only the first list entry is converted and passed to
 * LiveEndedHolder.bindAnchor. Exceptions from the request, the resumed result or the conversion
 * are logged through ComposeMeasureHelper.logException, and the coroutine then ends with Unit
 * instead of failing the launching scope.
 */
package app.liveroom3;

import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.UserProperties;
import chat.beltevik.videocall.lib_commons.model.live.AnchorInfo;

import java.util.ArrayList;

import api.RecoApi;
import app.liveroom.LiveRoomViewModel;
import app.network.ServiceCache;
import app.network.form.Response2;
import text.StringDecoder;
import app.util3.AppLogger;

import analytics.params.ComposeMeasureHelper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AnchorInfoLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point. It is 0 before the request and 1 once getUserInfoList has suspended. Any other
     * value makes invokeSuspend throw.
     */
    public int label;
    public final LiveEndedHolder this$0;

    public AnchorInfoLoader(LiveEndedHolder liveEndedHolder, Continuation<? super AnchorInfoLoader> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = liveEndedHolder;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh instance bound to the same holder. invoke runs it with label 0, so every
        // launch starts at the request.
        return (Continuation<Unit>) (Continuation) new AnchorInfoLoader(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((AnchorInfoLoader) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        LiveEndedHolder liveEndedHolder = this.this$0;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            try {
                Object service = ServiceCache.getService(RecoApi.class, true, true);
                LiveRoomViewModel liveRoomViewModel = liveEndedHolder.viewModel;
                if (liveRoomViewModel == null) {
                    liveRoomViewModel = null;
                }
                // String.valueOf turns a null session id into the text "null" rather than
                // throwing, so the request is still sent.
                String valueOf = String.valueOf(liveRoomViewModel.ownerSessionId.getValue());
                String stripNoiseChars = StringDecoder.stripNoiseChars("age$,co%unt&ry,'gen(der),av*ata+r_u,rl,-nic.kna/me,0inc1ome2_le3vel4,sp5eci6e_l7eve8l");
                // The label is set before the call. When the API resumes this continuation,
                // invokeSuspend enters the label 1 branch instead of issuing the request again.
                this.label = 1;
                obj = ((RecoApi) service).getUserInfoList(valueOf, stripNoiseChars, this);
                // A suspended result arrives later through a resume. An immediate result falls
                // straight through to the response handling below.
                if (obj == coroutine_suspended) {
                    return coroutine_suspended;
                }
            } catch (Exception e) {
                AppLogger appLogger = AppLogger.instance;
                String stripNoiseChars2 = StringDecoder.stripNoiseChars("xhs$-lo%g");
                ComposeMeasureHelper.logException("req$ues%tPh&oto'Wal(l e)rro*r: ", new StringBuilder(), e, appLogger, stripNoiseChars2);
                return Unit.INSTANCE;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            try {
                // Rethrows a failure carried by the resumed result, so a failed request is logged
                // exactly like a synchronous one.
                ResultKt.throwOnFailure(obj);
            } catch (Exception e2) {
                AppLogger appLogger = AppLogger.instance;
                String stripNoiseChars2 = StringDecoder.stripNoiseChars("xhs$-lo%g");
                ComposeMeasureHelper.logException("req$ues%tPh&oto'Wal(l e)rro*r: ", new StringBuilder(), e2, appLogger, stripNoiseChars2);
                return Unit.INSTANCE;
            }
        }
        try {
            Response2 response2 = (Response2) obj;
            // An unsuccessful response or null data is dropped without logging, and the holder is
            // left as it was.
            if (response2.isSuccess()) {
                ArrayList arrayList = (ArrayList) response2.getData();
                if (arrayList != null) {
                    // Only the first entry is used. An empty list makes get(0) throw, and the
                    // catch below logs it.
                    UserProperties userInfo = (UserInfo) arrayList.get(0);
                    if (userInfo != null) {
                        String specieLevel = userInfo.getSpecieLevel();
                        // A missing level is replaced by a fixed default before parseInt. Text
                        // that is not numeric throws NumberFormatException, which is logged below.
                        if (specieLevel == null) {
                            specieLevel = StringDecoder.stripNoiseChars("0");
                        }
                        // Only uid, nickname, avatar, country, gender, age and the parsed level
                        // come from the response. The remaining arguments are passed as fixed
                        // null, zero and false values.
                        AnchorInfo anchorInfo = new AnchorInfo(userInfo.getUid(), userInfo.getNickName(), userInfo.getAvatarUrl(), userInfo.getCountry(), null, userInfo.getGender(), userInfo.getAge(), null, Integer.parseInt(specieLevel), 0, false, null, null, null, 0, 32400, null);
                        LiveEndedHolder.bindAnchor(liveEndedHolder, anchorInfo);
                    }
                }
            }
        } catch (Exception e3) {
            AppLogger appLogger = AppLogger.instance;
            String stripNoiseChars2 = StringDecoder.stripNoiseChars("xhs$-lo%g");
            ComposeMeasureHelper.logException("req$ues%tPh&oto'Wal(l e)rro*r: ", new StringBuilder(), e3, appLogger, stripNoiseChars2);
        }
        return Unit.INSTANCE;
    }
}
