/*
 * Turns a SceneType into a scene request action and opens a MallSceneService response stream for
 * it. It then launches Fetch on the IO dispatcher to take the first response, so the caller's
 * continuation gets a Result2 of MallInfo.
 */
package app.lookup;

import com.beltevik.lib.scommon.RPCReason;

import coroutines.CoroutineLauncher;
import app.concurrent.Dispatchers;
import kotlin.coroutines.Continuation;
import app.network8.FakeCallOptions;
import app.proto.BannerConfig;
import app.proto.MallSceneService;
import app.proto.MallInfoRequest;
import app.proto.AfterCallAction;
import app.proto2.ApiResponse;
import app.text.AppUtils;
import app.mall.SceneType;
import app.paging2.Result2;
import app.mall.MallInfo;

import kotlinx.coroutines.flow.Flow;

public final class MallInfoSource implements MallInfoService {
    public final MallSceneService service;

    public MallInfoSource(MallSceneService service) {
        this.service = service;
    }

    @Override
    public final Object fetchMallInfo(SceneType sceneType, Continuation<? super Result2<MallInfo>> continuation) {
        int value = sceneType.getValue();
        AfterCallAction requestType;
        // Scene value 0 maps to GET_MALL_INFO_SCENE_NONE and 1 to GET_MALL_INFO_SCENE_BS; any
        // other value, such as 2, leaves requestType null.
        if (value != 0) {
            if (value != 1) {
                requestType = null;
            } else {
                requestType = AfterCallAction.GET_MALL_INFO_SCENE_BS;
            }
        } else {
            requestType = AfterCallAction.GET_MALL_INFO_SCENE_NONE;
        }
        // Unknown scene values fall back to the first constant
        AfterCallAction sceneRequestType = requestType == null ? AfterCallAction.values()[0] : requestType;
        // The request carries an empty byte string payload and is sent with the user-action
        // reason.
        Flow<ApiResponse<BannerConfig>> flow = this.service.streamSceneInfo(new MallInfoRequest(sceneRequestType, okio.ByteString.EMPTY), RPCReason.RPC_REASON_USER_ACTION.getValue(), null, null, FakeCallOptions.MIDDLE, AppUtils.decode(""));
        // Fetch gets no continuation of its own; the caller's continuation is handed to the
        // launcher instead.
        return CoroutineLauncher.launch(Dispatchers.IO, new Fetch(flow, null), continuation);
    }
}
