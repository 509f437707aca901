package com.base.paysdk.pay.model;

import com.google.gson.annotations.SerializedName;

public final class KycInfo {

	@SerializedName("kyc")
	private int kyc;

	public final int getKyc() {
		return kyc;
	}

	/** {@link #getKyc}, under the name the pay-config callback reads the KYC flag by. */
	public final int getKycFlag() {
		return kyc;
	}
}
