/*
 * Pairs a player's uid with a task name, both nullable and null by default, and renders them in a
 * one-line toString.
 */
package app.live.model2

import app.text.StringDecoder
import com.google.gson.annotations.SerializedName

data class PlayGameTask (
    @SerializedName("uid")                      val userId: String? = null,             // play user uid
    @SerializedName("task_name")                val taskName: String? = null            // task name
) {
    override fun toString(): String {
        return buildString {
            // Either field is appended as "null" when no value was supplied.
            append(StringDecoder.decode("Pla\$yGa%meT&ask'Tip(sIn)fo(*uid+="))
            append(userId).append(", t\$ask%Nam&e=")
            append(taskName).append(')')
        }
    }

}
