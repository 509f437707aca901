package nav

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope

/** Screen starts and scopes for the launch code. */
object Navigator {

    /** Starts target from activity, with extras when given. */
    fun open(activity: Activity, target: Class<out Activity>, extras: Bundle?) {
        val intent = Intent(activity, target)
        if (extras != null) {
            intent.putExtras(extras)
        }
        activity.startActivity(intent)
    }

    /** The coroutine scope tied to the lifecycle; it is cancelled when the lifecycle is destroyed. */
    fun scopeOf(lifecycle: Lifecycle): LifecycleCoroutineScope = lifecycle.coroutineScope
}
