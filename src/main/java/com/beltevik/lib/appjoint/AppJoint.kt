package com.beltevik.lib.appjoint

import app.text.AppUtils
import app.util.cache.DoubleKeyCache
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.concurrent.ConcurrentHashMap

/**
 * Process-wide service locator. An interface is bound to an implementation class under a name;
 * a lookup by class alone uses the default name. Instances are created once through the
 * no-argument constructor (or a Kotlin object's INSTANCE) and kept in [a7], keyed by interface and
 * name, so every caller shares one instance.
 *
 * Bindings come from class-path resources in the java.util.ServiceLoader format: the file
 * `META-INF/services/<interface name>` lists implementation class names, one a line, `#` starting
 * a comment. The first listed class that loads and implements the interface is bound to the
 * default name the first time that interface is asked for.
 *
 * The many accessor names below are the names the callers use; they all reach the one instance
 * and the one lookup.
 */
class AppJoint private constructor() {

    /** Interface -> name -> implementation class. */
    class Routes internal constructor() {
        private val table = ConcurrentHashMap<Class<*>, MutableMap<String, Class<*>>>()
        private val scanned = ConcurrentHashMap.newKeySet<Class<*>>()

        /** The class bound to [type] under [name], or null. */
        fun get(type: Class<*>, name: String): Class<*>? {
            table[type]?.get(name)?.let { return it }
            if (name == defaultName() && scanned.add(type)) {
                loadDeclared(type)?.let { put(type, name, it) }
            }
            return table[type]?.get(name)
        }

        fun b5(type: Class<*>, name: String): Class<*>? = get(type, name)

        fun getClass(type: Class<*>, name: String): Class<*>? = get(type, name)

        fun getServiceClass(type: Class<*>, name: String): Class<*>? = get(type, name)

        private fun put(type: Class<*>, name: String, impl: Class<*>) {
            require(type.isAssignableFrom(impl)) { impl.name + " does not implement " + type.name }
            table.getOrPut(type) { ConcurrentHashMap() }[name] = impl
        }

