package app.camera.impl

/** CameraX's readable camera config, under the name ComposeBridge's option helpers take it by. */
typealias ConfigHolder = androidx.camera.core.impl.ReadableConfig
