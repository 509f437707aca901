/*
 * Holds four user strings and an extension map, all mutable, with a hand-written hash and a text
 * form built field by field in one StringBuilder.
 */
package com.beltevik.lib.game.model

import analytics.params.LogBuilderUtils
import app.text.AppUtils
import unnamed.FragmentedMp4Factory
import unnamed.HashCombiner

data class UserInfo(
    var uid: String = AppUtils.stripNoiseChars(""),
    var token: String = AppUtils.stripNoiseChars(""),
    var userName: String = AppUtils.stripNoiseChars(""),
    var avatarUrl: String = AppUtils.stripNoiseChars(""),
    var extension: Map<String, Any> = emptyMap()
) {
    override fun hashCode(): Int {
        // Starts from uid's hash times 31. Each later string is passed to HashCombiner.combineHash
        // with the running value and 31, and the result feeds the next step.
        val uidHash = uid.hashCode() * 31
        val tokenHash = HashCombiner.combineHash(token, uidHash, 31)
        val userNameHash = HashCombiner.combineHash(userName, tokenHash, 31)
        val avatarUrlHash = HashCombiner.combineHash(avatarUrl, userNameHash, 31)
        // The extension map's hash is added last without scaling. The generated equals compares
        // all five properties, and each of them feeds this hash, so equal objects hash alike.
        return extension.hashCode() + avatarUrlHash
    }

    override fun toString(): String {
        return StringBuilder().run {
            append(AppUtils.stripNoiseChars("Use\$rIn%fo(&uid'="))
            // Each helper call appends one field value and then the label of the next field. The
            // extension map is closed with ')'.
            FragmentedMp4Factory.appendTwoStrings(
                this,
                uid,
                ", t\$oke%n="
            )
            FragmentedMp4Factory.appendTwoStrings(
                this,
                token,
                ", u\$ser%Nam&e="
            )
            FragmentedMp4Factory.appendTwoStrings(
                this,
                userName,
                ", a\$vat%arU&rl="
            )
            FragmentedMp4Factory.appendTwoStrings(
                this,
                avatarUrl,
                ", e\$xte%nsi&on="
            )
            LogBuilderUtils.appendMapAndChar(
                this,
                extension,
                ')'
            )
        }
    }
}
