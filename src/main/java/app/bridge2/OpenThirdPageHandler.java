/*
 * Opens one of two links from the params, an app link and a web link, by starting a browsable
 * intent for each through context.startActivity. The app link is tried first, and only when some
 * activity resolves it. The web link is tried only when the app link was empty or unresolved.
 * Status 20001 comes back when both links are empty or when starting the web intent throws
 * ActivityNotFoundException; otherwise the answer is 200 with an empty map.
 */
package app.bridge2;

import com.beltevik.lib.js_bridge.model.JsResponseBody;

import app.bridge.LogFacade;
import app.bridge3.JsCommand;
import app.response.JsResponseFactory;
import app.text.AppUtils;
import app.trace.Trace2;
import collections.EmptyMap;
import kotlin.coroutines.Continuation;

import java.util.Map;

public final class OpenThirdPageHandler implements JsCommand
{

    // ---   ---   ---   ---   ---   --MEMBERS

    private final android.content.Context context;

    public OpenThirdPageHandler(android.content.Context context)
        { super(); this.context = context; }

    // ---   ---   ---   ---   ---   --CONSTANTS

    @Override public final String name() {
        return AppUtils.stripNoiseChars("ope$nTh%ird&Pag'e");
    }

    public static final String NAME = "openThirdPage";

    public static final Companion Companion =
        new Companion();

    public static final class Companion
        {};

    @Override
    public final Object execute(Map<String, ? extends Object> params,
            Continuation<? super JsResponseBody> $completion)
    {
        String traceId = "d0e79a9a5f5";

        Trace2.putMapValue(
            traceId, params, LogFacade.INSTANCE, "a4acbf"
        );

        Object appLinkObj = (params != null) ?
            (params.get(AppUtils.stripNoiseChars("app$Lin%k"))) : (null);

        // Any non-null value is accepted through toString, so a number becomes its decimal text
        // instead of being rejected.
        String appLink = (appLinkObj != null) ? appLinkObj.toString() : null;

        Object webLinkObj = (params == null) ?
            (null) : (params.get(AppUtils.stripNoiseChars("web$Lin%k")));

        String webLink = (webLinkObj != null) ?
            (webLinkObj.toString()) : (null);

        // Null and empty strings both count as absent, and at least one link must be non-empty to
        // go on.
        if ((appLink != null && appLink.length() != 0) ||
            (webLink != null && webLink.length() != 0))
        {
            boolean appOpened = false;
            if (appLink != null && appLink.length() != 0)
            {
                android.content.Intent appIntent = new android.content.Intent(

                    AppUtils.stripNoiseChars("and$roi%d.i&nte'nt.(act)ion*.VI+EW"),
                    android.net.Uri.parse(appLink)
                );
                appIntent.addCategory(android.content.Intent.CATEGORY_BROWSABLE);

                String callId = "a4acbf";

                // resolveActivity is checked first, so an app link with no handler is logged
                // instead of thrown, and the web link then acts as the fallback.
                if (appIntent.resolveActivity(
                        this.context.getPackageManager()) != null)
                {
                    this.context.startActivity(appIntent);
                    appOpened = true;
                }
                else
                {
                    LogFacade.INSTANCE.e(callId,
                        "aa5233088");
                    LogFacade.INSTANCE.e(callId,
                        "43067d59f63" + appLink + "37c25");
                    LogFacade.INSTANCE.e(callId,
                        "aa5233088");
                }
            }

            // When the app link opened, the web link is ignored. When the app link failed and the
            // web link is empty, execution still reaches the 200 response with nothing started.
            if (!appOpened && webLink != null && webLink.length() != 0)
            {
                android.content.Intent webIntent = new android.content.Intent(

                    AppUtils.stripNoiseChars("and$roi%d.i&nte'nt.(act)ion*.VI+EW"),
                    android.net.Uri.parse(webLink)
                );
                webIntent.addCategory(android.content.Intent.CATEGORY_BROWSABLE);
                // Only the web intent is guarded against ActivityNotFoundException, because it is
                // started without a resolveActivity check.
                try {
                    this.context.startActivity(webIntent);
                } catch (android.content.ActivityNotFoundException e) {
                    JsResponseBody tmp_failBody = new JsResponseBody();
                    tmp_failBody.setStatus(20001);
                    tmp_failBody.setMessage("webLink can not be opened");
                    tmp_failBody.setData(EmptyMap.INSTANCE);
                    return tmp_failBody ;
                }
            }

            JsResponseBody tmp_successBody = JsResponseFactory.create(200);
            tmp_successBody.setMessage(AppUtils.stripNoiseChars(""));
            tmp_successBody.setData(EmptyMap.INSTANCE);
            return tmp_successBody ;
        } else {
            String errorMsg =
                AppUtils.stripNoiseChars("app$Lin%k o&r w'ebL(ink) ca*n n+ot ,be -emp.ty");

            JsResponseBody tmp_errorBody = new JsResponseBody();
            tmp_errorBody.setStatus(20001);
            tmp_errorBody.setMessage(errorMsg);
            tmp_errorBody.setData(EmptyMap.INSTANCE);
            return tmp_errorBody ;
        }
    }
}
