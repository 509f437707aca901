/*
 * Payment method model whose public fields Gson fills. The drawable field is transient, so Gson
 * skips it.
 */
package com.base.paysdk.pay.model;

import android.graphics.drawable.Drawable;

import com.google.gson.annotations.SerializedName;

public final class PayMethod2 implements Comparable {

	@SerializedName("code")
	public String code;

	@SerializedName("icon")
	public String icon;

	@SerializedName("type")
	public int type;

	@SerializedName("name")
	public String name;

	@SerializedName("sdk_pay_type")
	public String sdkPayType;

	@SerializedName("p_mid_group")
	public String pMidGroup;

	@SerializedName("priority")
	public int priority;

	@SerializedName("enable")
	public int enable;

	public transient Drawable drawable;

	public PayMethod2() {

	}

	public PayMethod2(int ignored) {

	}

	/**
	 * Sorts by ascending priority. For example, priority 1 against priority 3 gives -2, so a sort
	 * puts the priority-1 method first. Passing an object that is not a PayMethod2 throws
	 * ClassCastException.
	 */
	@Override
	public final int compareTo(Object other) {

		PayMethod2 right = (PayMethod2) other;

		return priority - right.priority;
	}
}
