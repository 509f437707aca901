/*
 * Gson model holding a count of free seconds and an optional list of ticket entries, which stays
 * null when absent.
 */
package app.live.model2

import chat.beltevik.videocall.lib_commons.model.TicketInfo

import com.google.gson.annotations.SerializedName

data class TicketConfig(
    @SerializedName("free_sec")
    val freeSec: Int = 0,
    @SerializedName("ticket_list")
    val ticketList: List<TicketInfo>? = null
)
