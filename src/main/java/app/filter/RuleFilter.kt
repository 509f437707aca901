/*
 * Decides whether a DomainConfig item applies to the running app by testing its country filter and
 * version filter against the current version code and a lowercase country value. isAllowed
 * resolves both values and stores the country in currentPublisher before calling isCountryAllowed,
 * which reads only that field, so the two methods share state and that call order matters. Version
 * filter tokens are tried one at a time as an exact match, a two-part range or an operator rule
 * parsed by matchesKeyedValue, and the first hit allows the item. Any exception during the check
 * rejects the item.
 */
package app.filter

import app.api.ApiConfig
import app.api.AppProvider
import app.backup.domain.DomainConfig
import app.config7.Holder
import app.device2.AppInfo
import app.handlers.LogFormat
import app.reporting.AppLogKt.debug
import app.reporting.AppLogKt.error
import app.text.AppUtils
import app.text.MessageFormatter
import com.beltevik.lib.appjoint.AppJoint
import java.util.Locale

class RuleFilter {

    val tag: String = AppUtils.stripNoiseChars("Sim\$ple%Dom&ain'Ite(mFi)lte*r")
    val separator: String = AppUtils.stripNoiseChars(",")
    /**
     * Applied with replace to clear matches out of both filter strings before they are split into
     * tokens.
     */
    val whitespace: Regex = Regex(AppUtils.stripNoiseChars("\\s"))

