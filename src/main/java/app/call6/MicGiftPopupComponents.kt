package app.call6

/**
 * The grant-blue-diamond notify under the name its subscriber (MessageMappers.messageMapper) and the
 * blue diamond event hub use: the hub logs it as "grantBlueDiamond show_blue_gems_exchange_url".
 */
typealias MicGiftPopupComponents = BlueGemsExchangeMessage
