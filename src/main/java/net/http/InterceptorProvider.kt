package net.http

import okhttp3.Interceptor

/**
 * The AppJoint service the HTTP transport looks up when the network config requires it: it hands
 * in the interceptor added to the transport's client. The host registers the implementation.
 */
interface InterceptorProvider {
    fun interceptor(): Interceptor
}
