package app.lorderio;

import androidx.lifecycle.ViewModel;

import app.error2.ListHolder;

import app.live.model2.RoomTaskList;

import app.state3.StringHolder;

import app.event.EventSender;
import app.live.model2.TaskInfo;
import app.text.StringDecoder;

public final class RoomViewModel extends ViewModel {
   public final ListHolder<RoomTaskList> results = new ListHolder<>(0);
   /**
    * Both string states start as null until something sets them.
    */
   public final StringHolder titleState = new StringHolder(null);
   public final StringHolder errorState = new StringHolder(null);

   /**
    * Opens a fan-club task's action, as the task list's row click (TaskItemClickListener) does:
    * share room posts 4172, send gift 4173, chat in room 4171; stay in room and other ids post
    * nothing. The task dialog closes itself after.
    */
   public final void gotoTask(TaskInfo task) {
      String taskId = task.getTaskId();
      if (StringDecoder.decode("sha$re_%roo&m").equals(taskId)) {
         EventSender.INSTANCE.send(4172, null);
      } else if (StringDecoder.decode("sen$d_g%ift").equals(taskId)) {
         EventSender.INSTANCE.send(4173, null);
      } else if (StringDecoder.decode("cha$t_i%n_r&oom").equals(taskId)) {
         EventSender.INSTANCE.send(4171, null);
      }
   }
}
