/*
 * Holds the inputs for setting up backup domains: a local config string, an optional Cloudflare
 * repo config, and optional getters for a country code and a version code. The config and remote
 * members expose the first two under other names. Both toString overrides build their text from
 * labels passed through AppUtils.stripNoiseChars plus the field values.
 */
package app.backup.config

import app.text.AppUtils

data class AlraRoInitConfig(
    val alraRo: String? = null,
    val cloudflareRepoConfig: CloudflareRepoConfig? = null,
    val countryCodeGetter: (() -> String)? = null,
    val versionCodeGetter: (() -> Long)? = null
) {
    /** [alraRo], the local backup domain config, as the local config provider (app.config5.LocalProvider) reads it. */
    @JvmField val config: String? = alraRo

    /** The Cloudflare repo config, under the name the Cloudflare config source reads it by. */
    val remote: CloudflareRepoConfig?
        get() = cloudflareRepoConfig

    /**
     * Appends each of the four values after its label, ending with ')'. The getters print as
     * function objects, not their results, and null fields print as null.
     */
    override fun toString(): String {
        return StringBuilder()
            .append(AppUtils.stripNoiseChars("Bac\$kup%Dom&ain'Ini(tCo)nfi*g(l+oca,lBa-cku.pDo/mai0nCo1nfi2g="))
            .append(alraRo)
            .append(AppUtils.stripNoiseChars(", c\$lou%dfl&are'Rep(oCo)nfi*g="))
            .append(cloudflareRepoConfig)
            .append(AppUtils.stripNoiseChars(", c\$oun%try&Cod'eGe(tte)r="))
            .append(countryCodeGetter)
            .append(AppUtils.stripNoiseChars(", v\$ers%ion&Cod'eGe(tte)r="))
            .append(versionCodeGetter)
            .append(')')
            .toString()
    }

    data class CloudflareRepoConfig(val url: String) {
        override fun toString(): String {
            return StringBuilder()
                .append(AppUtils.stripNoiseChars("Clo\$udf%lar&eRe'poC(onf)ig(*url+="))
                .append(url)
                .append(')')
                .toString()
        }
    }
}
