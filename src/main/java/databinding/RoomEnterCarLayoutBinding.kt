package databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.widget.AnimEffectView

/** The views of the room entry-car layout (room_enter_car_layout): the effect view that plays the car. */
class RoomEnterCarLayoutBinding private constructor(val effectView: AnimEffectView) {
    companion object {
        /** Inflates room_enter_car_layout into [parent]. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): RoomEnterCarLayoutBinding {
            inflater.inflate(R.layout.room_enter_car_layout, parent, true)
            return RoomEnterCarLayoutBinding(parent.findViewById(R.id.effect_view))
        }
    }
}
