package app.chatroom

import androidx.activity.result.ActivityResultLauncher

/**
 * A running social game's handle on the host: the picker launcher the game opened (the controller
 * unregisters it when the game is released).
 */
class SocialGameBridge {
    var pickerLauncher: ActivityResultLauncher<*>? = null
}
