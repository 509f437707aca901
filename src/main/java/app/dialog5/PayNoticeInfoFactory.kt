/*
 * Supplies a zero-argument function that builds a new InviteDialogFragment.InvitePagingSource from
 * service and the held fragment's source on each call.
 */
package app.dialog5

import app.intimacy2.service
import kotlin.jvm.internal.Lambda

class PayNoticeInfoFactory(val noticeSource: InviteDialogFragment) : Lambda<InviteDialogFragment.InvitePagingSource>(
    0
), () -> InviteDialogFragment.InvitePagingSource {
    override fun invoke(): InviteDialogFragment.InvitePagingSource {
        return InviteDialogFragment.InvitePagingSource(service, noticeSource.source)
    }
}
