/*
 * Keeps at most one WeakCallbackTask per integer id in a map and starts each new task at once.
 * onResult cancels every unfinished task whose flag is set.
 */
package app.ui9;

import android.os.AsyncTask;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.support.AsyncUtil;
import app.support.Logger;
import app.text.AppUtils;
import app.ui8.ResultCallback;

public abstract class BasePresenter implements ResultCallback, AsyncUtil.WeakCallbackTask.Callback2 {

   public final Logger.LogTag logger = new Logger.LogTag(AppUtils.stripNoiseChars("Abs$tra%ctB&ase'Pre(sen)ter"));
   public final HashMap tasks = new HashMap<>();

   // Cancels any running task with the same id before starting a new one.
   public final void startRequest(int taskId, boolean isSelf) {
      HashMap tasks = this.tasks;
      // A finished task is not removed here; the put below replaces it under the same id.
      if(tasks.containsKey(taskId)) {
         AsyncTask task = (AsyncUtil.WeakCallbackTask)tasks.get(taskId);
         if(task != null && task.getStatus() != AsyncTask.Status.FINISHED) {
            task.cancel(true);
            tasks.remove(Integer.valueOf(taskId));
         }
      }

      AsyncUtil.BaseTask newTask = new AsyncUtil.WeakCallbackTask(taskId, isSelf, this);
      tasks.put(taskId, newTask);
      newTask.start();
   }

   @Override
   public void onResult() {
      String message = AppUtils.stripNoiseChars("onD$est%roy& :") + this;
      Logger.debug(this.logger, message);

      for(Map.Entry entry : (Set<Map.Entry>)this.tasks.entrySet()) {
         AsyncUtil.WeakCallbackTask task = (AsyncUtil.WeakCallbackTask)entry.getValue();
         // Tasks without the flag keep running. Cancelled tasks stay in the map until startRequest
         // replaces them.
         if(task != null && task.getStatus() != AsyncTask.Status.FINISHED && task.flag) {
            task.cancel(true);
         }
      }

   }
}
