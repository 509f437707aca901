package com.netease.nimlib.chatroom;

import android.os.Handler;

import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.transaction.Transaction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * State of each chat room this client is in or entering: its link status, where it is between
 * entering and leaving, the enter data and the waiting enter call, the exit timeout, the
 * reconnect task, the last enter error, and its recent messages.
 */
public final class RoomCache {
    private static final RoomCache INSTANCE = new RoomCache();

    /** Where a room is between entering and leaving. */
    private enum Phase {
        ENTERING,
        RETRYING,
        ENTERED,
        RECONNECTING,
        LEAVING
    }

    private final ConcurrentHashMap<String, Room> rooms = new ConcurrentHashMap<>();
    /** Rooms entered at least once in this run. */
    private final Set<String> enteredBefore = java.util.Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());

    private RoomCache() {
    }

    public static RoomCache getInstance() {
        return INSTANCE;
    }

    private Room room(String roomId) {
        Room room = rooms.get(roomId);
        if (room == null) {
            room = new Room(roomId);
            Room existing = rooms.putIfAbsent(roomId, room);
            if (existing != null) {
                room = existing;
            }
        }
        return room;
    }

    // ---- presence ----

    public boolean contains(String roomId) {
        return roomId != null && rooms.containsKey(roomId);
    }

    public boolean hasRoom(String roomId) {
        return contains(roomId);
    }

    /** Whether the room was entered before in this run. */
    public boolean isRoomCached(String roomId) {
        return roomId != null && enteredBefore.contains(roomId);
    }

    /** A room not in the cache, or one being left, counts as exited. */
    public boolean isExited(String roomId) {
        Room room = roomId == null ? null : rooms.get(roomId);
        return room == null || room.phase == Phase.LEAVING;
    }

    /** The room is waiting to enter again after a failed try. */
    public boolean isPending(String roomId) {
        Room room = rooms.get(roomId);
        return room != null && room.phase == Phase.RETRYING;
    }

    public boolean isLinked(String roomId) {
        return getStatus(roomId) == StatusCode.LOGINED;
    }

    /** Rooms that are entered or reconnecting, so they may be entered again. */
    public List<String> getRoomIds() {
        List<String> ids = new ArrayList<>();
        for (Room room : rooms.values()) {
            if (room.phase == Phase.ENTERED || room.phase == Phase.RECONNECTING) {
                ids.add(room.roomId);
            }
        }
        return ids;
    }

    // ---- entering and leaving ----

    /** Forgets the room's link state before a new entry; the waiting call and enter data stay. */
    public void resetRoom(String roomId) {
        Room room = room(roomId);
        room.status = null;
        room.enterErrorCode = 0;
        room.phase = Phase.ENTERING;
        if (room.reconnectTask != null) {
            room.reconnectTask.cancel();
        }
    }

    public void prepareEnter(String roomId) {
        room(roomId).phase = Phase.ENTERING;
    }

    public void markRetrying(String roomId) {
        room(roomId).phase = Phase.RETRYING;
    }

    public void markEntered(String roomId) {
        room(roomId).phase = Phase.ENTERED;
        enteredBefore.add(roomId);
    }

    /** An entry succeeded: the last error is cleared and the reconnect task starts afresh. */
    public void onEnterSuccess(String roomId) {
        Room room = room(roomId);
        room.enterErrorCode = 0;
        if (room.reconnectTask != null) {
            room.reconnectTask.cancel();
        }
    }

    public void markLeaving(String roomId) {
        Room room = rooms.get(roomId);
        if (room != null) {
            room.phase = Phase.LEAVING;
        }
    }

    public void markAllReconnecting() {
        for (Room room : rooms.values()) {
            if (room.phase == Phase.ENTERED) {
                room.phase = Phase.RECONNECTING;
            }
        }
    }

    public void saveEnterData(String roomId, EnterChatRoomData data) {
        room(roomId).enterData = data;
    }

    public EnterChatRoomData getEnterData(String roomId) {
        Room room = roomId == null ? null : rooms.get(roomId);
        return room == null ? null : room.enterData;
    }

    public EnterChatRoomData getRoomData(String roomId) {
        return getEnterData(roomId);
    }

    public boolean isIndependentMode(String roomId) {
        EnterChatRoomData data = getEnterData(roomId);
        return data != null && data.isIndependentMode();
    }

    /** Rooms entered with an IM login are online-mode rooms. */
    public boolean isOnlineMode(String roomId) {
        return !isIndependentMode(roomId);
    }

    public String getAccountId(String roomId) {
        EnterChatRoomData data = getEnterData(roomId);
        return data == null ? null : data.getAccount();
    }

    /** The app key the room is linked with. */
    public String getAddress(String roomId) {
        EnterChatRoomData data = getEnterData(roomId);
        return data == null ? null : data.getAppKey();
    }

    /** Rooms entered without an IM login need the network watched to relink. */
    public boolean needsConnectivityWatch(String roomId) {
        return isIndependentMode(roomId);
    }

    // ---- status ----

    public StatusCode getStatus(String roomId) {
        Room room = roomId == null ? null : rooms.get(roomId);
        return room == null ? null : room.status;
    }

    public void setStatus(String roomId, StatusCode status) {
        room(roomId).status = status;
    }

    public void setEnterErrorCode(String roomId, int code) {
        room(roomId).enterErrorCode = code;
    }

    public int getEnterErrorCode(String roomId) {
        Room room = roomId == null ? null : rooms.get(roomId);
        return room == null ? 0 : room.enterErrorCode;
    }

    // ---- the waiting enter call ----

    public void putTransaction(String roomId, Transaction transaction) {
        room(roomId).transaction = transaction;
    }

    public Transaction getTransaction(String roomId) {
        Room room = rooms.get(roomId);
        return room == null ? null : room.transaction;
    }

    public void removeTransaction(String roomId) {
        Room room = rooms.get(roomId);
        if (room != null) {
            room.transaction = null;
        }
    }

    // ---- exit timeouts ----

    public void putTimeoutTask(String roomId, Runnable task) {
        room(roomId).timeoutTask = task;
    }

    /** Takes the room's exit timeout out of the cache; null when it has none. */
    public Runnable takeTimeoutTask(String roomId) {
        Room room = rooms.get(roomId);
        if (room == null) {
            return null;
        }
        Runnable task = room.timeoutTask;
        room.timeoutTask = null;
        return task;
    }

    public Collection<Runnable> getTimeoutTasks() {
        List<Runnable> tasks = new ArrayList<>();
        for (Room room : rooms.values()) {
            if (room.timeoutTask != null) {
                tasks.add(room.timeoutTask);
            }
        }
        return tasks;
    }

    public Collection<Runnable> removeTimeoutTasks(Collection<String> roomIds) {
        List<Runnable> tasks = new ArrayList<>();
        if (roomIds != null) {
            for (String roomId : roomIds) {
                Runnable task = takeTimeoutTask(roomId);
                if (task != null) {
                    tasks.add(task);
                }
            }
        }
        return tasks;
    }

    // ---- reconnecting ----

    public void setHandler(String roomId, Handler handler) {
        room(roomId).handler = handler;
    }

    /** The room's reconnect task, made on first use; null before the room has a handler. */
    public ChatRoomReconnectTask getReconnectTask(String roomId) {
        Room room = rooms.get(roomId);
        if (room == null || room.handler == null) {
            return null;
        }
        if (room.reconnectTask == null) {
            room.reconnectTask = new ChatRoomReconnectTask(roomId, room.handler);
        }
        return room.reconnectTask;
    }

    // ---- messages ----

    public RoomHistory getRoom(String roomId) {
        return room(roomId).history;
    }

    public RoomMessageCache getRoomMessageCache(String roomId) {
        return room(roomId).messageCache;
    }

    // ---- removal ----

    public void remove(String roomId) {
        Room room = roomId == null ? null : rooms.remove(roomId);
        if (room != null && room.reconnectTask != null) {
            room.reconnectTask.cancel();
        }
    }

    public void removeRooms(Collection<String> roomIds) {
        if (roomIds != null) {
            for (String roomId : roomIds) {
                remove(roomId);
            }
        }
    }

    public void clear() {
        for (String roomId : new ArrayList<>(rooms.keySet())) {
            remove(roomId);
        }
    }

    /** The latest messages of a room, at most KEEP of them. */
    public static final class RoomHistory {
        private static final int KEEP = 100;
        private final LinkedList<IMMessageImpl> messages = new LinkedList<>();
        private long lastMessageTime;

        public synchronized void addHistory(List<IMMessageImpl> received) {
            if (received == null) {
                return;
            }
            messages.addAll(received);
            while (messages.size() > KEEP) {
                messages.removeFirst();
            }
        }

        /** Notes the time of the newest of the messages. */
        public synchronized void update(List<IMMessageImpl> received) {
            if (received == null) {
                return;
            }
            for (IMMessageImpl message : received) {
                lastMessageTime = Math.max(lastMessageTime, message.getTime());
            }
        }

        public synchronized List<IMMessageImpl> getMessages() {
            return new ArrayList<>(messages);
        }

        public synchronized long getLastMessageTime() {
            return lastMessageTime;
        }
    }

    /** Uuids of room messages seen through the CDN, so the same message is taken once. */
    public static final class RoomMessageCache {
        private final Set<String> pending = new LinkedHashSet<>();
        private final Set<String> persisted = new LinkedHashSet<>();

        public synchronized void addUuid(String uuid) {
            if (uuid != null && !persisted.contains(uuid)) {
                pending.add(uuid);
            }
        }

        public synchronized void onMessagesPersisted(List<IMMessageImpl> messages) {
            if (messages == null) {
                return;
            }
            for (IMMessageImpl message : messages) {
                pending.remove(message.getUuid());
                persisted.add(message.getUuid());
            }
        }

        public synchronized boolean contains(String uuid) {
            return pending.contains(uuid) || persisted.contains(uuid);
        }
    }

    private static final class Room {
        final String roomId;
        volatile StatusCode status;
        volatile Phase phase = Phase.ENTERING;
        volatile int enterErrorCode;
        volatile EnterChatRoomData enterData;
        volatile Transaction transaction;
        volatile Runnable timeoutTask;
        volatile Handler handler;
        volatile ChatRoomReconnectTask reconnectTask;
        final RoomHistory history = new RoomHistory();
        final RoomMessageCache messageCache = new RoomMessageCache();

        Room(String roomId) {
            this.roomId = roomId;
        }
    }
}
