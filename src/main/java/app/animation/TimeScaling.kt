package app.animation

import app.misc.TimeFormatter
import app.misc.TimeUnitScale

/** [MediaUtils.scaleSize] in the receiver form the bag's expiry text calls. */
fun TimeFormatter<*>.scaleSize(target: TimeUnitScale): TimeFormatter<*> = MediaUtils.scaleSize(this, target)
