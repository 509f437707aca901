/*
 * Binds to the media-projection service. When the connected binder is that service's LocalBinder,
 * the service is stored in the controller and given a share-dialog callback. That callback shows
 * the record preview for the controller's current room and then posts a highlights command
 * carrying the same room id. Any other binder is ignored without logging. Disconnection only logs
 * the component name.
 */
package live.room.ui

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import app.eventbus.EventBus
import app.main.RecordPreviewDialog
import app.text.StringDecoder
import app.util3.AppLogger
import chat.streammet.videocall.lib_commons.services.live.MediaProjectionService
import chat.beltevik.videocall.msg.nimsdk.customcmd.LiveHighlightsCmd

class MediaProjectionConnection(val controller: MediaProjectionRecordController) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        // A binder of any other type skips the assignment, the callback and the log below.
        if (service is MediaProjectionService.LocalBinder) {
            val projectionController = controller
            // When getService() returns null, apply does not run, so no callback is installed and
            // the controller's field is set to null.
            projectionController.mediaProjectionService = service.getService()?.apply {
                // Shows the record preview first, then posts a highlights command whose liveId is
                // the same room id.
                onShowShareDialog = {
                    val liveController = controller
                    AppLogger.debug(
                        StringDecoder.stripNoiseChars("Med\$iaP%roj&ect'ion(Con)tro*lle+r"),
                        StringDecoder.stripNoiseChars("sho\$wSh%are&Dia'log")
                    )
                    RecordPreviewDialog.showRecordPreview(liveController.activity, liveController.viewModel.getRoomId(), true)
                    EventBus.post(LiveHighlightsCmd().apply {
                        liveId = liveController.viewModel.getRoomId()
                    })
                }
            }
            // Logged after the assignment, so a connected log line means the controller already
            // holds the service.
            AppLogger.debug(
                StringDecoder.stripNoiseChars("Med\$iaP%roj&ect'ion(Con)tro*lle+r"),
                StringDecoder.stripNoiseChars("onS\$erv%ice&Con'nec(ted) co*nne+cti,on ") + name
            )
        }
    }

    /**
     * Only logs; nothing held by the controller is changed.
     */
    override fun onServiceDisconnected(name: ComponentName?) {
        AppLogger.debug(
            StringDecoder.stripNoiseChars("Med\$iaP%roj&ect'ion(Con)tro*lle+r"),
            StringDecoder.stripNoiseChars("onS\$erv%ice&Dis'con(nec)ted* ") + name
        )
    }
}
