package app.text2

import common.kV
import keN.AdsHandler
import kotlin.jvm.internal.Lambda
import props.ChatRoomView
import props.ContinuationState
import props.GiftSponsorInfo

/** Sets a single unit-valued semantics property on the receiver. */
class SemanticsConfigurator(arity: Int) : Lambda<kV>(arity), AdsHandler<ContinuationState, kV> {
    /**
     * Used through INSTANCE by Text's outline pass.
     */
    override fun invoke(state: ContinuationState): kV {
        val properties = GiftSponsorInfo.properties
        val key = ChatRoomView.key
        val result = Unit
        // The value stored under ChatRoomView.key is the same Unit that is returned.
        state.set(key, result)
        return result
    }

    companion object {
        @JvmField
        val INSTANCE = SemanticsConfigurator(1)
    }
}
