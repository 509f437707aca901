package app.lorrirel

import app.call.report.SceneFromHelper

/**
 * SceneFromHelper in the Kotlin form the video call component calls it: updateFrom(from =) sets the
 * page origin alone (a null argument keeps the current value, as the helper does).
 */
object SceneFrom {
    fun getPageFrom(): String? = SceneFromHelper.getPageFrom()

    fun updateFrom(from: String? = null, sceneFrom: String? = null) =
        SceneFromHelper.updateFrom(from, sceneFrom, 0)
}
