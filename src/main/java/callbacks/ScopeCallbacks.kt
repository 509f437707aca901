package callbacks

import app.live4.LiveSidebarUse
import app.mapping.ConverterRegistry
import kotlinx.coroutines.CoroutineScope

/**
 * The live sidebar refresh notify ([ConverterRegistry.liveSidebarMapper]) under the name the room's
 * task entry registers by: on each notify it asks for a new side bar fetch (event 4200).
 */
object ScopeCallbacks {
    fun register(scope: CoroutineScope, onEvent: (LiveSidebarUse, Boolean) -> Unit) =
        ConverterRegistry.liveSidebarMapper.register(scope, onEvent)
}
