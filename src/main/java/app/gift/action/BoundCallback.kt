/*
 * Binds a DataAction to a callback as a zero-argument function.
 */
package app.gift.action

import app.live.model2.Action

class BoundCallback(val callback: (Action.DataAction) -> Unit, val argument:Action.DataAction):Function0<Unit>{
    override fun invoke() {
       callback(argument)
    }

}
