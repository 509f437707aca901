/*
 * Calling this function with Unit sets hasReportShowEvent to true on the RecoVideoEntity it holds.
 */
package app.ui

import chat.beltevik.videocall.lib_commons.model.video.RecoVideoEntity
import kotlin.jvm.internal.Lambda

internal class ReportShowEventLambda(val entity: RecoVideoEntity) :
    Lambda<Unit>(1), (Unit) -> Unit {

    override operator fun invoke(it: Unit) {
        entity.hasReportShowEvent = true
    }

}
