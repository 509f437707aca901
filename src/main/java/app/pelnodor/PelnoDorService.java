package app.pelnodor;

import android.content.Context;

import com.renvero.pelnodor.googleplay.network.PelnoDorOdrResponse;

import app.net2.ApiRequest;
import app.net2.RequestConfig;

/**
 * The Google Play order request: asks the server for the order of a Google Play payment, as
 * IpuOdrFetcher does for IPU. Any parse failure yields null instead of throwing. A status code of
 * 1 is copied onto the parsed response.
 */
public final class PelnoDorService extends ApiRequest {
  public static final int DEFAULT_STATUS = 0;

  public PelnoDorService(
    Context context,
    RequestConfig requestConfig,
    String publicReqKey
  ) {
    super(context, requestConfig, publicReqKey);
  }

  @Override
  public Object parseResponse(String jsonString) {
    PelnoDorOdrResponse odrResponse;
    try {
      odrResponse = (PelnoDorOdrResponse) super.parseResponse(jsonString);
      if (statusCode == 1 && odrResponse != null) {
        odrResponse.setStatus(1);
      }
    } catch (Exception e) {
      e.printStackTrace();
      odrResponse = null;
    }
    return odrResponse;
  }
}
