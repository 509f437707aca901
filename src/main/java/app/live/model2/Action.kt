package app.live.model2

import text.StringDecoder
import tostring.StringFields
import unnamed.StringFieldAppender

/**
 * Each subclass compares only against its own kind. An EmptyAction and a DataAction with the same
 * action are never equal.
 */
sealed class Action {
    abstract val action: String

    /** [action], under the name the gift-action editor (app.inputdialog) reads. */
    val actionName: String
        get() = action

    /** [action] (the slot's play), under the name the gift-for-action picker keeps it by. */
    val plays: String
        get() = action

    /** A slot holding a gift ([DataAction]), as the gift-action editor tests for it: its icon and name. */
    interface Gift {
        val giftIcon: String
        val giftName: String
    }

    /** A slot with no gift yet ([EmptyAction]), as the gift-action editor tests for it. */
    interface Empty

    /**
     * Carries only the action string, so equality and hash rest on it alone.
     */
    class EmptyAction(override val action: String) : Action(), Empty {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EmptyAction) return false
            if (action != other.action) return false

            return true
        }

        override fun hashCode(): Int {
            return action.hashCode()
        }

        override fun toString(): String {
            val sb = StringBuilder()
            sb.append(StringDecoder.decode("Emp\$ty(%act&ion'="))
            return StringFields.appendAndClose(sb, action, ')')
        }
    }

    /**
     * All five fields are non-null, so equals and hashCode need no null handling, and every field
     * takes part in both.
     */
    class DataAction(
        @JvmField val giftId: String,
        val giftGroup: String,
        val imgUrl: String,
        val name: String,
        override val action: String
    ) : Action(), Gift {
        override val giftIcon: String
            get() = imgUrl

        override val giftName: String
            get() = name

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DataAction) return false
            if (giftId != other.giftId) return false
            if (giftGroup != other.giftGroup) return false
            if (imgUrl != other.imgUrl) return false
            if (name != other.name) return false
            if (action != other.action) return false

            return true
        }

        override fun hashCode(): Int {
            var result = giftId.hashCode()
            result = 31 * result + giftGroup.hashCode()
            result = 31 * result + imgUrl.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + action.hashCode()
            return result
        }

        override fun toString(): String {
            val sb = StringBuilder()
            sb.append(StringDecoder.decode("Dat\$a(g%ift&Id="))
            StringFieldAppender.append(sb, giftId, ", g\$ift%Gro&up=")
            StringFieldAppender.append(sb, giftGroup, ", i\$mgU%rl=")
            StringFieldAppender.append(sb, imgUrl, ", n\$ame%=")
            StringFieldAppender.append(sb, name, ", a\$cti%on=")
            return StringFields.appendAndClose(sb, action, ')')
        }

        companion object {
            /** The slot under the names the gift-for-action picker builds it by (num is the gift group, plays the action). */
            operator fun invoke(giftId: String, num: String, icon: String, name: String, plays: String): DataAction =
                DataAction(giftId, num, icon, name, plays)
        }
    }
}
