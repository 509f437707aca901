/*
 * Payment channel entry with the same Gson fields and copy constructor as ChannelConfig. isEnabled
 * returns true only when the enable value is exactly 1.
 */
package com.base.paysdk.pay.model;

import com.google.gson.annotations.SerializedName;

public final class ChannelInfo extends NamedItem {

	@SerializedName("enable")
	private int enabled;

	@SerializedName("code")
	private final String code;

	@SerializedName("icon")
	private final String icon;

	public ChannelInfo(ChannelInfo entry) {
		super(entry.name);

		this.code = entry.code;
		this.icon = entry.icon;
		this.enabled = entry.enabled;
	}

	public final boolean isEnabled() {
		return enabled == 1;
	}

	public final String getCode() {
		return code;
	}
}
