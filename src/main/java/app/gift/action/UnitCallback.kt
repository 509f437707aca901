/*
 * Adapts a RoomEvent3 callback into a no-argument call that passes RemoveAction.INSTANCE.
 */
package app.gift.action

import app.live.model2.RoomEvent3 as Action
import app.live.model2.RemoveAction

class UnitCallback(val callback:(Action)->Unit):Function0<Unit>{
    override fun invoke() {
        callback(RemoveAction.INSTANCE)
    }
}
