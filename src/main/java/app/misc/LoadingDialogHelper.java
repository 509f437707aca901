package app.misc;

import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import app.chatroom.CallUiHelper;
import app.diagnostics.ActivityUtils;
import app.dialog.DialogDismissListener2;
import app.text.StringDecoder;
import app.text.StringUtils;
import app.util3.LogUtils;
import app.util3.ResourceUtils;
import app.util3.ToastUtils;

import chat.streammet.videocall.R;

import lifecycle.RequestChain;

/**
 * Mostra um diálogo de carregamento ligado a uma requisição
 * e trata os códigos de erro retornados.
 */
public final class LoadingDialogHelper {

    /**
     * Mostra o diálogo se o contexto for uma FragmentActivity disponível.
     *
     * @param request requisição associada ao diálogo.
     * @param activity contexto onde o diálogo é mostrado.
     * @param dialog diálogo a usar (ou null para criar um novo).
     */
    /** {@link #showDialogSafely} with a new dialog, under the name the bag tab's use button calls. */
    /** The loading dialog with CallUiHelper's one-argument defaults, not shown yet, as the room cover editor creates it. */
    public static Dialog createLoadingDialog(Context context) {
        return CallUiHelper.showLoadingDialog(context);
    }

    public static final void showWhileRunning(RequestChain request, Context activity) {
        showDialogSafely(request, activity, null);
    }

    public static final void showDialogSafely(RequestChain request, Context activity, Dialog dialog) {
        // Other context types and finishing activities show no dialog.
        if (activity instanceof FragmentActivity) {
            if (!ActivityUtils.isFinishing(activity)) {
                showDialogWithDefaults(request, (FragmentActivity) activity, dialog, 2);
            }
        }

        // Runs even when no dialog was shown, so the completion hook is always added.
        resetDialogState(request);
    }

    /**
     * Mostra o diálogo conforme as flags.
     *
     * @param request requisição associada ao diálogo.
     * @param activity activity usada como contexto e dona do ciclo de vida.
     * @param dialog diálogo a usar.
     * @param flags bit 2: cancelável; bit 4: ignora o diálogo recebido e cria um novo.
     */
    public static void showDialogWithDefaults(RequestChain request, FragmentActivity activity, Dialog dialog, int flags) {
        // For example, flags 2 makes the given dialog cancelable, and flags 6 makes a new dialog
        // cancelable.
        boolean if_default = (flags & 2) != 0; // BIT 1
        boolean if_default0 = (flags & 4) != 0; // BIT 2

        // The activity serves as both lifecycle owner and context.
        showLoading(request, activity, activity, if_default, if_default0 ? null : dialog);
    }

    /** A new, non-cancelable dialog for the request, with the activity as owner and context. */
    public static void showLoading(RequestChain request, FragmentActivity activity) {
        showDialogWithDefaults(request, activity, null, 4);
    }

    /**
     * Lida com os códigos de erro retornados.
     *
     * @param errorCode código de erro retornado.
     * @param message mensagem de erro (se houver).
     */
    public static final void handleErrorCode(String errorCode, String message) {
        // The hash only narrows the candidates. Each case still calls equals, since different
        // strings can share a hash.
        int hashCode = errorCode.hashCode();
        if (hashCode != 51508) {
            switch (hashCode) {
                case 54118329:
                    if (!errorCode.equals(StringDecoder.stripNoiseChars("900$00"))) {
                        break;
                    }
                    // This code returns without any toast.
                    return;
                case 54118330: {
                    if (!errorCode.equals(StringDecoder.stripNoiseChars("900$01"))) {
                        break;
                    }
                    // This code shows the fixed network error text and ignores message.
                    String text = ResourceUtils.getStringById(R.string.network_err);
                    ToastUtils.showShortText(text);
                    return;
                }
                case 54118331:
                    if (!errorCode.equals(StringDecoder.stripNoiseChars("900$02"))) {
                        break;
                    }
                    // This code returns without any toast.
                    return;
                default:
                    break;
            }
        } else if (errorCode.equals(StringDecoder.stripNoiseChars("400"))) {
            String text = ResourceUtils.getStringById(R.string.network_err);
            //exibe o erro de rede
            ToastUtils.showShortText(text);
            return;
        }

        // Codes without a branch of their own, including hash matches that fail equals, show
        // message only if it is non-blank.
        if (message != null && !StringUtils.isBlank(message)) {
            ToastUtils.showShortText(message);
        }
    }

