package app.service2

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.IInterface
import app.game.web.RemoteMapService
import app.text.StringDecoder
import com.beltevik.lib.game.engine.web.process.MainProcessService

/**
 * One shared connection to MainProcessService. Callers reach RemoteMapService through binder,
 * which stays null until a connection arrives.
 */
class ServiceBinder : ServiceConnection {

    var onConnected: (()-> Unit)? = null

    var context: Context? = null

    @JvmField var binder: RemoteMapService? = null

    /** [binder] under the name the game page's init payload sends its details through. */
    val remoteMapService: RemoteMapService? get() = binder

    /** [binder] under the name the game view's release hands its empty map on through. */
    val releaseListener: RemoteMapService? get() = binder

    /** [context] under the name the game view's release clears it by. */
    var activeSession: Context?
        get() = context
        set(value) { context = value }

    /** [onConnected] (the game's init payload) under the name the game view's release clears it by. */
    var activeGame: (() -> Unit)?
        get() = onConnected
        set(value) { onConnected = value }

    /**
     * The callback is replaced on every call. A null context binds nothing, and the previously
     * stored context is kept for later rebinding.
     */
    fun connect(context: Context?, onConnected: (()-> Unit)?) {
        this.onConnected = onConnected
        if(context != null) {
            this.context = context
            val intent = Intent(context.applicationContext, MainProcessService::class.java)
            // Binding through the application context keeps the connection independent of the
            // caller's lifetime.
            context.applicationContext.bindService(intent, this, Context.BIND_AUTO_CREATE)
        }

        if
        (binder != null) {
            this.onConnected?.invoke()
        }

    }

    override fun onBindingDied(name: ComponentName?) {
        binder = null;
        this.connect(context, onConnected)
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder) {
        // A non-null local interface lets the service be called directly. Otherwise calls go
        // through the Stub proxy.
        val localInterface: IInterface? = service.queryLocalInterface(StringDecoder.Backdoor("com\$.st%rea&mme't.l(ib.)gam*e.e+ngi,ne.-web..IW/ebv0iew1ToM2ain"))
        binder = if (localInterface != null && localInterface is RemoteMapService) {
            localInterface
        } else {
            RemoteMapService.Stub.Proxy(service)
        }

        onConnected?.invoke()
    }

    override fun onServiceDisconnected(name: ComponentName?) {

        // The stale binder is cleared before rebinding with the stored context and callback.
        binder = null
        this.connect(context, onConnected)
    }

    companion object {

        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ServiceBinder()
        }
    }
}
