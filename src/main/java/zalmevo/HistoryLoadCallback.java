/*
 * Shows a restored history entry in the fragment's list and then sends an analytics event about
 * the order and that entry. NativePresenter.rebuildList creates one per rebuild. For IPU history
 * it calls onHistoryLoaded directly; for wallet and NB history it passes the callback to
 * PayInitializer, MelrivoListCallback or NbListCallback. The presenter's view, host, order and
 * preferredPriority are read when the result arrives, not when the load starts. The entry goes in
 * just after the rows of equal or lower priority, under a header row.
 */
package zalmevo;

import androidx.recyclerview.widget.RecyclerView;

import chat.beltevik.videocall.R;

import com.renvero.yapsdk.yap.model.NativeListData;
import com.renvero.yapsdk.yap.model.TranOdr;

import app.analytics7.AnalyticsReporter;
import app.tran.nativelist.NativeListAdapter;
import app.pay6.HistoryHelper;
import app.pay6.ConfigKeys;
import app.pay6.PayUtils;
import app.runtime.HostActivity;
import app.support.Logger;
import app.text.AppUtils;

import java.util.ArrayList;

public final class HistoryLoadCallback implements HistoryHelper.ResultCallback {
    public final NativePresenter presenter;

    public HistoryLoadCallback(NativePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Logged under the presenter's tag; rebuildList calls this from each branch where the stored
     * entry cannot be rebuilt or no longer matches the current order.
     */
    public static void reportLoadFailure() {
        Logger.info(
                NativePresenter.logTag,
                AppUtils.stripNoiseChars("sta$rtL%oad&His'tor(y o)nFa*il")
        );
    }

    @Override
    public final void onHistoryLoaded(final NativeListData data) {
        Logger.info(
                NativePresenter.logTag,
                AppUtils.stripNoiseChars("sta$rtL%oad&His'tor(y o)nSu*cce+ss ,:") + data.data
        );

        final NativePresenter presenter = this.presenter;
        final NativeView view = presenter.view;
        // Once onResult has cleared the view, neither the list insert nor the analytics report
        // happens.
        if (view == null) return;

        // rebuildList sets this from the enabled viewType 0 config entry; it stays -1 if no such
        // entry was seen.
        final int priority = presenter.preferredPriority;
        final HostActivity host = presenter.host;
        final TranOdr order = presenter.tranOdr;
        final NativeFragment fragment = (NativeFragment) view;
        final NativeListAdapter adapter = fragment.adapter;

        if (adapter != null) {
            final RecyclerView recyclerView = fragment.recyclerView;
            final ArrayList<NativeListData> items = adapter.items;
            // The default position is the end of the list. For example, with item priorities [1,
            // 3, 5] and a priority of 3, the first strictly greater value is 5 at index 2, so the
            // pair is inserted at index 2, after the item of equal priority.
            int insertPos = items.size();

            // insert before the first item with a higher priority value
            for (int i = 0; i < items.size(); i++) {
                if (priority < items.get(i).priority) {
                    insertPos = i;
                    break;
                }
            }

            if (insertPos > items.size())
                insertPos = items.size();

            items.add(insertPos, data);
            // The header is inserted at the same index after the data row, so it pushes the data
            // row down by one and sits directly above it. The header has viewType 0 and takes its
            // title from R.string.native_preferred_tran.
            items.add(insertPos,
                    new NativeListData.Builder(
                            0,
                            adapter.resources.getString(R.string.native_preferred_tran)
                    )
                            .priority(priority)
                            .enable(1)
                            .build()
            );

            // Two rows were added, so the range notification covers both of them.
            adapter.notifyItemRangeInserted(insertPos, 2);

            // When the pair lands at the top, scroll there so the header is visible.
            if (insertPos == 0 && items.size() > 0 && recyclerView != null) {
                recyclerView.scrollToPosition(0);
            }
        }

        if (order != null && host != null) {
            // The report must run on the UI thread. Off it, an error is logged and the report is
            // skipped, but the two rows above have already been inserted.
            if (PayUtils.isOffMainThread()) {
                String msg = AppUtils.stripNoiseChars("Err$ ->% Me&tho'd m(ust) be* ca+lle,d i-n U.I t/hre0ad.");
                Logger.error(PayUtils.reportLogger, msg);
                return;
            }

            String tag = AppUtils.stripNoiseChars("");
            String val = AppUtils.stripNoiseChars("");

            // The viewType selects the tag and value: 3 sends data.code, and 5 and 7 send
            // data.data. Any other type leaves both at the values set just above.
            switch (data.viewType) {
                case 3:
                    tag = AppUtils.stripNoiseChars("upi");
                    val = data.code;
                    break;
                case 5:
                    tag = AppUtils.stripNoiseChars("wal$let%s");
                    val = data.data;
                    break;
                case 7:
                    tag = AppUtils.stripNoiseChars("net$_ba%nki&ng");
                    val = data.data;
                    break;
            }

            AnalyticsReporter reporter = AnalyticsReporter.getInstance();
            String uid = order.getUid();
            Object[] params = {
                    ConfigKeys.eventKey,
                    order.getMid(),
                    ConfigKeys.orderIdKey,
                    order.getmOdrId(),
                    AppUtils.stripNoiseChars("uid"),
                    order.getUid(),
                    AppUtils.stripNoiseChars("amo$unt"),
                    order.getTranAmt(),
                    AppUtils.stripNoiseChars("uni$t"),
                    order.getUnit(),
                    AppUtils.stripNoiseChars("pho$ne"),
                    order.getPhoneNumber(),
                    AppUtils.stripNoiseChars("cal$lba%ck_&url"),
                    order.getCallbackUrl(),
                    AppUtils.stripNoiseChars("cha$nne%l_i&d"),
                    order.getChannelId(),
                    ConfigKeys.orderNameKey,
                    order.getOdrName(),
                    AppUtils.stripNoiseChars("che$cks%um"),
                    order.getChecksum(),
                    ConfigKeys.midKey,
                    ConfigKeys.xxdKey,
                    AppUtils.stripNoiseChars("pay$_ty%pe_&nam'e"),
                    tag,
                    AppUtils.stripNoiseChars("pay$_or%der&_na'me"),
                    val
            };
            // The event name and the order's uid are passed separately; params holds key, value
            // pairs in a fixed order.
            reporter.sendReport(
                    host,
                    AppUtils.stripNoiseChars("rec$ent%ly_&op_'con(ten)t"),
                    uid,
                    params
            );
        }
    }
}
