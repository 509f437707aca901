package com.netease.nimlib.chatroom;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.task.RequestTask;
import com.netease.nimlib.push.packet.PacketHeader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The chat-room requests waiting for their replies, by room and serial id. A task taken while its
 * room can't send waits for the room to come online (then it is sent) or for its timeout; a reply
 * is matched to its task by room and serial id; leaving a room fails its tasks (415).
 */
public class RoomSession {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<PendingTask> tasks = new ArrayList<>();
    private volatile boolean running;

    private final class PendingTask implements Runnable {
        final RequestTask task;
        final String roomId;
        final short serialId;

        PendingTask(RequestTask task) {
            this.task = task;
            PacketHeader header = task.getRequest().getPacket();
            this.roomId = header.getRoomId();
            this.serialId = header.getSerialId();
        }

        boolean matches(BaseResponse response) {
            PacketHeader header = response.getPacket();
            return header != null && header.getSerialId() == serialId
                    && TextUtils.equals(header.getRoomId(), roomId)
                    && task.getRequest().getCommandId() == header.getCommandId();
        }

        @Override
        public void run() {
            if (remove(this)) {
                task.onTimeout();
            }
        }
    }

    public void start() {
        running = true;
    }

    public void stop() {
        running = false;
        synchronized (tasks) {
            for (PendingTask pending : tasks) {
                handler.removeCallbacks(pending);
            }
            tasks.clear();
        }
    }

    /** Keeps a task with a timeout until its reply or its timeout; false when not running. */
    public boolean addPendingTask(RequestTask task) {
        if (!running || task == null || task.getTimeout() <= 0) {
            return false;
        }
        PendingTask pending = new PendingTask(task);
        synchronized (tasks) {
            tasks.add(pending);
        }
        handler.postDelayed(pending, task.getTimeout() * 1000L);
        return true;
    }

    /** The request a reply answers; null when none waits for it. */
    public BaseRequest convertRequest(BaseResponse response) {
        PendingTask pending = find(response);
        return pending == null ? null : pending.task.getRequest();
    }

    /** A reply arrived: its task's timeout is stopped; every reply may be handled. */
    public boolean isHandleAllowed(BaseResponse response) {
        PendingTask pending = find(response);
        if (pending != null) {
            handler.removeCallbacks(pending);
        }
        return true;
    }

    /** A handled reply goes on to the task waiting for it; false when none waits. */
    public boolean isSendAllowed(BaseResponse response) {
        PendingTask pending = find(response);
        if (pending == null || !remove(pending)) {
            return false;
        }
        pending.task.onResponse(response);
        return true;
    }

    /** The room was left: its waiting tasks fail (415). */
    public void reset(String roomId) {
        for (PendingTask pending : takeRoom(roomId)) {
            pending.task.fail(RequestTask.CODE_NO_CONNECTION);
        }
    }

    /** The room went offline: its tasks keep waiting for it or for their timeouts. */
    public void onOffline(String roomId) {
    }

    /** The room is online again: its waiting tasks are sent. */
    public void onOnline(String roomId) {
        List<PendingTask> waiting = new ArrayList<>();
        synchronized (tasks) {
            for (PendingTask pending : tasks) {
                if (TextUtils.equals(pending.roomId, roomId)) {
                    waiting.add(pending);
                }
            }
        }
        for (PendingTask pending : waiting) {
            ChatRoomManager.getInstance().sendToRoom(pending.task.getRequest(), roomId);
        }
    }

    private PendingTask find(BaseResponse response) {
        if (response == null) {
            return null;
        }
        synchronized (tasks) {
            for (PendingTask pending : tasks) {
                if (pending.matches(response)) {
                    return pending;
                }
            }
        }
        return null;
    }

    private boolean remove(PendingTask pending) {
        handler.removeCallbacks(pending);
        synchronized (tasks) {
            return tasks.remove(pending);
        }
    }

    private List<PendingTask> takeRoom(String roomId) {
        List<PendingTask> taken = new ArrayList<>();
        synchronized (tasks) {
            Iterator<PendingTask> iterator = tasks.iterator();
            while (iterator.hasNext()) {
                PendingTask pending = iterator.next();
                if (TextUtils.equals(pending.roomId, roomId)) {
                    iterator.remove();
                    taken.add(pending);
                }
            }
        }
        for (PendingTask pending : taken) {
            handler.removeCallbacks(pending);
        }
        return taken;
    }
}
