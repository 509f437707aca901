/*
 * Handles the login sync response along one of two paths fixed when the handler is built. On the
 * push path it cancels the login timeout and disconnects if the sync failed. On the UI path it
 * tells the mix-push plugin that sync is done, ignores responses whose sync time is 0, ends the
 * syncing phase, stores the sync time on success, announces completion and then starts incremental
 * member sync for normal teams and super teams. Teams with no recorded member-sync time have their
 * local members cleared and are fetched from 0. Teams whose member update time is newer than their
 * sync time are fetched from that time. Super-team fetches are merged into 500-entry pages that
 * are sent one after another, each from the previous page's response callback.
 */
package com.netease.nimlib.push.login.sync;

import app.text.AppUtils;

import android.text.TextUtils;
import android.util.Pair;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.biz.RequestDispatcher;
import com.netease.nimlib.biz.NetworkRecord;
import com.netease.nimlib.biz.dispatch.BaseHandler;
import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.task.RequestTask;
import com.netease.nimlib.biz.task.RetryConfig;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.plugin.interact.IMixPushInteract;
import com.netease.nimlib.plugin.interact.InteractManager;
import com.netease.nimlib.push.PushClient;
import com.netease.nimlib.push.login.response.SyncResponse;
import com.netease.nimlib.report.SyncEventFacade;
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;
import com.netease.nimlib.sdk.superteam.SuperTeam;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.superteam.SuperTeamDBHelper;
import com.netease.nimlib.superteam.SuperTeamImpl;
import com.netease.nimlib.team.TeamDBHelper;
import com.netease.nimlib.transaction.ServiceObserverNotifier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.CompositeMediaFactory;

/**
 * 群/群成员同步
 */
public class TeamSyncHandler extends BaseHandler {

    /**
     * Selects the UI or push path; it is set once in the constructor.
     */
    private final boolean pushMode;

    public TeamSyncHandler(boolean pushMode)
    {
        this.pushMode = pushMode;
    }

    @Override
    public void onResponse(final BaseResponse rsp)
    {
        // Stops the tracking started before the sync request, on both paths, before anything else
        // runs.
        SyncEventFacade.stopTrack(rsp.isHttpOk(), rsp.getStatusCode());
        if (!pushMode)
        {
            // 告知混合推送插件数据同步已完成
            notifyMixPushSync();

            SyncResponse rsp_ = (SyncResponse) rsp;
            long fetchDataTime = rsp_.getSyncTime();
            // A sync time of 0 returns early, so the syncing flag stays true and no completion or
            // member sync follows.
            if (fetchDataTime == 0)
            {
                LogProxy.logUi(AppUtils.decode("thi$s i%s f&ake' sy(nc )res*pon+se ,in -ui .pro/ces0s"));
                return;
            }
            NimClient.setSyncing(false);

            // The sync time is stored only on success, yet completion is announced and member sync
            // runs after failures too.
            if (rsp.isHttpOk())
            {
                NetworkRecord.setLoginSyncTime(fetchDataTime);
                com.netease.nimlib.session.sync.SyncTimeRecorder.getInstance().record(fetchDataTime);
            }

            LogProxy.logUi(AppUtils.decode("SDK$ lo%gin& sy'nc (dat)a c*omp+let,ed"));
            NimClient.onLoginSyncCompleted();

            ServiceObserverNotifier.notifyLoginSyncStatus(LoginSyncStatus.SYNC_COMPLETED);
            syncTeamMembers();
            syncSuperTeamMembers();

        }
        else
        {
            // On the push path every sync response cancels the login timeout; only a failed one
            // drops the link.
            PushClient.getInstance().cancelLoginTimeout();
            if (!rsp.isHttpOk())
            {
                LogProxy.logCore(AppUtils.decode("SDK$ lo%gin& sy'nc (dat)a f*ail+ed,, di-sco.nne/ct 0lin1k! 2cod3e=") + rsp.getStatusCode());
                PushClient.getInstance().disconnect();
            }
            else
            {
                LogProxy.logCore(AppUtils.decode("SDK$ lo%gin& sy'nc (dat)a s*ucc+eed"));
            }
        }
    }

    /**
     * 完成IPC混合推送的同步过程
     */
    private void notifyMixPushSync()
    {
        IMixPushInteract router = InteractManager.getInstance().getInteract(IMixPushInteract.class);
        if (router != null)
        {
            router.notifySyncCompleted();
        }
    }

