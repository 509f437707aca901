/*
 * Declares the anchor RPCs as a Wire service; each of the five methods takes its request message
 * plus per-call options (timeout in milliseconds, cache mode, sample rate, fake-call options and a
 * tag) and returns a Flow of ApiResponse wrapping the reply type.
 */
package app.anchor;

import app.network8.CacheMode;
import app.network8.FakeCallOptions;
import app.proto2.ApiResponse;

import com.squareup.wire.Service;

import kotlinx.coroutines.flow.Flow;

public interface AnchorService extends Service {
  /**
   * Takes an EmptyMessage, so only the call options vary between requests.
   */
  Flow<ApiResponse<ListAnchorRecallResponse>> listAnchorRecall(EmptyMessage request,
      int timeoutMillis,
      CacheMode cacheMode,
      Long sampleRate,
      FakeCallOptions fakeCall,
      String tag);

  Flow<ApiResponse<ListLiveAudienceResponse>> listLiveAudience(ListLiveAudienceRequest request,
      int timeoutMillis,
      CacheMode cacheMode,
      Long sampleRate,
      FakeCallOptions fakeCall,
      String tag);

  Flow<ApiResponse<SpecieSettleResult>> getSpecieSettleInfo(GetSpecieSettleInfoRequest request,
      int timeoutMillis,
      CacheMode cacheMode,
      Long sampleRate,
      FakeCallOptions fakeCall,
      String tag);

  Flow<ApiResponse<BatchGetAnchorStatusResponse>> batchGetAnchorStatus(
      BatchGetAnchorStatusRequest request,
      int timeoutMillis,
      CacheMode cacheMode,
      Long sampleRate,
      FakeCallOptions fakeCall,
      String tag);

  /**
   * Answers with a ShowContentMessage rather than a type named after the request.
   */
  Flow<ApiResponse<ShowContentMessage>> checkAnchorPicture(CheckAnchorPictureRequest request,
      int timeoutMillis,
      CacheMode cacheMode,
      Long sampleRate,
      FakeCallOptions fakeCall,
      String tag);
}
