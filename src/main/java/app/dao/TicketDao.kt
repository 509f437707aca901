package app.dao

import chat.beltevik.videocall.lib_commons.model.TicketEntity

/**
 * Stores tickets and reads them back by uid. insertTicket writes one entity and insertTickets
 * writes a list.
 */
interface TicketDao {
    suspend fun queryTickets(uid: String?): List<TicketEntity>

    suspend fun insertTicket(p0: TicketEntity)

    suspend fun insertTickets(p0: List<TicketEntity>)
}
