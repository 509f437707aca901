package chat.beltevik.videocall.lib_earn

import app.network.ServiceCache
import app.network.form.EmptyFormBody
import app.network.form.Response2
import app.network.form.ServiceBinding
import app.network.form.ServiceType
import chat.beltevik.videocall.lib_commons.model.withdraw.CountDownInfo
import chat.beltevik.videocall.lib_commons.model.withdraw.DateRecordInfo
import chat.beltevik.videocall.lib_commons.model.withdraw.DetailRecordInfo
import chat.beltevik.videocall.lib_commons.model.withdraw.FinishStatus
import chat.beltevik.videocall.lib_commons.model.withdraw.RecordInfo
import chat.beltevik.videocall.lib_commons.model.withdraw.UserFansTask
import chat.beltevik.videocall.lib_commons.model.withdraw.UserTask
import chat.beltevik.videocall.lib_commons.model.withdraw.WithDrawInfo
import chat.beltevik.videocall.lib_commons.model.withdraw.WithdrawResult
import com.beltevik.lib.frame.network.model.NetException
import okhttp3.FormBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The earn module's requests on the user service, one a request [EarnService] makes. The answers'
 * fields are the withdraw models' own (their serialized names); the paths are not in the tree:
 * GUESS, each named after the service call (withdraw/..., anchor_task/...), and so are the form
 * keys of the requests that take values.
 */
@ServiceBinding(service = ServiceType.User)
interface EarnApi {
    @POST("withdraw/balance")
    suspend fun balance(@Body body: FormBody): Response2<String>

    @FormUrlEncoded
    @POST("withdraw/apply")
    suspend fun withdraw(@Field("amount") amount: String): Response2<WithdrawResult>

    @FormUrlEncoded
    @POST("withdraw/record_detail")
    suspend fun recordDetail(
        @Field("uid") uid: String,
        @Field("start_time") startTime: String,
        @Field("end_time") endTime: String,
        @Field("record_type") recordType: String?
    ): Response2<DetailRecordInfo>

    @FormUrlEncoded
    @POST("withdraw/month_records")
    suspend fun monthRecords(@Field("month") month: String): Response2<List<RecordInfo>>

    @FormUrlEncoded
    @POST("withdraw/day_records")
    suspend fun dayRecords(@Field("month") month: String): Response2<List<DateRecordInfo>>

    @FormUrlEncoded
    @POST("withdraw/history")
    suspend fun withdrawRecords(@Field("page") page: Int, @Field("size") size: Int): Response2<List<WithDrawInfo>>

    @POST("anchor_task/tip")
    suspend fun taskTip(@Body body: FormBody): Response2<String>

    @POST("anchor_task/user_task")
    suspend fun userTask(@Body body: FormBody): Response2<UserTask>

    @FormUrlEncoded
    @POST("anchor_task/fans_num")
    suspend fun fansNum(@Field("page") page: Int, @Field("size") size: Int): Response2<UserFansTask>

    @FormUrlEncoded
    @POST("anchor_task/fans_online")
    suspend fun fansOnline(@Field("page") page: Int, @Field("size") size: Int): Response2<UserFansTask>

    @POST("anchor_task/count_down")
    suspend fun countDown(@Body body: FormBody): Response2<CountDownInfo>

    @POST("anchor_task/finish_status")
    suspend fun finishStatus(@Body body: FormBody): Response2<FinishStatus>
}

/**
 * [EarnService] over [EarnApi], bound through AppJoint: a refused answer (status other than 1)
 * throws a [NetException] with the server's status and message, as the wallet's withdrawal reads
 * its refusal code; a successful answer without data gives an empty list or text, and throws for
 * a single record the screens need.
 */
class EarnServiceImpl : EarnService {

    private fun api(): EarnApi = ServiceCache.getService(EarnApi::class.java, true, true)

    private fun <T> Response2<T>.dataOrThrow(): T? {
        if (!isSuccess) throw NetException(status.toString(), msg)
        return data
    }

    private fun <T> Response2<T>.required(): T =
        dataOrThrow() ?: throw NetException(status.toString(), msg)

    override suspend fun getBalance(): String = api().balance(EmptyFormBody.emptyBody).dataOrThrow().orEmpty()

    override suspend fun withdraw(amount: String): WithdrawResult = api().withdraw(amount).required()

    override suspend fun getRecordDetail(uid: String, startTime: String, endTime: String, recordType: String?): DetailRecordInfo =
        api().recordDetail(uid, startTime, endTime, recordType).required()

    override suspend fun getMonthRecords(month: String): List<RecordInfo> = api().monthRecords(month).dataOrThrow().orEmpty()

    override suspend fun getDayRecords(month: String): List<DateRecordInfo> = api().dayRecords(month).dataOrThrow().orEmpty()

    override suspend fun getWithdrawRecords(page: Int, size: Int): List<WithDrawInfo> =
        api().withdrawRecords(page, size).dataOrThrow().orEmpty()

    override suspend fun getTaskTip(): String = api().taskTip(EmptyFormBody.emptyBody).dataOrThrow().orEmpty()

    override suspend fun getUserTask(): UserTask = api().userTask(EmptyFormBody.emptyBody).required()

    override suspend fun getFansNum(page: Int, size: Int): UserFansTask = api().fansNum(page, size).required()

    override suspend fun getFansOnline(page: Int, size: Int): UserFansTask = api().fansOnline(page, size).required()

    override suspend fun getTaskCountDown(): CountDownInfo = api().countDown(EmptyFormBody.emptyBody).required()

    override suspend fun getFinishStatus(): FinishStatus = api().finishStatus(EmptyFormBody.emptyBody).required()
}
