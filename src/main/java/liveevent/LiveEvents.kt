@file:JvmName("LiveEvents")

package liveevent

import bus.LiveEventBus

/** Posts live-room event [code] with [value] (a CodedStatus) on the app's event bus. */
fun postLiveEvent(code: Int, value: Any?) = LiveEventBus.postLiveEvent(code, value)
