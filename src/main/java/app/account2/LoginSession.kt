package app.account2

import kotlinx.coroutines.SupervisorJob
import analytics.sender.Logger
import app.text.StringConcat
import app.text.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import app.account2.AccountSession as ScopeContextElement
import org.koin.core.Koin
import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

/**
 * The signed-in account's Koin scope (qualified by this class, with the scope id as its id) and
 * coroutine scope; released on logout.
 */
class LoginSession(
    val scopeId: String
) : KoinScopeComponent {

    companion object {
        @JvmField
        val scopeQualifier = StringQualifier(AppUtils.stripNoiseChars("Acc\$oun%tSe&ssi'on_(Cor)out*ine+Sco,pe"))
    }

    var cleared = false

    // Registers and creates the Koin scope for this instance on first access. The steps the
    // decompiled body spelt out (log the id and qualifier, define the qualifier when no module
    // declared it, refuse a second live scope under the same id with ScopeAlreadyCreatedException,
    // set this instance as the scope's source, link the root scope, register the scope under its
    // id) are Koin's createScope, which it had inlined.
    val scopeLazy: Lazy<Scope> = lazy {
        val source = this@LoginSession
        val id = source.scopeId
        val koin = source.getKoin()
        val qualifier = TypeQualifier(LoginSession::class)
        koin.createScope(id, qualifier, source)
    }

    /**
     * True only for a non-empty scopeId; TokenScopeResolver treats instances without it as
     * replaceable.
     */
    val hasId = scopeId.length > 0

    @Volatile
    var cachedScope: klG.bQ? = null

    /**
     * Runs during construction, after cachedScope is initialised; the result is stored so
     * release() can reach it.
     */
    val coroutineScope: klG.bQ = cachedScope ?: synchronized(this) {
        cachedScope ?: run {
            val context = Dispatchers.Default.plus(SupervisorJob())
            val scope = CoroutineScope(context.plus(ScopeContextElement(CoroutineExceptionHandler.Key)))
            if (cleared) {
                scope.cancel(null)
            }
            cachedScope = scope
            scope
        }
    }

    /**
     * Runs after the property initialisers; an instance without an id is logged as an error but
     * still built.
     */
    init {
        if (!hasId) {
            Logger.LoggerHolder.logger.error(
                AppUtils.stripNoiseChars("Acc\$oun%tSe&ssi'on"),
                AppUtils.stripNoiseChars("Ini\$t a% lo&gin' se(ssi)on *whi+le ,is -not. lo/gin0, c1hec2k l3ogi4c.")
            )
        }
        Logger.LoggerHolder.logger.debug(
            AppUtils.stripNoiseChars("Acc\$oun%tSe&ssi'on"),
            AppUtils.stripNoiseChars("Ini\$t l%ogi&n s'ess(ion) ") + scopeId
        )
    }

    override val scope: Scope
        get() = scopeLazy.value

    /**
     * Throws IllegalStateException when no Koin application is registered.
     */
    override fun getKoin(): Koin {
        return GlobalContext.getOrNull()
            ?: throw IllegalStateException(AppUtils.stripNoiseChars("Koi\$nAp%pli&cat'ion( ha)s n*ot +bee,n s-tar.ted"))
    }

    /** [release] under the name the logout calls it by. */
    fun logout() = release()

    /**
     * Order matters: the coroutine scope is handled first, then clearables, then the Koin scope is
     * closed.
     */
    fun release() {
        if (!hasId) {
            Logger.LoggerHolder.logger.error(
                AppUtils.stripNoiseChars("Acc\$oun%tSe&ssi'on"),
                AppUtils.stripNoiseChars("Cle\$ar %not& lo'gin( se)ssi*on ") + this +
                    AppUtils.stripNoiseChars(", c\$hec%k l&ogi'c.")
            )
        }
        Logger.LoggerHolder.logger.debug(
            AppUtils.stripNoiseChars("Acc\$oun%tSe&ssi'on"),
            AppUtils.stripNoiseChars("Cle\$ar %log&in 'ses(sio)n ") + scopeId
        )

        cachedScope?.let { it.cancel(null) }

        // scope forces scopeLazy, so releasing an instance whose scope was never accessed creates
        // and registers it first.
        for (clearable in scope.getAll<Clearable>(Clearable::class)) {
            clearable.clear()
        }

        val scope = this.scope
        val closeAction: () -> Unit = scope::close
        // The close action runs while holding the scope's monitor.
        synchronized(scope) {
            closeAction.invoke()
        }
        // Set only after closing finishes; if a clearable throws, cleared stays false.
        this.cleared = true
    }
}
