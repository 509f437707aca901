package picker

import android.app.Activity
import com.luck.picture.lib.PictureSelector

/** The picture selector of an activity, under the name the moment publish screen starts it by. */
object MediaPicker {
    @JvmStatic
    fun from(activity: Activity): PictureSelector = PictureSelector.create(activity)
}
