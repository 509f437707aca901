package memory

import android.app.ActivityManager
import android.os.Process
import app.text.UpstreamEndpoint
import java.util.Arrays
import kotlin.jvm.internal.e8_2

data class ForegroundServiceList(
    val services: List<String> = run {
        val serviceclassList = ArrayList<String>()
        UpstreamEndpoint.stripNoiseChars("mem\$ory%-ca&nar'y:s(afe)-ta*g")
        UpstreamEndpoint.stripNoiseChars("")
        val runningServices: List<ActivityManager.RunningServiceInfo> = try {
            // Int.MAX_VALUE asks for every running service, with no cap.
            e8_2.aM.getRunningServices(Int.MAX_VALUE)
        } catch (e: Throwable) {
            // the running services can't be queried, keep an empty list
            emptyList()
        }
        // collect the foreground services of this process
        for (rs in runningServices) {
            // Both uid and pid must match, so only services in this very process count.
            val myUid = Process.myUid() == rs.uid
            val myPid = Process.myPid() == rs.pid
            val foreground = rs.foreground
            if (myUid&&myPid&&foreground){
                val className = rs.service.className
                serviceclassList.add(className)
            }
        }
        serviceclassList
    }
) {
    override fun toString(): String = Arrays.toString(services.toTypedArray())

    companion object {
    }
}
