package app.live.model2

import com.google.gson.annotations.SerializedName

/**
 * A chat room message that guides to a game between two users. clicked is set once the guide has
 * been tapped, so the row does not offer it again. JSON keys: the snake_case of the field names
 * (nothing in the tree shows the wire keys).
 */
class GameGuideMessage(
    @SerializedName("sender") val sender: GuideUser? = null,
    @SerializedName("receiver") val receiver: GuideUser? = null
) {
    var clicked: Boolean = false

    /** One side of the guide: the user's id and nickname. */
    class GuideUser(
        @SerializedName("user_id") val userId: String? = null,
        @SerializedName("nick_name") val nickName: String? = null
    )
}
