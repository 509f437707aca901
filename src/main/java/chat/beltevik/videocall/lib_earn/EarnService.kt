package chat.beltevik.videocall.lib_earn

import chat.beltevik.videocall.lib_commons.model.withdraw.CountDownInfo
import chat.beltevik.videocall.lib_commons.model.withdraw.DateRecordInfo
import chat.beltevik.videocall.lib_commons.model.withdraw.DetailRecordInfo
import chat.beltevik.videocall.lib_commons.model.withdraw.FinishStatus
import chat.beltevik.videocall.lib_commons.model.withdraw.RecordInfo
import chat.beltevik.videocall.lib_commons.model.withdraw.UserFansTask
import chat.beltevik.videocall.lib_commons.model.withdraw.UserTask
import chat.beltevik.videocall.lib_commons.model.withdraw.WithDrawInfo
import chat.beltevik.videocall.lib_commons.model.withdraw.WithdrawResult
import com.beltevik.lib.appjoint.AppJoint

/**
 * The earn screens' requests (balance, withdrawals, income records, anchor tasks), one call per
 * request the view models make, reached through AppJoint like the module's other host services.
 * A failed request throws; a server refusal is a [com.beltevik.lib.frame.network.model.NetException]
 * carrying the server's code. The requests' paths are not in this tree, so no implementation is
 * bound here and [get] throws "Need impl" until the host binds one.
 */
interface EarnService {

    /** The anchor's withdrawable balance, as the server formats it. */
    suspend fun getBalance(): String

    /** Withdraws [amount]; the result holds the balance left afterwards. */
    suspend fun withdraw(amount: String): WithdrawResult

    /** Income and transfer totals of [uid] between two days (yyyy-MM-dd), of one record type. */
    suspend fun getRecordDetail(uid: String, startTime: String, endTime: String, recordType: String?): DetailRecordInfo

    /** The income records of one month (yyyy-MM). */
    suspend fun getMonthRecords(month: String): List<RecordInfo>

    /** The day records of one month (yyyy-MM). */
    suspend fun getDayRecords(month: String): List<DateRecordInfo>

    /** One page of the withdrawal history, [page] counted from 1. */
    suspend fun getWithdrawRecords(page: Int, size: Int): List<WithDrawInfo>

    /** The tip shown above the weekly tasks; empty when there is none. */
    suspend fun getTaskTip(): String

    /** This week's anchor tasks with their progress. */
    suspend fun getUserTask(): UserTask

    /** One page of the fans counted for the fans-number task. */
    suspend fun getFansNum(page: Int, size: Int): UserFansTask

    /** One page of the fans counted for the fans-online task. */
    suspend fun getFansOnline(page: Int, size: Int): UserFansTask

    /** Time left in the current task period. */
    suspend fun getTaskCountDown(): CountDownInfo

    /** The days of this period and whether each day's task was finished. */
    suspend fun getFinishStatus(): FinishStatus

    companion object {
        fun get(): EarnService =
            AppJoint.service(EarnService::class.java)
                ?: throw IllegalStateException("Need impl " + EarnService::class.java.name + " interface")
    }
}
