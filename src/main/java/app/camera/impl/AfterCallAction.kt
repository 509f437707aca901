package app.camera.impl

/** A CameraX config option, under the name ComposeBridge's contains-option helper takes it by. */
typealias AfterCallAction = androidx.camera.core.impl.Config.Option<Any?>
