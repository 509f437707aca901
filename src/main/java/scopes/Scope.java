package scopes;

import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine scope, under the type the image loading defaults (app.image.compose.GlideLog) keep
 * their default scope by.
 */
public interface Scope extends CoroutineScope {
}
