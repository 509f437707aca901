package app.audit2

/**
 * The audit reason list under the names the live audit view model reads it by.
 *
 * The ListAuditReason answer arrives as [CallBizInfo], which keeps every field it was sent in its
 * unknown fields; [groups] decodes them as the reason list message ([AuditOptionListResponse]).
 */
val CallBizInfo.groups: List<AuditReasonSet>
    get() = AuditOptionListResponse.ADAPTER.decode(unknownFields).list

/** [AuditReasonSet.sub_reason] under the name the live audit view model reads. */
val AuditReasonSet.subReasons: List<Anchor>
    get() = sub_reason

/** [Anchor.show_reason], the text shown for the reason, under the name the live audit view model reads. */
val Anchor.label: String
    get() = show_reason
