package zalmevo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui8.PaymentFragment;

import chat.beltevik.videocall.R;

/**
 * The tran native page's result: the order's status, which NativePayActivity.updateStatus sets
 * before it shows this fragment and again on each later result.
 */
public class NativeStatusView extends PaymentFragment {

    /** The outcomes the tran native page reports. */
    public enum Status {
        SUCCESS,
        FAILED,
        CANCELLED
    }

    public String odrId;

    public Status status;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pay_native_result_frm, container, false);
        bindStatus(view);
        return view;
    }

    /** Shows the status and the order id in the view; does nothing before the view exists. */
    public final void bindStatus(View view) {
        if (view == null) {
            return;
        }
        TextView statusView = view.findViewById(R.id.pay_result_status);
        if (statusView != null && status != null) {
            int text;
            switch (status) {
                case SUCCESS:
                    text = R.string.pay_pay_success;
                    break;
                case CANCELLED:
                    text = R.string.pay_cancel;
                    break;
                default:
                    text = R.string.pay_pay_failed;
                    break;
            }
            statusView.setText(text);
        }
        TextView orderView = view.findViewById(R.id.pay_result_order_id);
        if (orderView != null) {
            orderView.setText(odrId);
        }
    }
}
