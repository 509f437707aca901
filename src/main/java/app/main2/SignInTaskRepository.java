/*
 * View model typed on SignInItem that holds a signedIn flag and the daily and weekly task lists as
 * observable values, each starting from null.
 */
package app.main2;

import chat.streammet.videocall.lib_commons.model.signin.SignInItem;
import chat.streammet.videocall.lib_commons.model.task.DailyTask;

import java.util.List;

import app.state3.BooleanHolder;
import app.state3.ObservableValue;
import app.ui2.MainThreadViewModel;

public final class SignInTaskRepository extends MainThreadViewModel<SignInItem> {

    public final BooleanHolder signedIn = new BooleanHolder(null);

    public final ObservableValue<List<DailyTask>> dailyTasks = new ObservableValue<List<DailyTask>>(null);

    public final ObservableValue<List<DailyTask>> weeklyTasks = new ObservableValue<List<DailyTask>>(null);
}
