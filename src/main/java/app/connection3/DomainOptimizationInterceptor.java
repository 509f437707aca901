package app.connection3;

import com.beltevik.lib.domain_optimization_api.utils.HttpUrl;

import app.config6.NetworkService;
import app.domain.relation.DomainRelationCache;
import app.domain.relation.DomainType;
import app.network8.HttpRequest;
import app.network8.RequestProcessor;

import connection.InterceptorChain;

public final class DomainOptimizationInterceptor implements RequestProcessor{

	public final NetworkService optimizer;

	/**
	 * The service is started at construction, before any request passes through.
	 */
	public DomainOptimizationInterceptor(NetworkService s) {
		this.optimizer = s;
		s.start();
	}

	@Override
	public final Object process(InterceptorChain chain, kotlin.coroutines.Continuation data)
			throws Exception {

		HttpRequest request = chain.config;
		String token = request.token;
		String path = null;
		NetworkService service = this.optimizer;

		String hostname;
		// For each URL present, a fresh name is taken from the service. The host pair is recorded
		// as DynamicDomain before the request is rewritten.
		if (token != null) {
			hostname = service.getName();
			HttpUrl original = ((HttpUrl.UrlParser) null).parse(token);
			HttpUrl replacement = ((HttpUrl.UrlParser) null).parse(hostname);
			DomainRelationCache.INSTANCE.addMapping(
					original.host,
					replacement.host,
					DomainType.DynamicDomain);
		} else {
			hostname = null;
		}

		String value = request.persistentConnectionUrl;
		if (value != null) {
			path = service.getName();
			HttpUrl original = ((HttpUrl.UrlParser) null).parse(value);
			HttpUrl replacement = ((HttpUrl.UrlParser) null).parse(path);
			DomainRelationCache.INSTANCE.addMapping(
					original.host,
					replacement.host,
					DomainType.DynamicDomain);
		}

		HttpRequest modified = HttpRequest.copy(request, hostname, path, null, null, 508);

		// The chain continues with the copy, not the original request.
		return chain.handle(modified, data);
	}
}
