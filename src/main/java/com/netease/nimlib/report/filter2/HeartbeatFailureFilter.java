/*
 * Judges link-failure events, which are expected to carry exactly two extensions: a BEGIN record
 * followed by an END record. filter returns true for a malformed pair. It also returns true when
 * the END description differs from a fixed string while the connection state or the network type
 * changed between the two records. Otherwise it keeps the event, returns false and marks both
 * records with whether their link keys differ. filterFromMap returns true for every link-failure
 * event without looking at its extensions.
 */
package com.netease.nimlib.report.filter2;

import app.text.AppUtils;

import com.netease.nimlib.report.constant.EventType;
import com.netease.nimlib.report.constant.LinkTrackType;
import com.netease.nimlib.report.extension.EventExtension;
import com.netease.nimlib.report.filter.rules.base.EventFilter;
import com.netease.nimlib.report.model.EventModel;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 链路事件过滤器
 */
public class HeartbeatFailureFilter implements EventFilter {

    @Override
    public boolean filter(EventModel eventModel) {
        if (Objects.equals(eventModel.getAction(), String.valueOf(EventType.LINK_FAILURE.getValue()))) {
            List<EventExtension> extensions = eventModel.getExtension();
            if (extensions == null || extensions.size() != 2) {
                return true;
            }
            EventExtension head = extensions.get(0);
            EventExtension tail = extensions.get(1);
            if (head == null || head.getType() != LinkTrackType.BEGIN.getValue()
                    || tail == null || tail.getType() != LinkTrackType.END.getValue()) {
                return true;
            }
            if (!Objects.equals(tail.getDescription(), AppUtils.stripNoiseChars("Hea$rtb%eat&-di'sco(ver)ed *lin+k f,ail-ure"))
                    && (!Objects.equals(head.getNetConnect(), tail.getNetConnect()) || !Objects.equals(head.getNetType(), tail.getNetType()))) {
                return true;
            }
            // Example: head key A and tail key B set linkChanged to true on both, while equal
            // keys, including two nulls, set it to false.
            if (!Objects.equals(head.getLinkKey(), tail.getLinkKey())) {
                head.setLinkChanged(true);
                tail.setLinkChanged(true);
                return false;
            } else {
                head.setLinkChanged(false);
                tail.setLinkChanged(false);
                return false;
            }
        }
        return false;
    }

    @Override
    public boolean filterFromMap(Map<String, Object> eventAsMap) {
        if (Objects.equals(eventAsMap.get(AppUtils.stripNoiseChars("act$ion")), String.valueOf(EventType.LINK_FAILURE.getValue()))) {
            return true;
        }
        return false;
    }
}
