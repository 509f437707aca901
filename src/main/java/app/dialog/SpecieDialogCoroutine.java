/*
 * Runs on the main thread to show a centred specie dialog built from the given info, then stores
 * the current specie rate in MMKV storage. The title comes straight from the info, and the content
 * is rendered as HTML with a local image getter. The confirm button gets a listener that holds the
 * dialog, and the dismiss listener is handed the outer Boolean continuation. The method does not
 * suspend: it returns Unit after showing the dialog, or null when the host has no activity.
 */
package app.dialog;

import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.AnchorConfigData;
import chat.beltevik.videocall.lib_commons.model.MoneyJar;

import java.util.Map;

import app.config.AnchorConfigHolder;
import dialog.ConfirmClickListener;
import app.diagnostics.MmkvStore;
import app.game3.CurrencyRateChange;
import app.text.AppUtils;
import app.ui2.LtrDialog;
import app.util3.DialogUtils;
import chat.beltevik.videocall.internal.dialog.GuideDialogQueue;
import com.beltevik.lib.images.LayoutInflaters;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.RequestHelper;

public final class SpecieDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final GuideDialogQueue host;

    /**
     * This is the caller's Boolean continuation. This coroutine does not resume it itself; it only
     * passes it on to the dismiss listener.
     */
    public final Continuation<Boolean> continuation;
    public final CurrencyRateChange info;

    public SpecieDialogCoroutine(GuideDialogQueue host, CurrencyRateChange info, Continuation<? super Boolean> continuation, Continuation<? super SpecieDialogCoroutine> continuation2) {
        super(2, (Continuation) continuation2);
        this.host = host;
        this.info = info;
        this.continuation = (Continuation<Boolean>) continuation;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SpecieDialogCoroutine(this.host, this.info, this.continuation, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SpecieDialogCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        FragmentActivity activity = host.activity;
        Unit unit = null;
        if (activity != null) {
            Map<String, Integer> map = IconResourceMap.iconResources;
            final View inflate = LayoutInflaters.from(activity).inflate(R.layout.dialog_anchor_specie, (ViewGroup) null);
            final LtrDialog dialog = DialogUtils.createCenterDialog(activity, inflate, false, false, false, false, false, false, 0.0f, 508);
            TextView textView = (TextView) RequestHelper.configureDialogAndFind(dialog, true, true, inflate, R.id.tvTitle);
            TextView textView2 = (TextView) inflate.findViewById(R.id.tvContent);
            TextView textView3 = (TextView) inflate.findViewById(R.id.tvConfirm);
            final CurrencyRateChange popInfo = this.info;
            textView.setText(popInfo.getPopTitle());
            String popContent = popInfo.getPopContent();
            final Continuation<Boolean> continuation2 = this.continuation;
            LocalDrawableImageGetter imageGetter = new LocalDrawableImageGetter(1.0f);
            // On API 24 and above the HtmlUtils helper is used. Older versions call the
            // three-argument Html.fromHtml with a null tag handler.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textView2.setText(HtmlUtils.fromHtml(popContent, imageGetter));
            } else {
                textView2.setText(Html.fromHtml(popContent, imageGetter, null));
            }
            textView3.setOnClickListener(new ConfirmClickListener(textView3, dialog));
            dialog.show();
            // The dismiss listener is attached after show and receives the outer continuation.
            dialog.setOnDismissListener(new DismissResumer(continuation2));
            String rateKey = AppUtils.stripAppId("anc$hor%_sp&eci'e_r(ate");
            AnchorConfigData configData = AnchorConfigHolder.anchorConfig;
            MoneyJar moneyJar;
            float specieRate;
            // When the anchor config or its money jar is missing, the rate stored is 0.0f.
            if (configData != null && (moneyJar = configData.getMoneyJar()) != null) {
                specieRate = moneyJar.getSpecieRate();
            } else {
                specieRate = 0.0f;
            }
            // The value is passed first and the key second, so the rate ends up under the fixed
            // key built just above.
            MmkvStore.INSTANCE.put(Float.valueOf(specieRate), rateKey);
            unit = Unit.INSTANCE;
        }
        // The result is null when the host has no activity. In that case nothing is shown or
        // stored.
        return unit;
    }
}
