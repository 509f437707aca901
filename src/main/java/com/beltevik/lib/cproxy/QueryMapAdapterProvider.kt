/*
 * Builds a string-to-string Wire map adapter. SendHTTPReqAdapter hands this object to lazy as the
 * initializer.
 */
package com.beltevik.lib.cproxy

import com.squareup.wire.ProtoAdapter

object QueryMapAdapterProvider :
	() -> ProtoAdapter<Map<String, String>> {
	override fun invoke(): ProtoAdapter<Map<String, String>> {
		return ProtoAdapter.Companion.newMapAdapter(
			ProtoAdapter.STRING,
			ProtoAdapter.STRING
		)
	}
}
