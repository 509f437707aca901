package app.audit2

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: How a live room came to be audited (numbers as the push audit scene adapter reads them). Value is the proto number. */
enum class AuditScene(override val value: Int) : WireEnum {
    AUDIT_SCENE_NONE(0),
    AUDIT_SCENE_MANUAL(1),
    AUDIT_SCENE_METRICS(2),
    AUDIT_SCENE_MACHINE_AUDIT(3);

    companion object {
        /** Numbers 2 and 3 under the system-push names the push audit scene adapter returns them by. */
        @JvmField
        val SYSTEM_PUSH_AUDIT_SCENE_METRICS: AuditScene = AUDIT_SCENE_METRICS
        @JvmField
        val SYSTEM_PUSH_AUDIT_SCENE_MACHINE_AUDIT: AuditScene = AUDIT_SCENE_MACHINE_AUDIT

        @JvmField
        val ADAPTER: ProtoAdapter<AuditScene> = object : EnumAdapter<AuditScene>(AuditScene::class, Syntax.PROTO_3, AUDIT_SCENE_NONE) {
            override fun fromValue(value: Int): AuditScene? = AuditScene.fromValue(value)
        }

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): AuditScene? = entries.firstOrNull { it.value == value }
    }
}