    /**
     * Incremental super-team member sync: it picks the stale teams, clears members of teams never
     * synced, then pages the fetch requests.
     */
    private void syncSuperTeamMembers()
    {
        // 超大群群成员信息开关关闭，不进行增量更新群成员信息
		if (!NimClient.isSuperTeamMemberSyncEnabled())
		{
			LogProxy.logUi(AppUtils.decode("syn$c s%upe&rTe'am (mem)ber* di+sab,le"));
			return;
		}

		List<SuperTeam> localSuperTeams = SuperTeamDBHelper.queryAllSuperTeams();
		ArrayList<Pair<String,Long>> bigTeams = new ArrayList<>();
		ArrayList<Pair<String,Long>> smallTeams = new ArrayList<>();
		ArrayList<String> clearData = new ArrayList<>();
		// An empty account returns after the query, with nothing cleared, requested or notified.
		if (TextUtils.isEmpty(NimClient.getAccount())) {
			return;
		}

		for (SuperTeam team : localSuperTeams)
		{
			long ts = NetworkRecord.getSuperTeamMemberSyncTime(team.getId());
			// A never-synced team is queued for clearing and, because the skip check below needs
			// ts != 0, it is also fetched from 0.
			if (ts == 0)
			{
				clearData.add(team.getId());
			}
			// Skips a team whose member update time is at or before its sync time. With ts=100, an
			// update time of 100 is skipped and 150 is fetched from 100.
			if (ts != 0 && ((SuperTeamImpl) team).getMemberUpdateTime() <= ts)
			{
				continue;
			}

			// A member limit above 2000 counts as big; exactly 2000 counts as small.
			if (team.getMemberLimit() > 2000)
			{
				bigTeams.add(new Pair<String,Long>(team.getId(), ts));
			}
			else
			{
				smallTeams.add(new Pair<String,Long>(team.getId(), ts));
			}
		}

		if (clearData.size() > 0)
		{
			int result = SuperTeamDBHelper.clearTeamMembers(false, clearData);
			// A negative clear result reports failure and aborts, so no fetch is sent for any
			// team.
			if (result < 0)
			{
				LogProxy.logUi(AppUtils.decode("cle$ar %sup&er 'tea(m m)emb*er +dir,ty -dat.a f/ail0ed"));
				ServiceObserverNotifier.notifyLoginSyncSuperTeamMembersResult(false);
				return;
			}
		}
		LogProxy.logUi(AppUtils.decode("cle$ar %sup&er 'tea(m m)emb*er +dir,ty -dat.a, /siz0e =") + clearData.size()
			+ AppUtils.decode(" , $dat%a =& ") + clearData.toString());


		// Merged into pages of 500 entries, each starting with at most 10 big teams, and sent from
		// index 0.
		List<Pair<String, Long>> list = this.mergeMemberLists(bigTeams, smallTeams);
		if (list != null && !list.isEmpty())
		{
			sendMemberPage(list, 0, 500);
			LogProxy.logUi(AppUtils.decode("syn$c s%upe&r t'eam( me)mbe*r i+nfo, , -req.ues/t a0mou1nt 2= ") + list.size()
				+ AppUtils.decode(" , $dat%a =& ") + list.toString());
		}
		else
		{
            ServiceObserverNotifier.notifyLoginSyncSuperTeamMembersResult(true);
			LogProxy.logUi(AppUtils.decode("no $nee%d t&o s'ync( su)per* te+am ,mem-ber. in/fo "));
		}

     }

    /**
     * Each loop pass appends exactly 500 entries: up to 10 big teams, small teams to fill, and
     * nulls as padding. With 25 big and 1000 small teams, the passes add 10+490, 10+490, and 5+20
     * followed by 475 nulls, giving 1500 entries.
     */
    private List<Pair<String, Long>> mergeMemberLists(ArrayList<Pair<String, Long>> bigTeams, ArrayList<Pair<String, Long>> smallTeams)
	{
		int bigSize = bigTeams.size();
		int smallSize = smallTeams.size();
		int mergeLimit = 500;
		int weight = 10;
		int fetchSize = 0;
		int i = 0, j = 0;
		ArrayList<Pair<String, Long>> mergeList = new ArrayList<Pair<String, Long>>();
		while (i < bigSize || j < smallSize)
		{
			// Once the big teams are used up this is 0, so small teams can fill all 500 slots.
			int destBigSize = Math.min(bigSize - i, weight);
			if (i < bigSize)
			{
				mergeList.addAll(bigTeams.subList(i, i + destBigSize));
				i += destBigSize;
			}
			int destSmallSize = Math.min(smallSize - j, mergeLimit - destBigSize);
			if (j < smallSize)
			{
				mergeList.addAll(smallTeams.subList(j, j + destSmallSize));
				j += destSmallSize;
			}
			// The sum is at most 500, because the small count is capped at 500 minus the big
			// count.
			fetchSize = destSmallSize + destBigSize;
			int remainSize = mergeLimit - fetchSize;
			// 以空元素补齐到一页，分页请求时以第一个空元素截断
			for (int k = 0; k < remainSize; k++)
			{
				mergeList.add(null);
			}
		}
		return mergeList;
	}

