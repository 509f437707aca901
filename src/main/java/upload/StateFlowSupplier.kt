/*
 * Each call returns a new MutableStateFlow of nullable Int that starts at -1.
 */
package upload

import kotlinx.coroutines.flow.MutableStateFlow

class StateFlowSupplier: () -> MutableStateFlow<Int?> {

    override fun invoke(): MutableStateFlow<Int?> {
        return MutableStateFlow(-1)
    }
}
