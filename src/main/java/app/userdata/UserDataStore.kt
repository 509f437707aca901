/*
 * Keeps two in-memory string maps of user data, filled once from default shared preferences, and
 * normalizes single values by a type code. loadUserData must run first; until it succeeds, both
 * caches are empty and getMatchingCache finds nothing. getMatchingCache keeps only internal
 * entries whose keys match a key name reported by the autofill helper instances. Each public
 * method returns early, or returns null, when CrashGuard lists this object as ignored. Errors
 * caught in its try blocks go to CrashGuard.handleThrowable.
 */
package app.userdata

import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.util.Log
import android.util.Patterns
import app.autofill.AutofillHelper
import app.fensatix.CrashGuard
import app.text.StringDecoder
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

object UserDataStore {

    val TAG: String = UserDataStore::class.java.simpleName

    /**
     * Set only in loadUserData and null until that first runs.
     */
    @JvmField var prefs: SharedPreferences? = null

    /**
     * Each cache is filled from one stored JSON object. Only internalUserDataCache is read by
     * getMatchingCache.
     */
    val userDataCache = ConcurrentHashMap<String, String>()
    val internalUserDataCache = ConcurrentHashMap<String, String>()

    /**
     * Set only after both caches are filled. A load that throws leaves it false, so a later call
     * reads preferences again and merges into the caches.
     */
    @JvmField val loaded = AtomicBoolean(false)

    /**
     * Synchronized together with the loaded check, so concurrent first calls read preferences
     * once.
     */
    @Synchronized
    fun loadUserData() {
        if (CrashGuard.ignoredClasses.contains(this)) return

        try {
            if (loaded.get()) return

            prefs = PreferenceManager.getDefaultSharedPreferences(com.facebook.u_2.b5())
            // A missing or null stored value falls back to a decoded default. Utils.stringToMap
            // then turns empty or malformed JSON into an empty map.
            val userData = prefs!!.getString(StringDecoder.decode("com\$.fa%ceb&ook'.ap(pev)ent*s.U+ser,Dat-aSt.ore/.us0erD1ata"), StringDecoder.decode("")) ?: StringDecoder.decode("")

            val internalUserData = prefs!!.getString(StringDecoder.decode("com\$.fa%ceb&ook'.ap(pev)ent*s.U+ser,Dat-aSt.ore/.in0ter1nal2Use3rDa4ta"), StringDecoder.decode("")) ?: StringDecoder.decode("")

            userDataCache.putAll(Utils.stringToMap(userData))
            internalUserDataCache.putAll(Utils.stringToMap(internalUserData))

            loaded.set(true)
        } catch (ex: Throwable) {
            CrashGuard.handleThrowable(this, ex)
        }
    }

    /**
     * Returns null when ignored or when either loop throws. Otherwise it returns a map that may be
     * empty.
     */
    fun getMatchingCache(): HashMap<String, String?>? {
        if (CrashGuard.ignoredClasses.contains(this)) return null

        val res = HashMap<String, String?>()
        val matchingKeys = HashSet<String>()

        try {
            // Collects the key name of each autofill helper instance. The HashSet drops duplicate
            // names.
            for (autofillManager in AutofillHelper.instances()) {
                matchingKeys.add(autofillManager.keyName())
            }
        } catch (ex: Throwable) {
            CrashGuard.handleThrowable(this, ex)
            return null
        }

        val source:Map<String, String> = internalUserDataCache

        try {
            // For example, with internal keys a and b and autofill key names b and c, res holds
            // only b.
            for (key in source.keys) {
                if (matchingKeys.contains(key)) {
                    res[key] = source[key]
                }
            }
        } catch (ex: Throwable) {
            CrashGuard.handleThrowable(this, ex)
            return null
        }

        return res
    }

    fun encodeValue(type: String, value: String): String? {
        if (CrashGuard.ignoredClasses.contains(this)) return null

        val TAG = TAG

        try {
            var res = value.trim { it <= ' ' }.lowercase(Locale.getDefault())
            when {
                StringDecoder.decode("em") == type -> {
                    // Check to ensure that this matches the email format.
                    if (!Patterns.EMAIL_ADDRESS.matcher(res).matches()) {
                        // Invalid input is logged and replaced by a decoded default, not null.
                        // Null comes only from a thrown error or when ignored.
                        Log.e(TAG, StringDecoder.decode("Set\$tin%g e&mai'l f(ail)ure*: t+his, is- no.t a/ va0lid1 em2ail3 ad4dre5ss"))
                        res = StringDecoder.decode("")
                    }
                }
                StringDecoder.decode("ph") == type -> {
                    // Removes every character that matches the decoded pattern. The Regex is
                    // compiled again on each call.
                    res = Regex(StringDecoder.decode("[^0\$-9]")).replace(res, StringDecoder.decode(""))
                }
                StringDecoder.decode("ge") == type -> {
                    // Use only the first character
                    res = if (res.length > 0) res.substring(0, 1) else StringDecoder.decode("")
                    // For example, " Female" has already become "female", so "f" is checked here.
                    // Any other single character is logged and replaced by a decoded default.
                    if (res != StringDecoder.decode("f") && res != StringDecoder.decode("m")) {
                        Log.e(TAG, StringDecoder.decode("Set\$tin%g g&end'er (fai)lur*e: +the, su-ppo.rte/d v0alu1e f2or 3gen4der5 is6 f 7or 8m"))
                        res = StringDecoder.decode("")
                    }
                }
            }

            return res
        } catch (ex: Throwable) {
            CrashGuard.handleThrowable(this, ex)
            return null
        }
    }
}

/** The SDK utility's stringToMap (not served): a stored JSON object read as a string map, empty when blank or malformed. */
private object Utils {
    /**
     * Only JSONException is caught. An empty string skips parsing, and malformed JSON also yields
     * an empty map.
     */
    fun stringToMap(json: String): Map<String, String> = try {
        if (json.isEmpty()) emptyMap()
        else org.json.JSONObject(json).let { o -> o.keys().asSequence().associateWith { o.getString(it) } }
    } catch (e: org.json.JSONException) {
        emptyMap()
    }
}
