package app.main;

import app.inject.ProviderFactory;

/**
 * Factory handed to LazyProvider in BaseApplication; it declares nothing itself.
 */
public final class Factory implements ProviderFactory {
}
