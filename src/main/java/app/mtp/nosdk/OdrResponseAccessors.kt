package app.mtp.nosdk

import com.renvero.mtpnosdk.network.MtpNoSdkOdrResponse

// The order response's fields under the getter names this package's callers use.
fun MtpNoSdkOdrResponse.getOdrId(): String? = odrId
fun MtpNoSdkOdrResponse.getPOdrId(): String? = pOdrId
fun MtpNoSdkOdrResponse.getUid(): String? = uid
fun MtpNoSdkOdrResponse.getMid(): String? = mid
fun MtpNoSdkOdrResponse.getMMid(): String? = mMid
fun MtpNoSdkOdrResponse.setMMid(value: String?) {
    mMid = value
}
fun MtpNoSdkOdrResponse.getToken(): String? = token
fun MtpNoSdkOdrResponse.getYapAmt(): String? = yapAmt
fun MtpNoSdkOdrResponse.getDeeplink(): String? = deeplink
fun MtpNoSdkOdrResponse.getJumpUrl(): String? = jumpUrl
fun MtpNoSdkOdrResponse.getSdkType(): String? = sdkType
