package app.live.model2

import com.google.gson.annotations.SerializedName
import text.StringDecoder

/**
 * Gson model of the mic applicant notice (room event 86018): the room it is for and how many
 * applicants wait. The count is read under the key LiveRoomInfo reads the same count by, and
 * live_id as InviteInfo's.
 */
class LiveApplicantInfo {
    @SerializedName("live_id")
    val liveId: String? = StringDecoder.decode("")

    @SerializedName("mic_applicant_cnt")
    val applicantCount: Int = 0
}
