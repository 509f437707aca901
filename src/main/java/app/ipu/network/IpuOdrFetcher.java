/*
 * Parses an IPU order response through ApiRequest's parser and forces its status to 1 when this
 * request's statusCode is 1; a failed parse or a failed cast yields null instead of throwing.
 */
package app.ipu.network;

import android.content.Context;

import com.renvero.ipu.network.IPUOdrResponse;

import app.net2.ApiRequest;
import app.net2.RequestConfig;

public final class IpuOdrFetcher extends ApiRequest {
  public static final int DEFAULT_STATUS = 0;

  @Override
  public Object parseResponse(String jsonString) {
    IPUOdrResponse ipuOdrResponse;
    try {
      ipuOdrResponse = (IPUOdrResponse) super.parseResponse(jsonString);
      if (statusCode == 1 && ipuOdrResponse != null) {
        ipuOdrResponse.setStatus(1);
      }
    } catch (Exception e) {
      e.printStackTrace();
      // The stack trace is printed and null is returned, so callers must handle a null response.
      ipuOdrResponse = null;
    }
    return ipuOdrResponse;
  }

  public IpuOdrFetcher(
    Context context,
    RequestConfig requestConfig,
    String publicReqKey
  ) {
    super(context, requestConfig, publicReqKey);
  }
}
