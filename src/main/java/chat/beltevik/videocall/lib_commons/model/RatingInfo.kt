/*
 * Rating score with a bindable selection flag.
 */
package chat.beltevik.videocall.lib_commons.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import chat.beltevik.videocall.BR

data class RatingInfo(
    val score: Double = 0.0
) : BaseObservable() {

    @get:Bindable
    var isSelect = false
        set(value) {
            field = value
            // Notify after storing so bound views read the new value.
            notifyPropertyChanged(BR.select)
        }

}
