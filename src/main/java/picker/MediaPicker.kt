package picker

import android.app.Activity
import com.luck.picture.lib.PictureSelector

/** The picture selector of an activity, under the name the moment publish screen starts it by. */
object MediaPicker {
    @JvmStatic
    fun from(activity: Activity): PictureSelector = PictureSelector.create(activity)

    /** [from] under the names the chat's video uploads start it by. */
    @JvmStatic
    fun create(activity: Activity): PictureSelector = from(activity)

    @JvmStatic
    fun with(activity: Activity): PictureSelector = from(activity)
}
