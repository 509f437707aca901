package app.clientconfig

/**
 * The HTTP client builder (its retry, stats and caching switches, interceptors and build) under the
 * name the network7 config holder builds its client by.
 */
typealias ClientConfigBuilder = app.client.ClientFactory
