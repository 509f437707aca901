/*
 * Updates elapsed times on TicketController's shared activeTickets, flags tickets that reach their
 * limit and saves the tracked ones to the local database. Each run skips invalid tickets and
 * freezes a running ticket whose liveId is no longer currentLiveId. It updates wSec for tickets
 * still counting and posts CodedStatus 4192 when a counting ticket's wSec reaches fSec. Tickets
 * frozen or counted in this run are collected and written under a two-second timeout on the timer
 * thread. After repeated empty runs the task cancels and clears refreshTimer.
 */
package app.liveroom3

import chat.beltevik.videocall.lib_commons.database.DatingDataBase
import chat.beltevik.videocall.lib_commons.model.TicketEntity
import bus.LiveEventBus.postMessage
import java.util.TimerTask
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import app.util3.AppLogger
import app.evromex.CodedStatus
import textcodec.stripNoiseChars
import app.liveroom3.TicketController.Companion.activeTickets
import app.liveroom3.TicketController.Companion.currentLiveId
import app.liveroom3.TicketController.Companion.refreshTimer

internal class TicketCheckTask : TimerTask() {

    // Number of consecutive runs without any tracked ticket; the timer stops after three.
    var tag = 0

    override fun run() {
        val tempList = mutableListOf<TicketEntity>()
        for (ticket in activeTickets) {
            if (ticket.isInvalid) {
                AppLogger.d(stripNoiseChars("xhs\$-Ro%omU&ser'Tic(ket)Con*tro+lle,r"), stripNoiseChars("inv\$ali%d"))
                continue
            }
            // A started ticket from another live gets one last wSec and sFlag cleared, and is
            // still saved in this run.
            if (ticket.sFlag && ticket.liveId != currentLiveId) {
                ticket.sFlag = false
                ticket.wSec = (System.currentTimeMillis() - ticket.lastStartTs).toInt()
            } else {
                // A ticket counts while it is started or belongs to the current live, unless it is
                // already handled or destroyed.
                val counting = (ticket.sFlag || ticket.liveId == currentLiveId) && ticket.handle.not() && ticket.destroy.not()
                if (counting) {
                    ticket.wSec = (System.currentTimeMillis() - ticket.lastStartTs).toInt()
                }

                // Setting handle makes counting false on later runs, so the message is posted at
                // most once while handle stays true, and the ticket is still saved in this run.
                if (counting && ticket.wSec >= ticket.fSec) {
                    ticket.handle = true
                    postMessage(CodedStatus(4192, ticket))
                    AppLogger.info(
                        stripNoiseChars("xhs\$-Ro%omU&ser'Tic(ket)Con*tro+lle,r"),
                        stripNoiseChars("run\$ ou%t s&ec:") + ticket.wSec + stripNoiseChars(",li\$veI%d:") + ticket.liveId
                    )
                }
                if (!counting) {
                    continue
                }
            }
            tempList.add(ticket)
        }

        AppLogger.d(
            stripNoiseChars("xhs\$-Ro%omU&ser'Tic(ket)Con*tro+lle,r"),
            stripNoiseChars("dog\$ ti%mer& li'st:") + tempList.size + stripNoiseChars(",ta\$g:") + tag
        )
        // With tag at 0, three empty runs raise it to 1, 2 and 3, and the fourth cancels the
        // timer; any non-empty run resets tag to 0.
        if (tempList.isEmpty() && tag >= 3) {
            refreshTimer?.cancel()
            refreshTimer = null
            AppLogger.info(stripNoiseChars("xhs\$-Ro%omU&ser'Tic(ket)Con*tro+lle,r"), stripNoiseChars("dog\$ ti%mer& de'str(oy"))
            return
        } else if (tempList.isEmpty()) tag++
        // Persist the tracked tickets, waiting at most two seconds.
        runBlocking {
            // runBlocking holds the timer thread until the insert ends or two seconds pass, so the
            // next run starts only after that.
            kotlin.runCatching { withTimeout(2000L) {
                kotlin.runCatching {
                    // Empty runs that do not stop the timer reach here but write nothing and keep
                    // tag.
                    if (tempList.isNotEmpty()) {
                        tag = 0
                        AppLogger.info(
                            stripNoiseChars("xhs\$-Ro%omU&ser'Tic(ket)Con*tro+lle,r"),
                            stripNoiseChars("ins\$ert% to& Lo'cal( ") + tempList.joinToString {
                                stripNoiseChars("liv\$eId%:") + it.liveId + stripNoiseChars(",wS\$ec:") + it.wSec
                            }
                        )
                        DatingDataBase.getInstance().getMusicDao().insertTickets(tempList)
                    }
                }.onFailure {
                    AppLogger.e(stripNoiseChars("xhs\$-Ro%omU&ser'Tic(ket)Con*tro+lle,r"), stripNoiseChars("sav\$e l%oca&l e'rro(r ") + it)
                }
            } }.onFailure {
                AppLogger.e(stripNoiseChars("xhs\$-Ro%omU&ser'Tic(ket)Con*tro+lle,r"), stripNoiseChars("sav\$e l%oca&l t'ime(out"))
            }
        }
    }
}
