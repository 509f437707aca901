/*
 * Declares three audit RPCs as a Wire service, each taking a request message plus timeout in
 * milliseconds, cache mode, sample rate, fake-call options and tag, and returning a Flow of
 * ApiResponse.
 */
package app.audit2;

import app.network8.CacheMode;
import app.network8.FakeCallOptions;
import app.proto2.ApiResponse;

import com.squareup.wire.Service;

import kotlinx.coroutines.flow.Flow;

/**
 * Wire service returning Flows of ApiResponse. Its request types DnsProviderEntry and EmptyRequestMessage
 * are also used by LiveService.
 */
public interface PushAuditService extends Service {
  Flow<ApiResponse<CallBizInfo>> streamAuditReasons(DnsProviderEntry request,
      int timeoutMillis,
      CacheMode cacheMode,
      Long sampleRate,
      FakeCallOptions fakeCall,
      String tag);

  Flow<ApiResponse<AuditStats>> streamQueryAuditData(EmptyRequestMessage request,
      int timeoutMillis,
      CacheMode cacheMode,
      Long sampleRate,
      FakeCallOptions fakeCall,
      String tag);

  /**
   * Answers an AuditLiveRequest with an AfterCallAction.
   */
  Flow<ApiResponse<AfterCallAction>> streamLiveAudit(AuditLiveRequest request,
      int timeoutMillis,
      CacheMode cacheMode,
      Long sampleRate,
      FakeCallOptions fakeCall,
      String tag);
}
