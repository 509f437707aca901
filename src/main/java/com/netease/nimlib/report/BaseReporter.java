/*
 * Callers pass a server address, domain or packet header, together with either a ReportEvent
 * action or an extension plus an EventState. The methods turn addresses and headers into a string
 * tag before dispatching. The compiler chooses among the reportEvent overloads from the
 * extension's declared type.
 */
package com.netease.nimlib.report;

import app.text.AppUtils;

import com.netease.nimlib.push.net.lbs.ServerAddress;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.report.constant.ReportEvent;
import com.netease.nimlib.report.constant.EventType;
import com.netease.nimlib.report.constant.EventState;
import com.netease.nimlib.report.extension.BusinessEvent;
import com.netease.nimlib.report.extension.DatabaseEvent;
import com.netease.nimlib.report.extension.EventExtension;
import com.netease.nimlib.report.extension.FileEvent;
import com.netease.nimlib.report.extension.HttpEvent;
import com.netease.nimlib.report.extension.LibraryEvent;
import com.netease.nimlib.report.extension.LinkKeepEvent;
import com.netease.nimlib.report.extension.RuntimeEvent;
import com.netease.nimlib.report.extension.TcpTrackEvent;

/**
 * Maps each report kind to a fixed EventType and forwards it to one of the abstract
 * dispatchEvent overloads. Subclasses decide where events go.
 */
public abstract class BaseReporter {

    public void reportLbsEvent(ServerAddress address, ReportEvent status) {
        // The tag is address.toString(), so a null address throws here before anything is
        // dispatched.
        dispatchEvent(EventType.LBS, address.toString(), status);
    }

    public void reportLbsEvent(ServerAddress address, TcpTrackEvent event, EventState state) {
        dispatchEvent(EventType.LBS, address.toString(), event, state);
    }

    public void reportEvent(TcpTrackEvent event) {
        // TCP track events are always sent as LBS with the TCP_TRACK action and FAILURE state,
        // whatever the event holds.
        dispatchEvent(EventType.LBS, ReportEvent.TCP_TRACK, event, EventState.FAILURE);
    }

    public void reportNamedEvent(String domain, ReportEvent status) {
        dispatchEvent(EventType.HTTP, domain, status);
    }

    public void reportNamedEvent(String domain, String path, HttpEvent event, EventState state) {
        dispatchEvent(EventType.HTTP, domain, path, event, state);
    }

    public void reportPacketEvent(PacketHeader header, ReportEvent action) {
        // The header's reserved value is cast to int and then concatenated with a fixed string to
        // build the tag.
        dispatchEvent(EventType.BUSINESS, (int) header.getReserved() + AppUtils.stripNoiseChars(""), action);
    }

    public void reportPacketEvent(PacketHeader header, BusinessEvent event, EventState state) {
        dispatchEvent(EventType.BUSINESS, (int) header.getReserved() + AppUtils.stripNoiseChars(""), event, state);
    }

    /**
     * Dispatches with no tag, unlike reportPacketEvent, which passes the header-derived tag.
     */
    public void reportExtensionEvent(BusinessEvent event, EventState state) {
        dispatchEvent(EventType.BUSINESS, event, state);
    }

    public void reportGroupEvent(LibraryEvent event, EventState state) {
        dispatchEvent(EventType.LIBRARY, event, state);
    }

    public void reportCustomEvent(DatabaseEvent event, EventState state) {
        dispatchEvent(EventType.DATABASE, event, state);
    }

    public void reportErrorEvent(FileEvent event, EventState state) {
        dispatchEvent(EventType.FILE, event, state);
    }

    public void reportTimingEvent(RuntimeEvent event, EventState state) {
        dispatchEvent(EventType.RUNTIME, event, state);
    }

    /** The tracker's single name for the per-kind reports above. */
    public void reportEvent(BusinessEvent event, EventState state) {
        reportExtensionEvent(event, state);
    }

    /**
     * No overload takes a plain EventExtension, so callers need the concrete extension type for
     * these to compile.
     */
    public void reportEvent(LibraryEvent event, EventState state) {
        reportGroupEvent(event, state);
    }

    public void reportEvent(DatabaseEvent event, EventState state) {
        reportCustomEvent(event, state);
    }

    public void reportEvent(FileEvent event, EventState state) {
        reportErrorEvent(event, state);
    }

    public void reportEvent(RuntimeEvent event, EventState state) {
        reportTimingEvent(event, state);
    }

    public void reportLbsEvent(ServerAddress address, ReportEvent status, LinkKeepEvent event) {
        // This LINK_KEEP variant passes an action together with the extension and no state,
        // through the four-argument tagged overload.
        dispatchEvent(EventType.LINK_KEEP, address.toString(), status, event);
    }

    public void reportLbsEvent(ServerAddress address, LinkKeepEvent event, EventState state) {
        dispatchEvent(EventType.LINK_KEEP, address.toString(), event, state);
    }

    /**
     * The only caller in this class is reportEvent(TcpTrackEvent), which passes an action, an
     * extension and a state with no tag.
     */
    public abstract void dispatchEvent(EventType source, ReportEvent action,
                                       EventExtension extension, EventState state);

    /**
     * Used by the LBS, HTTP and BUSINESS packet reports that carry only a tag and an action.
     */
    public abstract void dispatchEvent(EventType source, String tag, ReportEvent action);


    public abstract void dispatchEvent(EventType source, String tag, ReportEvent action, EventExtension extension);


    /**
     * Used by the business extension, library, database, file and runtime reports, none of which
     * carry a tag.
     */
    public abstract void dispatchEvent(EventType source, EventExtension extension, EventState state);


    /**
     * Only HTTP reports use this form, passing the request path in the method argument.
     */
    public abstract void dispatchEvent(EventType source, String tag, String method, EventExtension extension, EventState state);

    /**
     * Shared by the LBS, BUSINESS packet and LINK_KEEP reports that pass a tag, an extension and a
     * state.
     */
    public abstract void dispatchEvent(EventType source, String tag, EventExtension extension, EventState state);
}
