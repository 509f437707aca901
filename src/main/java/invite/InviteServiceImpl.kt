package invite

import app.network.ServiceCache
import app.network.form.EmptyFormBody
import app.network.form.Response2
import app.network.form.ServiceBinding
import app.network.form.ServiceType
import chat.beltevik.videocall.lib_commons.model.share.InviteLink
import com.beltevik.lib.frame.network.model.NetException
import okhttp3.FormBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The invite screen's requests on the user service. The link's fields are InviteLink's own; the
 * paths and the bind's form key are not in the tree: GUESS, named after the service calls.
 */
@ServiceBinding(service = ServiceType.User)
interface InviteApi {
    @POST("invite/link")
    suspend fun inviteLink(@Body body: FormBody): Response2<InviteLink>

    @POST("invite/info")
    suspend fun inviteInfo(@Body body: FormBody): Response2<String>

    @FormUrlEncoded
    @POST("invite/bind")
    suspend fun bind(@Field("email") email: String): Response2<Any>
}

/**
 * [InviteService] over [InviteApi], bound through AppJoint. A refused answer (status other than 1)
 * throws a [NetException] with the server's status and message; the bind answers with the
 * server's message, which the screen compares with the one a bind that went through gives.
 */
class InviteServiceImpl : InviteService {

    private fun api(): InviteApi = ServiceCache.getService(InviteApi::class.java, true, true)

    private fun <T> Response2<T>.check(): Response2<T> {
        if (!isSuccess) throw NetException(status.toString(), msg)
        return this
    }

    override suspend fun getInviteLink(): InviteLink =
        api().inviteLink(EmptyFormBody.emptyBody).check().data ?: throw NetException(null, "no invite link")

    override suspend fun getInviteInfo(): String = api().inviteInfo(EmptyFormBody.emptyBody).check().data.orEmpty()

    override suspend fun bindInvite(email: String): String = api().bind(email).check().msg.orEmpty()
}
