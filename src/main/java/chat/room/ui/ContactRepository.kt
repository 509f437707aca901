package chat.room.ui

/**
 * Bus event asking the room's hourly rank list to show the ranking of [code] (an
 * HourlyRankingCode value); HourRankFragment switches to it, from its cache when it has one.
 */
class ContactRepository(@JvmField val code: Int)
