/*
 * Runs one of two fixed actions picked by mode: any non-zero mode marks DebugFlags as released and
 * tells each registered ChatRoomView, while mode 0 posts a CodedStatus with code 4153 and TRUE on
 * the EventBus.
 */
package app.tasks;

import app.eventbus.EventBus;
import app.gartatia.ChatRoomView;
import app.evromex.CodedStatus;
import app.overlay3.DebugFlags;
import app.video.flowing.VideoFlowingActivity;

import kotlin.Unit;

import java.util.HashSet;

public final class TaskRunnable implements Runnable {
   public final int mode;

   public TaskRunnable(int k) {
      this.mode = k;
   }

   @Override
   public void run() {
       if (mode != 0) {
           DebugFlags flags = DebugFlags.INSTANCE;
           DebugFlags.released = true;
           HashSet<ChatRoomView> listeners = DebugFlags.listeners;
           // Iterating under the set's own lock keeps changes made under that same lock from
           // landing mid-loop.
           synchronized (listeners) {
               for (ChatRoomView view : listeners) {
                   view.onReleasedChanged(true);
               }

               Unit unit = Unit.INSTANCE;
           }
       } else {
           int k = VideoFlowingActivity.DEFAULT_INDEX;
           EventBus eventBus = EventBus.instance;
           EventBus.postMessage(new CodedStatus(4153, Boolean.TRUE));
       }
   }
}
