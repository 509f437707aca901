package app.relation

import app.network8.CacheMode
import app.network8.FakeCallOptions
import app.proto2.ApiResponse
import kotlinx.coroutines.flow.Flow

/**
 * The relation service's calls (intimacy list, image reward status, image detail, follow relation,
 * image invite), as [RelationClient] sends them and the intimacy data source calls them. Each call
 * gives a cold flow of the one response.
 */
interface RelationGateway {
    fun listIntimacy(
        request: ListIntimacyRequest,
        retryCount: Int,
        cacheMode: CacheMode?,
        timeoutMs: Long?,
        options: FakeCallOptions?,
        callerTag: String,
    ): Flow<ApiResponse<IntimacyResponse>>

    fun getImageRewardStatus(
        request: TargetUidMessage,
        retryCount: Int,
        cacheMode: CacheMode?,
        timeoutMs: Long?,
        options: FakeCallOptions?,
        callerTag: String,
    ): Flow<ApiResponse<GetIntimacyImRewardStatus>>

    fun getImageDetail(
        request: IntimacyDetailRequest,
        retryCount: Int,
        cacheMode: CacheMode?,
        timeoutMs: Long?,
        options: FakeCallOptions?,
        callerTag: String,
    ): Flow<ApiResponse<ImageDetailResponse>>

    fun getUserFollowRelation(
        request: UserFollowRelationRequest,
        retryCount: Int,
        cacheMode: CacheMode?,
        timeoutMs: Long?,
        options: FakeCallOptions?,
        callerTag: String,
    ): Flow<ApiResponse<UserFollowRelationResponse>>

    fun inviteImageCyUser(
        request: InviteImageRequest,
        retryCount: Int,
        cacheMode: CacheMode?,
        timeoutMs: Long?,
        options: FakeCallOptions?,
        callerTag: String,
    ): Flow<ApiResponse<InviteImageResponse>>
}
