package scopes;

import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine scope, under the type the contact cache (app.recent.ContactCache) keeps its scope by:
 * what coroutines.DispatchersHolder.create(context) gives.
 */
public interface AuditScene extends CoroutineScope {
}
