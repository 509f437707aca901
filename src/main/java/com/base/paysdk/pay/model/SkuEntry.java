/*
 * Pairs a SkuInfo with a name string as two final public fields.
 */
package com.base.paysdk.pay.model;

import com.beltevik.lib.pbspay.SkuInfo;

public final class SkuEntry {

	public final SkuInfo sku;

	public final String name;

	public SkuEntry(final SkuInfo sku, final String name) {
		this.sku = sku;
		this.name = name;
	}
}
