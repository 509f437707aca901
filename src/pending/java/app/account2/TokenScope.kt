package app.account2

import JZ.Xy_2
import analytics.sender.Logger
import app.text.StringConcat
import app.text.AppUtils
import kii.rI_2
import kotlinx.coroutines.CoroutineExceptionHandler
import kii.z6_2
import org.koin.core.error.ScopeAlreadyCreatedException

class TokenScope(
    val scopeId: String
) : kLE.cx {

    companion object {
        @JvmField
        val scopeQualifier = kNB.cx(AppUtils.stripNoiseChars("Acc\$oun%tSe&ssi'on_(Cor)out*ine+Sco,pe"))
    }

    var cleared = false

    // Registers and creates the Koin scope for this instance on first access.
    val scopeLazy: Lazy<kSk.cx> = lazy {
        val source = this@TokenScope
        val id = source.scopeId
        val koin = source.n()
        val qualifier = kNB.u_2(TokenScope::class)
        val registry = koin.b5_5
        val registryKoin = registry.b5
        registryKoin.aM.b5(
            AppUtils.stripNoiseChars("| (\$+) %Sco&pe '- i(d:'") + id + AppUtils.stripNoiseChars("' q\$:'") + qualifier + "'"
        )
        val definitions = registry.n
        val defined = definitions.contains(qualifier)
        val logger = registryKoin.aM
        if (!defined) {
            logger.b5(
                AppUtils.stripNoiseChars("| S\$cop%e '") + qualifier +
                    AppUtils.stripNoiseChars("' n\$ot %def&ine'd. (Cre)ati*ng +it ,...")
            )
            // The qualifier is added on demand, so scopes work even if no module declared it.
            definitions.add(qualifier)
        }
        val scopes = registry.aM
        // Each id may own only one live Koin scope; a second TokenScope with the same id throws
        // here on first access.
        if (scopes.containsKey(id)) {
            throw ScopeAlreadyCreatedException(
                StringConcat.build("Sco\$pe %wit&h i'd '", StringBuilder(), id, "' i\$s a%lre&ady' cr(eat)ed")
            )
        }

        val scope = kSk.cx(qualifier, id, false, registryKoin)
        logger.b5(
            AppUtils.stripNoiseChars("|- \$Sco%pe &sou'rce( se)t i*d:'") + id + AppUtils.stripNoiseChars("' -\$> ") + source
        )
        scope.cY = source

        scope.bs_3.addAll(arrayOf(registry.a7))

        // Registered under the id only after the duplicate check and setup succeed.
        scopes[id] = scope
        scope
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
            val context = z6_2.b5.plus(Xy_2.a7())
            val scope = rI_2.b5(context.plus(ScopeContextElement(CoroutineExceptionHandler.Key)))
            if (cleared) {
                rI_2.aM(scope, null)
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

    override fun b5(): kSk.cx {
        return scopeLazy.value
    }

    /**
     * Throws IllegalStateException when no Koin application is registered.
     */
    override fun n(): kJp.b5 {
        return kN8.b5.n
            ?: throw IllegalStateException(AppUtils.stripNoiseChars("Koi\$nAp%pli&cat'ion( ha)s n*ot +bee,n s-tar.ted"))
    }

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

        cachedScope?.let { rI_2.aM(it, null) }

        // b5() forces scopeLazy, so releasing an instance whose scope was never accessed creates
        // and registers it first.
        for (clearable in b5().n<Clearable>(Clearable::class)) {
            clearable.clear()
        }

        val scope = b5()
        val closeAction = kSk.b5(scope)
        // The close action runs while holding the scope's monitor.
        synchronized(scope) {
            closeAction.invoke()
        }
        // Set only after closing finishes; if a clearable throws, cleared stays false.
        this.cleared = true
    }
}
