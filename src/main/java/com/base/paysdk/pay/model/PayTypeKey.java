/*
 * Immutable map key that pairs a PayOption with a code string for PayOrder's per-option lookups;
 * it is Serializable so the maps keyed by it can be parcelled.
 */
package com.base.paysdk.pay.model;

import java.io.Serializable;
import java.util.Objects;

public final class PayTypeKey implements Serializable {

	private final PayOption mOption;
	private final String    mCode;

	public PayTypeKey(PayOption option, String code) {
		mOption = option;
		mCode = code;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof PayTypeKey)) return false;
		PayTypeKey that = (PayTypeKey) o;
		// Options are compared by reference, not with equals.
		if (mOption != that.mOption) return false;
		return Objects.equals(mCode, that.mCode);
	}

	@Override
	public final int hashCode() {
		int result = mOption != null ? mOption.hashCode() : 0;
		result = 31 * result + (mCode != null ? mCode.hashCode() : 0);
		return result;
	}
}
