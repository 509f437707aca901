/*
 * Two EventSubscribers read appFlags() and inviteSend() from their argument; the first keeps only
 * the liveId string, the second rebuilds the status notify as a MelraRaStatusChange.
 */
package app.mapping

import app.account6.CallBizMapper
import app.call6.NotifyCloseAllLiveVideo as AppFlags
import app.call6.NotifyMelraRaStatus as InviteSendCoroutine
import app.events.EventSubscriber
import melrara.MelraRaStatusChange

object UserMappers {

    val converter = EventSubscriber<AppFlags, String>(
        wireToIoSocket = { it.appFlags() },
        ioSocketToUi = { it.liveId }
    )

    /**
     * A null info gives a null melraRaInfo, otherwise CallBizMapper.toInfo converts it; msg and
     * updateAt are copied across as they are.
     */
    val userMapper = EventSubscriber<InviteSendCoroutine, MelraRaStatusChange>(
        wireToIoSocket = { it.inviteSend() },
        ioSocketToUi = { wire: InviteSendCoroutine ->
            MelraRaStatusChange(
                melraRaInfo = wire.info?.let { CallBizMapper.toInfo(it) },
                msg = wire.msg,
                updateAt = wire.updateAt
            )
        }
    )
}