        /** Reads the ServiceLoader-format resources for [type]; null when none names a usable class. */
        private fun loadDeclared(type: Class<*>): Class<*>? {
            val loader = AppJoint::class.java.classLoader ?: return null
            val resources = try {
                loader.getResources(SERVICES_DIR + type.name)
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
            while (resources.hasMoreElements()) {
                val url = resources.nextElement()
                val names = try {
                    BufferedReader(InputStreamReader(url.openStream(), Charsets.UTF_8)).use { reader ->
                        reader.readLines().map { it.substringBefore('#').trim() }.filter { it.isNotEmpty() }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    continue
                }
                for (className in names) {
                    val impl = try {
                        Class.forName(className, false, loader)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        continue
                    }
                    if (type.isAssignableFrom(impl)) return impl
                }
            }
            return null
        }
    }

    private val routeTable = Routes()
    private val instances = DoubleKeyCache<Class<*>, String, Any>()

    // Instance cache (interface, name) -> instance, under the names the callers use.
    fun a7(): DoubleKeyCache<Class<*>, String, Any> = instances
    val serviceCache: DoubleKeyCache<Class<*>, String, Any> get() = instances
    fun serviceCache(): DoubleKeyCache<Class<*>, String, Any> = instances
    fun instanceCache(): DoubleKeyCache<Class<*>, String, Any> = instances
    fun serviceInstances(): DoubleKeyCache<Class<*>, String, Any> = instances
    val cache: DoubleKeyCache<Class<*>, String, Any> @JvmName("cacheField") get() = instances
    fun cache(): DoubleKeyCache<Class<*>, String, Any> = instances
    fun getCache(): DoubleKeyCache<Class<*>, String, Any> = instances

    /** The instance cache's table; putting null under a name drops that instance. */
    @Suppress("UNCHECKED_CAST")
    val routerMap: Map<Class<*>, MutableMap<String, Any?>>
        get() = instances.table as Map<Class<*>, MutableMap<String, Any?>>

    // Bindings (interface, name) -> implementation class, under the names the callers use.
    fun bs(): Routes = routeTable
    fun serviceRegistry(): Routes = routeTable
    fun routes(): Routes = routeTable
    fun routers(): Routes = routeTable
    fun classRegistry(): Routes = routeTable
    fun implementations(): Routes = routeTable
    val serviceClasses: Routes get() = routeTable
    fun serviceClasses(): Routes = routeTable
    val implClasses: Routes get() = routeTable
    fun implClasses(): Routes = routeTable
    val registry: Routes get() = routeTable
    fun registry(): Routes = routeTable
    fun findContract(): Routes = routeTable
    fun getContainer(): Routes = routeTable

    /**
     * The shared instance of [type] cached under [cacheKey], else one created from the class bound
     * under [routeName] and cached. Null when nothing is bound or the class cannot be created.
     */
    private fun <T> named(type: Class<T>, cacheKey: String, routeName: String): T? {
        instances.get(type, cacheKey)?.let { if (type.isInstance(it)) return type.cast(it) }
        synchronized(AppJoint) {
            instances.get(type, cacheKey)?.let { if (type.isInstance(it)) return type.cast(it) }
            val impl = routeTable.get(type, routeName) ?: return null
            val created = try {
                create(impl)
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
            if (created == null || !type.isInstance(created)) return null
            instances.put(type, cacheKey, created)
            return type.cast(created)
        }
    }

    /** Lookup under the default name; null when no implementation is bound. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> find0(type: Class<T>): T = defaultName().let { named(type, it, it) } as T

    fun <T> b5(type: Class<T>): T = find0(type)
    fun <T> service(type: Class<T>): T = find0(type)
    fun <T> getService(type: Class<T>): T = find0(type)
    operator fun <T> get(type: Class<T>): T = find0(type)
    fun <T> findService(type: Class<T>): T = find0(type)
    fun <T> lookup(type: Class<T>): T = find0(type)
    fun <T> find(type: Class<T>): T = find0(type)
    fun <T> resolve(type: Class<T>): T = find0(type)
    fun <T> getObject(type: Class<T>): T = find0(type)
    fun <T> findImpl(type: Class<T>): T = find0(type)
    fun <T> getImpl(type: Class<T>): T = find0(type)
    fun <T> getInterface(type: Class<T>): T = find0(type)
    fun <T> getInjectedInstance(type: Class<T>): T = find0(type)

    companion object {
        private const val SERVICES_DIR = "META-INF/services/"

        /** The name bindings and instances go under when a caller gives none. */
        @JvmStatic
        fun defaultName(): String = AppUtils.stripNoiseChars("__a\$pp_%joi&nt_'def(aul)t")

        private fun create(impl: Class<*>): Any? {
            // A Kotlin object has a private constructor and its one instance in INSTANCE.
            val singleton = try {
                impl.getDeclaredField("INSTANCE").takeIf { java.lang.reflect.Modifier.isStatic(it.modifiers) }
            } catch (e: NoSuchFieldException) {
                null
            }
            if (singleton != null && impl.isAssignableFrom(singleton.type)) {
                singleton.isAccessible = true
                return singleton.get(null)
            }
            val constructor = impl.getDeclaredConstructor()
            constructor.isAccessible = true
            return constructor.newInstance()
        }

        // The one instance, under the names the callers use.
        @JvmField val b5: AppJoint = AppJoint()
        @JvmField val instance: AppJoint = b5
        @JvmField val registry: AppJoint = b5
        @JvmField val services: AppJoint = b5
        @JvmField val init: AppJoint = b5
        @JvmField val inst: AppJoint = b5
        @JvmField val appJoint: AppJoint = b5
        @JvmField val client: AppJoint = b5
        @JvmField val defaultBusinessPolicy: AppJoint = b5

        fun get(): AppJoint = b5
        fun getInstance(): AppJoint = b5

        fun <T> b5(type: Class<T>): T = b5.find0(type)
        fun <T> service(type: Class<T>): T = b5.find0(type)
        operator fun <T> get(type: Class<T>): T = b5.find0(type)
        fun <T> getInstance(type: Class<T>): T = b5.find0(type)
        fun <T> getService(type: Class<T>): T = b5.find0(type)
        fun <T> findService(type: Class<T>): T = b5.find0(type)
        fun <T> getImplementation(type: Class<T>): T = b5.find0(type)
        fun <T> providerOf(type: Class<T>): T = b5.find0(type)
        fun <T> resolveApi(type: Class<T>): T = b5.find0(type)
        fun <T> getIml(type: Class<T>): T = b5.find0(type)

        inline fun <reified T> service(): T = service(T::class.java)
        inline fun <reified T> get(): T = service(T::class.java)
        inline fun <reified T> serviceOrNull(): T? = service(T::class.java)

        /**
         * The instance of [type] cached under [cacheKey], else one created from the class bound
         * under [routeName] (the default name when empty) and cached under [cacheKey].
         */
        fun n(type: Class<*>, cacheKey: String, routeName: String): Any? =
            b5.named(type, cacheKey, routeName.ifEmpty { defaultName() })
    }

    object cx {
        @JvmField val b5: AppJoint = AppJoint.b5
    }

    class Holder private constructor() {
        companion object {
            @JvmField val INSTANCE: AppJoint = AppJoint.b5
            @JvmField val instance: AppJoint = AppJoint.b5
            @JvmStatic fun get(): AppJoint = AppJoint.b5
        }
    }

    object SingletonHolder {
        @JvmField val holder: AppJoint = AppJoint.b5
    }

    object Registry {
        @JvmStatic fun <T> find(type: Class<T>): T = b5.find0(type)
        @JvmStatic fun <T> getInstance(type: Class<T>): T = b5.find0(type)
    }

    object Services {
        @JvmStatic fun <T> find(type: Class<T>): T = b5.find0(type)
    }

    object ServiceLocator {
        @JvmStatic fun <T> service(type: Class<T>): T = b5.find0(type)
    }

    object ServiceRegistry {
        @JvmStatic fun <T> getService(type: Class<T>): T = b5.find0(type)
    }
}
