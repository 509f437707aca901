package upload

import api.UserApi
import chat.beltevik.videocall.lib_commons.model.GuideTaskModel
import chat.beltevik.videocall.lib_commons.model.UserGuideModel
import kotlinx.coroutines.flow.Flow

// The guide requests of UserApi (Java) under the names and named arguments the live guide task
// calls them with.

/** [UserApi.getUserGuideList], the stored open time sent as its install time. */
fun UserApi.getUserGuideList(openTime: Long): Flow<GuideTaskModel> = getUserGuideList(openTime)

/** [UserApi.userGuide] (user/user_guide), its arguments in the same order. */
fun UserApi.getUserGuide(
    guideType: String?,
    guideIdx: Int,
    openTimestamp: Long,
    showFlashChatCnt: Int,
    showFlashLiveCnt: Int,
    checkWindowTimestamp: Long,
    liveTimestamp: Long,
    humanType: String
): Flow<UserGuideModel> = userGuide(
    guideType, guideIdx, openTimestamp, showFlashChatCnt, showFlashLiveCnt,
    checkWindowTimestamp, liveTimestamp, humanType
)