    /**
     * Mostra um novo diálogo cancelável para a requisição.
     *
     * @param request requisição associada ao diálogo.
     * @param activity activity onde o diálogo é mostrado.
     */
    public static final void showDialogAndCancel(RequestChain request, FragmentActivity activity) {
        // 6 sets both bits, so the dialog is cancelable and always newly created.
        showDialogWithDefaults(request, activity, null, 6);
        resetDialogState(request);
    }

    /** resetDialogState under the names the rank screens call it by. */
    public static final void displayLoadingUi(RequestChain request) {
        resetDialogState(request);
    }

    /** resetDialogState under the name the lucky gift rank page calls it by. */
    public static final void register(RequestChain request) {
        resetDialogState(request);
    }

    /** resetDialogState under the name the room's newbie guide calls it by. */
    public static final void showLoadingAnim(RequestChain request) {
        resetDialogState(request);
    }

    /** resetDialogState under the name the video profile's conversation click (app.click.ConversationClickListener) calls it by. */
    public static final void show(RequestChain request) {
        resetDialogState(request);
    }

    public static final void execute(RequestChain request) {
        resetDialogState(request);
    }

    /** resetDialogState under the names the anchor earn task panel and the user card call it by. */
    public static final void bindRequest(RequestChain request) {
        resetDialogState(request);
    }

    /** resetDialogState under the name the party room settings call it by. */
    public static final void bindLoading(RequestChain request) {
        resetDialogState(request);
    }

    public static final void prepare(RequestChain request) {
        resetDialogState(request);
    }

    /** resetDialogState under the name the mic contribution rank dialog calls it by. */
    public static final void track(RequestChain request) {
        resetDialogState(request);
    }

    /** resetDialogState under the name the live room's game list calls it by. */
    public static final void subscribe(RequestChain request) {
        resetDialogState(request);
    }

    public static final void resetDialogState(RequestChain request) {
        BaseDialogFragment callback = BaseDialogFragment.INSTANCE;
        // Registers the shared INSTANCE on the request's completions with a null owner.
        request.completions.append(null, callback);
    }

    /**
     * Mostra o diálogo de carregamento e o liga à requisição.
     *
     * @param request requisição associada ao diálogo.
     * @param owner dono do ciclo de vida.
     * @param context contexto usado para criar o diálogo.
     * @param cancelable define se o diálogo pode ser cancelado.
     * @param dialog diálogo a usar (ou null para criar um novo).
     */
    public static final void showLoading(RequestChain request,
                                         LifecycleOwner owner, Context context,
                                         boolean cancelable, Dialog dialog) {
        //contexto inválido: nada a fazer
        if (context == null) return;

        Dialog dialog2;

        if (dialog == null) {
            // A new dialog is created only when none is passed in.
            dialog2 = CallUiHelper.showLoadingDialog(context, false, 62);
        } else {
            dialog2 = dialog;
        }

        LogUtils.logger.d(StringDecoder.stripNoiseChars("wit$hLo%adi&ng"), StringDecoder.stripNoiseChars("loa$din%gDi&alo'g=") + dialog2);
        // This also applies to a passed-in dialog and overrides its own cancelable setting.
        dialog2.setCancelable(cancelable);
        // This replaces any dismiss listener already set on a passed-in dialog.
        dialog2.setOnDismissListener(new DialogDismissListener2(request, 1));
        LoadingDialogObserver observer = new LoadingDialogObserver(dialog2);
        // The observer wraps the dialog and is registered under the given owner.
        request.attachments.append(owner, observer);
    }
}