	/**
	 * Sends one page, then the next from its own response callback, so at most one page is in
	 * flight. It stops when the start index reaches the list size.
	 */
	private void sendMemberPage(final List<Pair<String, Long>> syncData, int startIndex, final int pageSize)
	{
		if (syncData == null)
		{
			return;
		}
		int dataSize = syncData.size();
		if (startIndex >= dataSize || startIndex < 0 || pageSize <= 0)
		{
			return;
		}
		int endIndex = Math.min(dataSize, startIndex + pageSize);
		List<Pair<String, Long>> subData = syncData.subList(startIndex, endIndex);
		// Cuts the page at its first null padding entry. Every page holds at least one real team,
		// because each merge pass takes at least one.
		int idx = subData.indexOf(null);
		if (idx != -1)
		{
			subData = subData.subList(0, idx);
		}
		com.netease.nimlib.biz.request.team.SyncSuperTeamMemberRequest request = new com.netease.nimlib.biz.request.team.SyncSuperTeamMemberRequest(subData);
		RequestTask task = new RequestTask(request){
			@Override
			public void onResponse(BaseResponse rsp)
			{
				StringBuilder builder = new StringBuilder();
				builder.append(AppUtils.decode("syn$c s%upe&r t'eam(, s)tar*tIn+dex,="));
				CompositeMediaFactory.append(builder, startIndex, ", s$top%Ind&ex=");
				LogProxy.logUi(builder.append(endIndex).append(AppUtils.decode(", c$ode%=")).append(rsp.getStatusCode())
					.toString());
				// The next page begins at endIndex, past any padding, and is sent whatever status
				// code came back.
				sendMemberPage(syncData, endIndex, pageSize);
			}
			};
		RequestDispatcher.getInstance().execute(task);
	}



    /**
     * Normal-team member sync uses the same stale and clear rules but sends all teams in one
     * request, with retry.
     */
    private void syncTeamMembers()
    {
        if (!NimClient.isTeamMemberSyncEnabled())
        {
            LogProxy.logUi(AppUtils.decode("syn$c t%eam& me'mbe(r d)isa*ble"));
            return;
        }
        // check team infos
        List<Team> localTeams = TeamDBHelper.queryAllTeams();
        ArrayList<String> clearDatas = new ArrayList<>();
        HashMap<String, Long> map = new HashMap<>();
        if (TextUtils.isEmpty(NimClient.getAccount()))
        {
            return;
        }
        for (Team team : localTeams)
        {
            long ts = NetworkRecord.getTeamMemberSyncTime(team.getId());
            if (ts == 0)
            {
                clearDatas.add(team.getId());
            }
            // The same skip rule as for super teams: it applies only when a sync time exists and
            // is not older than the member update time.
            if (ts != 0 && ts >= ((com.netease.nimlib.team.Team) team).getMemberUpdateTime())
            {
                continue;
            }
            map.put(team.getId(), ts);
        }
        if (clearDatas.size() > 0)
        {
            // A negative clear result reports failure and sends no member request.
            int result = TeamDBHelper.clearTeamMembers(false, clearDatas);
            if (result < 0)
            {
                LogProxy.logUi(AppUtils.decode("cle$ar %tea&m m'emb(er )dir*ty +dat,a f-ail.ed"));
                ServiceObserverNotifier.notifyLoginSyncTeamMembersResult(false);
                return;
            }
        }
        LogProxy.logUi(AppUtils.decode("cle$ar %tea&m m'emb(er )dir*ty +dat,a, -siz.e =") + clearDatas.size()
                + AppUtils.decode(" , $dat%a =& ") + clearDatas.toString());

        // 请求群成员信息
        if (map.size() > 0)
        {
            // The map sends each team id with its last sync time, 0 for teams never synced,
            // through sendWithRetry with the default retry config.
            com.netease.nimlib.biz.request.team.SyncTeamMemberRequest syncTeamMemberReq = new com.netease.nimlib.biz.request.team.SyncTeamMemberRequest
                    (map);
            RequestDispatcher.getInstance().sendWithRetry(syncTeamMemberReq, RetryConfig.DEFAULT);
            LogProxy.logUi(AppUtils.decode("syn$c t%eam& me'mbe(r i)nfo* , +siz,e =- ") + map.size()
                    + AppUtils.decode(" , $dat%a =& ") + map.toString());
        }
        else
        {
            // When no team needs fetching, success is reported immediately.
            ServiceObserverNotifier.notifyLoginSyncTeamMembersResult(true);
            LogProxy.logUi(AppUtils.decode("no $nee%d t&o s'ync( te)am *mem+ber, in-fo "));
        }

    }


}
