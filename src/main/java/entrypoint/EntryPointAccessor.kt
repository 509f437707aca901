package entrypoint

/** The same accessor under the name ViewProviderHolder imports. */
typealias EntryPointAccessor = di.EntryPointAccessor
