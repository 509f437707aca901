package app.dismiss

import Builders.BooleanAppender
import app.text.AppUtils
import app.text.MessageFormatter
import analytics.params.LogBuilderUtils
import chat.beltevik.videocall.lib_commons.model.ContentAttach

internal sealed interface AuditAction {

    /**
     * Singleton action: equality is by type and the hash is a fixed constant, so any two
     * SubmitAction references compare equal.
     */
    object SubmitAction : AuditAction {
        override fun equals(other: Any?): Boolean = this === other || other is SubmitAction

        override fun hashCode() = 2128259734

        override fun toString() = AppUtils.decode("Sub\$mit")
    }

    /**
     * Same rule as SubmitAction: equality is by type, with a fixed hash.
     */
    object CancelAction : AuditAction {
        override fun equals(other: Any?): Boolean = this === other || other is CancelAction

        override fun hashCode() = 1652070648

        override fun toString() = AppUtils.decode("Can\$cel")
    }

    /**
     * equals and hashCode stay data-class generated over all four fields. subItem may be null,
     * although SelectItemHandler always passes one, with isSubItem true.
     */
    data class SelectItemAction(
        val mainItem: AuditItem,
        val subItem: AuditItem?,
        val selected: Boolean,
        val isSubItem: Boolean
    ) : AuditAction {
        /**
         * Each label is appended before its value. The selected helper also writes the label that
         * isSubItem follows.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            builder.append(AppUtils.decode("Sel\$ect%Ite&m(m'ain(Ite)m="))
            builder.append(mainItem)
            builder.append(AppUtils.decode(", s\$ubI%tem&="))
            builder.append(subItem)
            builder.append(AppUtils.decode(", s\$ele%cte&d="))
            BooleanAppender.appendBoolean(builder, selected, ", i\$sSu%bIt&em=")
            return MessageFormatter.appendBooleanAndClose(builder, isSubItem, ')')
        }
    }

    /**
     * Only toString is overridden, so equality follows attachment.
     */
    data class AddMediaAction(val attachment: ContentAttach): AuditAction {
        override fun toString() = AppUtils.decode("Add\$Med%ia(&con'ten(tAt)tac*h=") + attachment + ")"
    }

    /**
     * Media is identified by id only, and equality follows mediaId.
     */
    data class DeleteMediaAction(val mediaId: String) : AuditAction {

        override fun toString() = LogBuilderUtils.appendStringAndClose(
            StringBuilder().append(AppUtils.decode("Del\$ete%Med&ia('ite(mId)=")),
            mediaId,
            ')'
        )
    }
}
