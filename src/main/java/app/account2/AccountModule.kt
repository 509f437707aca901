@file:JvmName("AppKoin")

package app.account2

import android.app.Application
import app.account3.AccountRepository
import app.fakecall.FakeCallTrigger2
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The app's Koin module, which nothing in the tree declared: the account module
 * ([AppModuleDefinition]) keyed by the signed-in uid (GUESS: the tree doesn't show which value the
 * session id was; the uid is empty while logged out, as [LoginSession] expects), and the login
 * session's own definitions. The chat screen asks the session for the fake-call trigger; it runs on
 * the session's coroutine scope and, as a [Clearable], is cleared when the session is released.
 */
val accountModule: Module = module(moduleDeclaration = AppModuleDefinition({ AccountRepository.getUid() }) {
    scoped { FakeCallTrigger2(getSource<LoginSession>()!!.coroutineScope) } bind Clearable::class
})

/**
 * Starts Koin over the application with [accountModule]. A Koin application started before (an
 * earlier Application instance of this process) is stopped first, so the new one holds this
 * application's context.
 */
fun startAppKoin(app: Application) {
    stopKoin()
    startKoin {
        androidContext(app)
        modules(accountModule)
    }
}
