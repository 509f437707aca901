package app.camera.impl

/** A CameraX config option, under the name ComposeBridge's option helpers take it by. */
typealias ConfigKey = androidx.camera.core.impl.Config.Option<Any?>
