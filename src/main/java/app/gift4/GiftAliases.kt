package app.gift4

// The messages of the gift proto under the names GiftInfo2, GiftAssets and Banner use for them;
// each is declared in this package under another name.
typealias GiftName = GiftNames
typealias GiftPrice = Price2
typealias GiftBanner = Banner
typealias GiftSponsorInfo = SponsorsInfo
typealias UserInfo = UserInfo2
typealias JumpType = app.billing.wire.JumpType
typealias NotifySendGift = SendGiftNotify
typealias GiftIcon = GiftTag
typealias CurrencyType = app.account6.CurrencyType