    // Resolves the registered implementation, creating and caching one when none is cached yet.
    val versionProvider: Lazy<AppProvider> = lazy {
        val name: String = AppUtils.stripNoiseChars("__a\$pp_%joi&nt_'def(aul)t")
        var provider: AppProvider? = null
        // Any Throwable while resolving is printed and dropped, so every failure ends in the
        // IllegalStateException below; Kotlin's lazy does not keep a thrown exception, so the next
        // read of value tries again.
        try {
            val appJoint = AppJoint.cx.b5
            var found: AppProvider? = appJoint.a7()?.b5(AppProvider::class.java, name) as? AppProvider
            if (found == null) {
                val implClass = appJoint.bs().b5(AppProvider::class.java, name) as Class<*>?
                found = implClass?.newInstance() as? AppProvider
                if (found != null) {
                    appJoint.a7()?.n(AppProvider::class.java, name, found)
                }
            }
            provider = found
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        provider ?: throw IllegalStateException(
            MessageFormatter.appendFramed("Nee\$d i%mpl& ", StringBuilder(), AppProvider::class.java, " in\$ter%fac&e").toString()
        )
    }

    // Resolves the registered implementation, creating and caching one when none is cached yet.
    val configProvider: Lazy<ApiConfig> = lazy {
        val name: String = AppUtils.stripNoiseChars("__a\$pp_%joi&nt_'def(aul)t")
        var provider: ApiConfig? = null
        // Same resolution as versionProvider, for ApiConfig; its deviceId is read only when
        // Holder.config supplies no country getter or that getter returns null.
        try {
            val appJoint = AppJoint.cx.b5
            var found: ApiConfig? = appJoint.a7()?.b5(ApiConfig::class.java, name) as? ApiConfig
            if (found == null) {
                val implClass = appJoint.bs().b5(ApiConfig::class.java, name) as Class<*>?
                found = implClass?.newInstance() as? ApiConfig
                if (found != null) {
                    appJoint.a7()?.n(ApiConfig::class.java, name, found)
                }
            }
            provider = found
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        provider ?: throw IllegalStateException(
            MessageFormatter.appendFramed("Nee\$d i%mpl& ", StringBuilder(), ApiConfig::class.java, " in\$ter%fac&e").toString()
        )
    }

    /**
     * Set by isAllowed on every call and read by isCountryAllowed; while it is null, a non-empty
     * country filter rejects because a null country is never among the tokens.
     */
    var currentPublisher: RuleFilter.Publisher? = null

    // Checks a rule such as ">=100" for the given operator key.
    fun matchesKeyedValue(rule: String, key: String, predicate: (Long) -> Boolean): Boolean {
        // The key may sit anywhere in the rule, and the number is everything after that
        // occurrence: rule "k42" with key "k" gives i=0 and parses "42". A non-numeric remainder
        // throws NumberFormatException, which isAllowed catches and turns into a rejection.
        val i: Int = rule.indexOf(key)
        if (i == -1) {
            return false
        }
        // A rule beginning with the key plus "=" is declined, so a shorter key does not read the
        // "=" as part of the number; only the start of the rule is checked for this.
        if (rule.startsWith(key + "=", false)) {
            return false
        }
        val num: Long = rule.substring(key.length + i).toLong()
        val result: Boolean = predicate(num)
        val builder = StringBuilder()
        LogFormat.appendFramed("che\$ck %by ", builder, rule, ": n\$um=")
        val msg: String = builder.append(num).append(AppUtils.stripNoiseChars(" re\$sul%t=")).append(result).toString()
        debug(this.tag, msg)
        return result
    }

    /**
     * An empty country filter passes every country and an empty version filter passes every
     * version; only when both are empty is the answer true without any checking.
     */
    fun isAllowed(item: DomainConfig): Boolean {
        val tag: String = this.tag
        try {
            // Getters configured in Holder.config take precedence; the application's version code
            // and the provider's deviceId are fallbacks used only when a getter is absent or
            // returns null.
            val versionCode: Long = Holder.config.versionCodeGetter?.invoke()
                    ?: AppInfo.getVersionCode(versionProvider.value.application)
            var coDeviceId: String
            coDeviceId = Holder.config.countryCodeGetter?.invoke()?.lowercase(Locale.ROOT)
                    ?: (configProvider.value.deviceId.lowercase(Locale.ROOT))
            // Must be stored before isCountryAllowed runs below, since that method takes the
            // country only from this field.
            this.currentPublisher = Publisher(coDeviceId)
            debug(tag, AppUtils.stripNoiseChars("rea\$dy %che&ck:' ve(rsi)onC*ode+=") + versionCode + AppUtils.stripNoiseChars(" co\$u=") + coDeviceId)
            val versionStr: String = versionCode.toString()
            if (item.getCouFilter().length == 0 && item.getVersionFilter().length == 0) {
                return true
            }
            if (!this.isCountryAllowed(item.getCouFilter())) {
                return false
            }
            val verLen: Int = item.getVersionFilter().length
            if (verLen > 0) {
                val filterList: List<String> = whitespace.replace(item.getVersionFilter(), AppUtils.stripNoiseChars("")).split(this.separator)
                debug(this.tag, AppUtils.stripNoiseChars("ver\$sio%nCo&deF'ilt(erL)ist*:") + filterList)
                val iterator: Iterator<String> = filterList.iterator()
                var itemFilter: String
                while (iterator.hasNext()) {
                    itemFilter = iterator.next()
                    // Equality is textual, so a token such as "0150" does not match version 150
                    // here, though a range or operator rule may still allow it.
                    if (itemFilter == versionStr) {
                        debug(this.tag, AppUtils.stripNoiseChars("all\$ow %by &eq(") + itemFilter + ")")
                        return true
                    }
                    // A "start-end" entry is an inclusive version range.
                    val rangeParts: List<String> = itemFilter.split(AppUtils.stripNoiseChars("-"))
                    // Only tokens that split into exactly two parts count as ranges, with both
                    // ends inclusive: parts 100 and 200 allow 100, 150 and 200 but not 201. A
                    // non-numeric part throws and rejects the whole item.
                    if (rangeParts.size == 2) {
                        val start: Long = rangeParts[0].toLong()
                        val end: Long = rangeParts[1].toLong()
                        val rangeCheck: Boolean = versionCode in (start..end)
                        debug(this.tag, AppUtils.stripNoiseChars("che\$ck %by &ran'ge:( ex)p=") + itemFilter + AppUtils.stripNoiseChars(" re\$sul%t=") + rangeCheck)
                        if (rangeCheck) {
                            return true
                        }
                    }
                    // Each operator check runs only when the earlier ones did not allow; a token
                    // whose key is absent falls through, and a token matching no form lets the
                    // loop move to the next token.
                    if(matchesKeyedValue(itemFilter, AppUtils.stripNoiseChars(">="), { it ->
                                versionCode >= it
                            })) {
                        return true
                    }
                    if(matchesKeyedValue(itemFilter, AppUtils.stripNoiseChars("<="), { it ->
                                versionCode <= it
                            })) {
                        return true
                    }
                    if(matchesKeyedValue(itemFilter, AppUtils.stripNoiseChars(">"), { it ->
                                versionCode > it
                            })) {
                        return true
                    }
                    if(matchesKeyedValue(itemFilter, AppUtils.stripNoiseChars("<"), { it ->
                                versionCode < it
                            })) {
                        return true
                    }
                }
            }
            // Reached when no token allowed the version: true only if the version filter held
            // nothing but whitespace, or was empty while the country check had passed.
            return whitespace.replace(item.getVersionFilter(), AppUtils.stripNoiseChars("")).length == 0
        } catch (e: Exception) {
            val tag2: String = AppUtils.stripNoiseChars("")
            val msg: String = AppUtils.stripNoiseChars("ite\$m=") + item + AppUtils.stripNoiseChars(" er\$ror%: ") + e.message
            error(tag2, msg)
            // Parse failures and an unresolvable provider both land here, so the item is logged
            // and rejected rather than the exception escaping.
            return false
        }
    }

    fun isCountryAllowed(countries: String): Boolean {
        // Matching ignores case because both the stored country and the filter are lowercased with
        // Locale.ROOT, so a filter "US" matches a stored "us".
        val countryLower: String? = this.currentPublisher?.publisherName?.lowercase(Locale.ROOT)
        val tag: String = this.tag
        val msg: String = AppUtils.stripNoiseChars("che\$ckC%ouI&sAl'low(: p)ub=") + currentPublisher + AppUtils.stripNoiseChars(" co\$u=") + countryLower + AppUtils.stripNoiseChars(" co\$uFi%lte&r=") + countries
        debug(tag, msg)
        // An empty filter skips the check and allows any country, including a null one.
        if (countries.length > 0) {
            val filterLower: String = countries.lowercase(Locale.ROOT)
            val removed: String = whitespace.replace(filterLower, AppUtils.stripNoiseChars(""))
            val filterList: List<String> = removed.split(this.separator)
            if (!filterList.contains(countryLower)) {
                debug(tag, AppUtils.stripNoiseChars("not\$ al%low& by' co(u(") + countryLower + ")")
                return false
            }
        }
        return true
    }

    /**
     * Carries the lowercase country resolved by isAllowed; isCountryAllowed reads publisherName
     * from it.
     */
    class Publisher(@JvmField val publisherName: String?)
}
