/*
 * Base model holding a Gson-mapped name, which subclasses set either through the one-argument
 * constructor or through deserialization.
 */
package com.base.paysdk.pay.model;

import com.google.gson.annotations.SerializedName;

public class NamedItem {
	public static final int TYPE_HEADER = 1;
	public static final int TYPE_VALUE = 2;
	@SerializedName("name")
	protected String name;

	public NamedItem() {

	}

	public NamedItem(String name) {
		this.name = name;
	}

}
