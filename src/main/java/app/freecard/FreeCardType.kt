package app.freecard

import app.freecard2.FreeCardTypeAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: the kind of free card (0 none, 1 call, 2 fake video, as FreeCardTypeAdapter reads them). Value is the proto number. */
enum class FreeCardType(override val value: Int) : WireEnum {
    FREE_CARD_TYPE_NONE(0),
    FREE_CARD_TYPE_CALL(1),
    FREE_CARD_TYPE_FAKE_VIDEO(2);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<FreeCardType> =
            FreeCardTypeAdapter(FreeCardType::class, Syntax.PROTO_3, FREE_CARD_TYPE_NONE)
    }
}
