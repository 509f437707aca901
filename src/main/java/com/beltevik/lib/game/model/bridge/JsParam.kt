/*
 * Pairs a command name with its parameter map; both stay reassignable.
 */
package com.beltevik.lib.game.model.bridge

data class JsParam(var command: String, var param: Map<String, Any?>)
