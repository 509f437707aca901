/*
 * Sends a channel's translation enable flag to the LiveService and reports the resulting flags.
 * loadTranslation maps the channel type to a TranslationScene, builds a TranslationSceneSwitch and
 * obtains the response flow. CoroutineLauncher.withContext with Dispatchers.IO then runs a
 * TranslationFetch over it, yielding a Result2 of FlagSet. The service and the user-action RPC
 * reason are fixed at construction and also exposed under second names.
 */
package app.translation;

import app.feature.FeatureRequests;
import app.feature.LiveService;
import app.feature.TranslationScene;
import app.feature.TranslationSceneInfo;
import app.feature.TranslationSceneSwitch;
import app.flags2.FlagSet;
import app.network8.FakeCallOptions;
import app.paging2.Result2;
import app.proto2.ApiResponse;
import backend.BackendApi;
import com.beltevik.lib.scommon.RPCReason;
import kotlin.coroutines.Continuation;
import coroutines.CoroutineLauncher;
import coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;

public final class TranslationSource implements translateapi.TranslateService {

    public final LiveService repository;
    /**
     * The user-action RPC reason, sent with every switch request.
     */
    public final int reason;
    /** {@link #repository} and {@link #reason} under the names the main page's translation check (app.main2.TranslationSync) sends its availability request by. */
    public final LiveService api;
    public final int requestContext;

    public TranslationSource(FeatureRequests featureRequests) {
        // The passed FeatureRequests is stored as a LiveService; api below refers to the same
        // object.
        this.repository = featureRequests;
        this.reason = RPCReason.RPC_REASON_USER_ACTION.getValue();
        this.api = this.repository;
        this.requestContext = this.reason;
    }

    public final Object loadTranslation(int channelType, boolean isEnabled, Continuation<? super Result2<FlagSet>> continuation) {
        LiveService liveService = this.repository;
        Object operation = TranslationSceneSwitch.Companion;
        // Channel type 0..3 maps to a translation scene, anything else falls back to none
        TranslationScene convertChannel;
        switch (channelType) {
            case 0:
                convertChannel = TranslationScene.TRANSLATION_SCENE_NONE;
                break;
            case 1:
                convertChannel = TranslationScene.TRANSLATION_SCENE_IM;
                break;
            case 2:
                convertChannel = TranslationScene.TRANSLATION_SCENE_CALL;
                break;
            case 3:
                convertChannel = TranslationScene.TRANSLATION_SCENE_LIVE;
                break;
            default:
                convertChannel = null;
                break;
        }
        // Out-of-range types, e.g. 7 or -1, reach here as null and are sent as the same scene as
        // type 0.
        if (convertChannel == null) {
            convertChannel = TranslationScene.TRANSLATION_SCENE_NONE;
        }
        // The request carries the resolved scene and isEnabled unchanged; TranslationFetch turns
        // the reply into the FlagSet.
        Flow<ApiResponse<TranslationSceneInfo>> translationAction = liveService.operateTranslation(new TranslationSceneSwitch(convertChannel, isEnabled, 4), this.reason, null, null, FakeCallOptions.MIDDLE, BackendApi.stripNoiseChars(""));
        return CoroutineLauncher.withContext(Dispatchers.IO, new TranslationFetch(translationAction, null), continuation);
    }

    /** {@link #loadTranslation} under the name the chat input's translate switch calls. */
    @Override
    public final Object switchTranslate(int channelType, boolean enable, Continuation<? super Result2<FlagSet>> continuation) {
        return loadTranslation(channelType, enable, continuation);
    }
}
