package chat.beltevik.videocall.internal.activity.user

import api.UserApi
import app.paging3.PagedResponse
import chat.beltevik.videocall.lib_commons.model.user.UserGiftItem
import kotlinx.coroutines.flow.Flow

/** The gift wall of [targetUid] ([UserApi.getGiftWall]), under the name the gift wall screen calls. */
fun UserApi.fetchGiftWall(targetUid: String): Flow<PagedResponse<UserGiftItem>> = getGiftWall(targetUid)
