package app.camera.util

import androidx.core.util.Consumer

/**
 * Stand-in for the consumer CameraX hands a surface request's result to (a camera internal), under
 * the name the surface-result step (app.dispatch2.CameraTaskRunnable 1) casts to without a type
 * argument: androidx's Consumer of any result.
 */
interface ResultConsumer : Consumer<Any?>
