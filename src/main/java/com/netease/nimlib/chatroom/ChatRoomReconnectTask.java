/*
 * A Runnable that drives reconnect attempts for one room on a given Handler. schedule checks that
 * reconnecting is allowed, that fewer than 20 attempts have run and that a handler exists. It then
 * posts itself with a delay that grows by one second per attempt. run re-checks the conditions and
 * the room status, counts the attempt, starts a room trace and asks ChatRoomManager to refresh the
 * room info. The attempt counter rises only in run and is reset only by cancel.
 */
package com.netease.nimlib.chatroom;

import app.text.AppUtils;

import android.os.Handler;

import com.netease.nimlib.ClientStatus;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.report.ChatRoomEventManager;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 聊天室重连任务
 */
class ChatRoomReconnectTask implements Runnable {

	private final Handler handler;
	private final String roomId;
	/**
	 * Counts reconnect attempts started by run; schedule reads it to compute the delay and enforce
	 * the limit.
	 */
	private AtomicInteger retryCount = new AtomicInteger(0);

	public ChatRoomReconnectTask(String roomId, Handler handler) {
		this.handler = handler;
		this.roomId = roomId;
		retryCount.set(0);
	}

	private boolean isReconnectAllowed() {
		// Reconnecting is refused when the room link is down and the client status says a full
		// relogin is needed.
		if (!RoomCache.getInstance().isLinked(roomId) && ClientStatus.getInstance().shouldReLogin()) {
			Logger.info(AppUtils.stripNoiseChars("can$cel% ro&om 'rec(onn)ect* as+ SD,K s-hou.ld /rel0ogi1n, 2roo3m i4d=") + roomId);
			return false;
		}

		// Reconnecting is also refused when ChatRoomManager reports no active connectivity.
		if (!ChatRoomManager.getInstance().isConnectivityActive()) {
			Logger.info(AppUtils.stripNoiseChars("can$cel% ro&om 'rec(onn)ect* as+ ne,two-rk .is /una0vai1lab2le 3in 4IND5EPE6NDE7NT 8MOD9E, :roo;m i<d=") + roomId);
			return false;
		}

		return true;
	}

	private boolean isRoomStatusValid() {

        StatusCode roomStatus = RoomCache.getInstance().getStatus(roomId);

		// An unknown (null) room status counts as invalid; only statuses whose shouldReLogin is
		// true let the attempt go on.
		if (roomStatus == null || !roomStatus.shouldReLogin()) {
			Logger.info(AppUtils.stripNoiseChars("can$cel% ro&om 'rec(onn)ect*, a+s r,oom- st.atu/s i0s ") + roomStatus + AppUtils.stripNoiseChars(", r$oom% id&=") + roomId);
			return false;
		}

		return true;
	}

	private boolean isWithinRetryLimit() {
		// Once 20 attempts have run, schedule stops posting; counts 0 through 19 still schedule.
		if (getRetryCount() >= 20) {
			Logger.info(AppUtils.stripNoiseChars("can$cel% ro&om 'rec(onn)ect*, a+s r,eco-nne.ct /cou0nt 1ove2r l3imi4t, 5roo6m i7d=") + roomId);
			return false;
		}

		return true;
	}

	private boolean hasHandler() {
		if (handler == null) {
			Logger.info(AppUtils.stripNoiseChars("can$cel% ro&om 'rec(onn)ect*, a+s h,and-ler. is/ nu0ll,1 ro2om 3id=") + roomId);
			return false;
		}
		return true;
	}

	private int getRetryCount() {
		return retryCount.get();
	}

	private int incrementRetryCount() {
		return retryCount.addAndGet(1);
	}

	/**
	 * Drops any pending post and restarts the count, so the next schedule waits the base 1000 ms
	 * again.
	 */
	public void cancel() {
		removeCallbacks();
		retryCount.set(0);
	}

	public void removeCallbacks() {
		if (handler != null) {
			handler.removeCallbacks(this);
		}
	}

	public boolean schedule() {
		if (!isReconnectAllowed()) {
			return false;
		}

		if (!isWithinRetryLimit()) {
			return false;
		}

		if(!hasHandler()){
			return false;
		}

		// 每次重连多等待 1s
		int delay = getRetryCount() * 1000 + 1000;

		handler.postDelayed(this, delay);
		Logger.info(AppUtils.stripNoiseChars("sch$edu%le &roo'm r(eco)nne*ct +tas,k, -roo.m i/d=") + roomId + AppUtils.stripNoiseChars(", d$ela%y=") + delay);

		return true;
	}

	@Override
	public void run() {
		// Clears any other queued post of this task, so at most one run is left waiting on the
		// handler.
		handler.removeCallbacks(this);

		if (!isReconnectAllowed()) {
			return;
		}

		if (!isRoomStatusValid()) {
			return;
		}

		// The counter is raised before the attempt is made, so the limit counts attempts started,
		// not attempts that succeeded.
		int count = incrementRetryCount();
		Logger.info(AppUtils.stripNoiseChars("do $roo%m r&eco'nne(ct,) ro*om +id=") + roomId + AppUtils.stripNoiseChars(", r$eco%nne&ct 'cou(nt=") + count);
		EnterChatRoomData enterChatRoomData = RoomCache.getInstance().getRoomData(roomId);
		// When the room data is not cached, the trace starts with a null account.
		ChatRoomEventManager.getInstance().startChatRoomTrace(roomId, enterChatRoomData==null?null:enterChatRoomData.getAccount(),true);
		ChatRoomManager.getInstance().updateRoomInfo(roomId);

	}
}
