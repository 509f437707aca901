package callback

import app.userinfo.CallState
import app.userinfo.UserInfoParams

/**
 * A room screen's chat room handle (ChatRoomClient): [onError] enters the room the params name,
 * [onStop] leaves it; results go to the observer added last.
 */
interface ChatRoomListener {
    fun addObserver(observer: SessionObserver<CallState>)

    fun onError(params: UserInfoParams)

    fun onStop(params: UserInfoParams)
}
