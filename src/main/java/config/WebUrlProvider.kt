package config

/**
 * AppJoint service that gives the web pages' base address; the web screens append their page
 * paths to [baseUrl].
 */
interface WebUrlProvider {
    fun baseUrl(): String

    /** The app's root domain, which hosts such as the assets-apply page are built on. */
    fun rootDomain(): String

    /** [rootDomain] under the name the upload's resource address reads it by. */
    fun domain(): String = rootDomain()

    /** The page a screen links to: the web base address. */
    fun getUrl(): String = baseUrl()
}
