package com.netease.nimlib.biz;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.biz.response.BaseResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Requests sent to chat rooms that wait for their answer. A frame from a room answers the oldest
 * request of that room with the same service and command ids; its callback gets the frame.
 */
public final class RequestTracker {
    private static final RequestTracker INSTANCE = new RequestTracker();

    private final List<Pending> pending = new ArrayList<>();

    private RequestTracker() {
    }

    public static RequestTracker getInstance() {
        return INSTANCE;
    }

    /** Starts waiting for the request's answer; false for a null request. */
    public boolean register(BaseRequest request, String roomId, ResponseCallback callback) {
        if (request == null) {
            return false;
        }
        synchronized (pending) {
            pending.add(new Pending(request, roomId, callback));
        }
        return true;
    }

    /** Hands the frame to the request it answers, if one of the room waits for it. */
    public void onReceive(BaseResponse.RawFrame frame, String roomId) {
        if (frame == null || frame.header == null) {
            return;
        }
        Pending match = null;
        synchronized (pending) {
            Iterator<Pending> iterator = pending.iterator();
            while (iterator.hasNext()) {
                Pending candidate = iterator.next();
                if (candidate.matches(frame, roomId)) {
                    iterator.remove();
                    match = candidate;
                    break;
                }
            }
        }
        if (match != null && match.callback != null) {
            match.callback.onResponse(frame);
        }
    }

    /** Stops waiting for every request of the room. */
    public void clear(String roomId) {
        synchronized (pending) {
            Iterator<Pending> iterator = pending.iterator();
            while (iterator.hasNext()) {
                String room = iterator.next().roomId;
                if (room == null ? roomId == null : room.equals(roomId)) {
                    iterator.remove();
                }
            }
        }
    }

    /** Gets the answer to a tracked request. */
    public interface ResponseCallback {
        void onResponse(BaseResponse.RawFrame frame);
    }

    private static final class Pending {
        final BaseRequest request;
        final String roomId;
        final ResponseCallback callback;

        Pending(BaseRequest request, String roomId, ResponseCallback callback) {
            this.request = request;
            this.roomId = roomId;
            this.callback = callback;
        }

        boolean matches(BaseResponse.RawFrame frame, String room) {
            boolean sameRoom = roomId == null ? room == null : roomId.equals(room);
            return sameRoom && request.getServiceId() == frame.header.getChannelId()
                    && request.getCommandId() == frame.header.getServiceId();
        }
    }
}
