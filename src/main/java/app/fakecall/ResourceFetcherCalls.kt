package app.fakecall

import app.fakecall.wire.CallBizInfo
import app.fakecall.wire.TriggerFakeCallResponse
import app.fakecall.wire.TriggerScene
import app.paging2.Result2
import app.room2.ResourceFetcher

/**
 * [ResourceFetcher.fetchResource] under the name FakeCallTrigger2 calls: asks the server to trigger a fake call of
 * [type] for [scene] (and [targetUid], empty for none) and returns the first reply.
 */
suspend fun ResourceFetcher.triggerFakeCall(
    type: CallBizInfo,
    scene: TriggerScene,
    targetUid: String
): Result2<TriggerFakeCallResponse> = fetchResource(type, scene, targetUid)
