/*
 * Binds LabItem rows in a list with three view types. Type 0 shows the text, type 1 is an edit row
 * whose hint is the text and whose confirm label is confirmText, and type 2 sets a switch row's
 * label. Edit rows are prefilled by mode: 3 puts in the device id, and 4 builds a URL around the
 * pay URL from AppSettings. Views missing from a layout are passed over by null checks.
 */
package lab.adapter;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.BaseProductAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.text.StringDecoder.AppUtils;
import app.text.StringDecoder.MessageFormatter;

import chat.beltevik.videocall.R;

import com.beltevik.lib.appjoint.AppJoint;

import app.call.report.DeviceIdHelper;

import settings.AppSettings;

public final class LabItemAdapter extends BaseProductAdapter {
    public LabItemAdapter() {
        super(0, null);
        // The type numbers registered here are the ones convert branches on, so a new row kind
        // needs both a layout here and a branch below.
        this.addItemLayout(0, R.layout.item_lab_text_view);
        this.addItemLayout(1, R.layout.item_lab_edit_view);
        this.addItemLayout(2, R.layout.item_lab_switch_view);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        LabItem labItem = (LabItem) obj;
        // A null holder or null item binds nothing.
        if (baseViewHolder != null && (labItem) != null) {
            int itemViewType = baseViewHolder.getItemViewType();
            String string = labItem.text;
            if (itemViewType != 0) {
                if (itemViewType != 1) {
                    if (itemViewType != 2) {
                        // Any view type other than 0, 1 or 2 is left unbound.
                        return;
                    }
                    TextView switchText = (TextView) baseViewHolder.getView(R.id.tvSwitch);
                    if (switchText != null) {
                        switchText.setText(string);
                    }
                    ImageView imageView = (ImageView) baseViewHolder.getView(R.id.ivLabSwitch);
                } else {
                    EditText editText = (EditText) baseViewHolder.getView(R.id.editView);
                    TextView textView2 = (TextView) baseViewHolder.getView(R.id.tvConfirmGo);
                    if (textView2 != null) {
                        textView2.setText(labItem.confirmText);
                    }
                    if (editText != null) {
                        editText.setHint(string);
                    }
                    int i = labItem.mode;
                    // Mode 3 fills in the device id, mode 4 fills in the built URL, and any other
                    // mode leaves the edit text with only its hint.
                    if (i != 3) {
                        if (i == 4 && editText != null) {
                            StringBuilder sb = new StringBuilder();
                            sb.append(AppUtils.stripNoiseChars("htt$ps:%//"));
                            // The AppSettings service is looked up through AppJoint; if it is
                            // null, the IllegalStateException below is thrown instead of the field
                            // being left blank.
                            Object obj2 = AppJoint.instance.service(AppSettings.class);
                            if (obj2 != null) {
                                sb.append(((AppSettings) obj2).getPayUrl());
                                // The URL is the scheme prefix, then the pay URL, then this fixed
                                // query suffix, joined in that order.
                                sb.append(AppUtils.stripNoiseChars("?pa$ge=%liv&e_r'oom(&ui)d=6*865+019,77&-roo.m_t/ype0=1&1liv2e_i3d=l4_a_568665017977"));
                                editText.setText(sb.toString());
                                return;
                            }
                            throw new IllegalStateException(MessageFormatter.format("Nee$d i%mpl& ", new StringBuilder(), AppSettings.class, " in$ter%fac&e").toString());
                        }
                        return;
                    }
                    if (editText != null) {
                        editText.setText(DeviceIdHelper.getIdService().getDeviceId());
                        return;
                    }
                    return;
                }
            } else {
                TextView textView = (TextView) baseViewHolder.getView(R.id.tvText);
                if (textView != null) {
                    textView.setText(string);
                }
            }
        }
    }
}
