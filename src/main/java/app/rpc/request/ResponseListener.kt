package app.rpc.request

import app.network8.PushMessage

/**
 * The listener [RayNet.register] hands each decompressed push message to (the second argument of
 * [app.startup2.Launcher.register]).
 */
typealias ResponseListener = (PushMessage) -> Unit
