package app.liveroom3;

import java.util.concurrent.CopyOnWriteArrayList;

import chat.beltevik.videocall.lib_commons.model.TicketEntity;

/**
 * The room tickets the ticket controllers share (TicketController.activeTickets, the same list)
 * under the name the local ticket load fills it by.
 */
public final class TicketStore {

    public static final CopyOnWriteArrayList<TicketEntity> tickets = TicketController.Companion.getActiveTickets();

    private TicketStore() {
    }
}
