package pay.nativeflow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import chat.beltevik.videocall.R;

/**
 * The native pay page's result: the order's pay status, which the page sets before it shows this
 * fragment (PayNativeActivity.onPayResult) and again on each later result.
 */
public class PayResultFragment extends Fragment {

    /** The outcomes the native pay page reports. */
    public enum PayResultStatus {
        SUCCESSFUL,
        PENDING,
        FAILED_ERROR1,
        FAILED_ERROR2
    }

    public String orderId;

    public PayResultStatus status;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pay_native_result_frm, container, false);
        updateView(view);
        return view;
    }

    /** Shows the status and the order id in the view; does nothing before the view exists. */
    public final void updateView(View view) {
        if (view == null) {
            return;
        }
        TextView statusView = view.findViewById(R.id.pay_result_status);
        if (statusView != null && status != null) {
            int text;
            switch (status) {
                case SUCCESSFUL:
                    text = R.string.pay_pay_success;
                    break;
                case PENDING:
                    text = R.string.pay_pay_pending;
                    break;
                default:
                    text = R.string.pay_pay_failed;
                    break;
            }
            statusView.setText(text);
        }
        TextView orderView = view.findViewById(R.id.pay_result_order_id);
        if (orderView != null) {
            orderView.setText(orderId);
        }
    }
}
