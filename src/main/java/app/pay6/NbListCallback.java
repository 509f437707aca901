package app.pay6;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.renvero.yapsdk.yap.model.NBModel;
import com.renvero.yapsdk.yap.model.NativeListData;
import com.renvero.yapsdk.yap.network.response.NBListResponse;

import java.util.List;

import app.net2.ResponseCallback;
import zalmevo.HistoryLoadCallback;

/**
 * Checks the stored net-bank history row against the bank list (the tran SDK's counterpart of
 * BankingCheckCallback): an enabled bank with the stored code restores the row; no match clears the
 * stored history and reports failure; an empty list or a failed request only reports failure.
 */
public final class NbListCallback implements ResponseCallback<NBListResponse> {
    public final Context context;
    public final NativeListData historyData;
    public final String tranType;
    public final HistoryLoadCallback callback;

    public NbListCallback(Application context, NativeListData historyData, String tranType, HistoryLoadCallback callback) {
        this.context = context;
        this.historyData = historyData;
        this.tranType = tranType;
        this.callback = callback;
    }

    @Override
    public void onSuccess(NBListResponse response) {
        List<NBModel> all = response == null ? null : response.getAllList();
        if (all == null || all.isEmpty()) {
            HistoryLoadCallback.reportLoadFailure();
            return;
        }
        for (NBModel model : all) {
            if (model.isEnable() && TextUtils.equals(historyData.code, model.getCode())) {
                callback.onHistoryLoaded(historyData);
                return;
            }
        }
        HistoryHelper.clearHistory(context);
        HistoryLoadCallback.reportLoadFailure();
    }

    @Override
    public void onError(Exception exception) {
        HistoryLoadCallback.reportLoadFailure();
    }
}
