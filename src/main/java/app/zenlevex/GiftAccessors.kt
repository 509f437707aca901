package app.zenlevex

import chat.beltevik.videocall.data.model.gift.Gift

// The free gift's fields under the getter names the gift guide sheet reads them by.
fun Gift.getGiftId(): Long = giftId
fun Gift.getGiftIcon(): String? = giftIcon
fun Gift.getGiftName(): String? = giftName
fun Gift.getGiftType(): String? = giftType
fun Gift.getGiftDisplayCoins(): Long = giftDisplayCoins
