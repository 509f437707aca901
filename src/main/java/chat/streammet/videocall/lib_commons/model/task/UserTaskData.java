/*
 * Holds the two task lists Gson parses for the task page, both of DailyTask, and compares them as
 * a pair. Two parses are equal only when both lists match task by task in order.
 */
package chat.streammet.videocall.lib_commons.model.task;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * The task lists of the task page: the basic tasks and the daily tasks.
 */
public final class UserTaskData {
    /**
     * Either list is null, not empty, when its key is missing from the JSON, so readers must check
     * for null before iterating.
     */
    @SerializedName("basic_task_list")
    private List<DailyTask> basicTaskList;
    @SerializedName("daily_task_list")
    private List<DailyTask> dailyTaskList;

    public UserTaskData() {
    }

    public List<DailyTask> getBasicTaskList() {
        return basicTaskList;
    }

    public void setBasicTaskList(List<DailyTask> basicTaskList) {
        this.basicTaskList = basicTaskList;
    }

    public List<DailyTask> getDailyTaskList() {
        return dailyTaskList;
    }

    public void setDailyTaskList(List<DailyTask> dailyTaskList) {
        this.dailyTaskList = dailyTaskList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserTaskData)) return false;
        UserTaskData that = (UserTaskData) o;
        // A null list equals only another null list, not an empty one.
        return Objects.equals(basicTaskList, that.basicTaskList)
                && Objects.equals(dailyTaskList, that.dailyTaskList);
    }

    @Override
    public int hashCode() {
        return Objects.hash(basicTaskList, dailyTaskList);
    }

    @Override
    public String toString() {
        return "UserTaskData(basicTaskList=" + basicTaskList + ", dailyTaskList=" + dailyTaskList + ")";
    }
}
