package module

/** Glide's library module (registerComponents on the shared Registry) under the name the app's modules extend. */
typealias RegistryModule = com.bumptech.glide.module.LibraryGlideModule
