package config

import app.text.AppUtils

/**
 * The [WebUrlProvider] the app registers, over the app's settings service (settings.AppSettings):
 * the web pages live on the site's address (getSessionId, where the agreement and privacy pages
 * also live) and the root domain is getPayUrl's. Which settings give the two is read from the
 * first commit's AppConfigProvider values; a guess.
 */
class AppWebUrlProvider : WebUrlProvider {
    override fun baseUrl(): String = AppUtils.requireImplementation().sessionId

    override fun rootDomain(): String = AppUtils.requireImplementation().payUrl
}
