/*
 * Base presenter for the payment screens: it keeps a map of background tasks and, in onDestroy,
 * logs and then walks that map, reading the status of each non-null task.
 */
package pay.base;

import android.os.AsyncTask.Status;

import app.text.StringCodec;
import app.core.Logger;
import app.core.ThreadUtils;
import app.mvp.BaseView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map.Entry;

public abstract class BasePayPresenter implements BaseView
{
    public final Logger.LogTag logger = new Logger.LogTag(StringCodec.decode("Abs$tra%ctB&ase'Pay(Pre)sen*ter"));
    
    /**
     * Raw map; onDestroy casts each value to ThreadUtils.BackgroundTask, so any other value type
     * would throw ClassCastException there.
     */
    public final HashMap tasks = new HashMap();

    public BasePayPresenter() {
    }

    @Override
    public void onDestroy() {
        Logger.debug(logger, StringCodec.decode("onD$est%roy& :") + this);
        Iterator iterator = tasks.entrySet().iterator();

        while(iterator.hasNext()) {
            Entry entry = (Entry)iterator.next();
            ThreadUtils.BackgroundTask task = (ThreadUtils.BackgroundTask)entry.getValue();
            if(task != null){
                Status status = task.getStatus();
                if(status != Status.FINISHED){
                    // running tasks are left to finish on their own
                }
            }
        }
    }
}
