package app.flags

/**
 * Payment setup chosen by PayServiceProvider.buildPayConfig: the pay channel ("google_play" or
 * empty) and the page mode ("WEB" or "WAP").
 */
data class PayConfig(val payChannel: String, val sdkType: String)
