/*
 * Models loading an app list as unavailable, pending, or loaded with an optional launcher entry
 * and the full entry list. The two singleton states define equality by type, with fixed hash codes
 * and decoded display names. Loaded compares by its entries and launcher, so two separately built
 * results holding equal AppEntry data are equal.
 */
package app.useredit

import strings.StringDecoder

sealed interface LoadState {
    object Unavailable : LoadState {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Unavailable) return false
            return true
        }

        override fun hashCode(): Int {
            return 456379963
        }

        override fun toString(): String {
            return StringDecoder.decode("Fai\$l")
        }
    }

    object Pending : LoadState {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Pending) return false
            return true
        }

        override fun hashCode(): Int {
            return -427640577
        }

        override fun toString(): String {
            return StringDecoder.decode("Loa\$din%g")
        }
    }

    class Loaded(
        val launcher: AppEntry?,
        val entries: List<AppEntry>,
    ) : LoadState {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Loaded) return false
            // List equality relies on AppEntry's data-class equals, element by element and in
            // order.
            if (entries != other.entries) return false
            if (launcher != other.launcher) return false
            return true
        }

        override fun hashCode(): Int {
            // Mixes the same two fields that equals checks, using 0 for a missing launcher. For
            // example, a null launcher gives entries.hashCode() * 31.
            return entries.hashCode() * 31 + (launcher?.hashCode() ?: 0)
        }

        override fun toString(): String {
            val builder = StringBuilder()
            builder.append(StringDecoder.decode("Suc\$ces%s(l&aun'che(rLi)st="))
            builder.append(entries)
            builder.append(StringDecoder.decode(", e\$nab%led&Lau'nch(er="))
            // The entries are printed before the launcher, and a null launcher prints as "null".
            return builder.append(launcher).append(')').toString()
        }
    }
}
