package app.dao;

import kotlin.coroutines.Continuation;

import chat.beltevik.videocall.lib_commons.model.TicketEntity;

import java.util.List;


/**
 * Stores tickets and reads them back by uid. insertTicket writes one entity and insertTickets
 * writes a list.
 */
public interface TicketDao {
  public Object queryTickets(String uid, Continuation<? super List<TicketEntity>> p2);

  public Object insertTicket(TicketEntity p0, Continuation<? super kotlin.Unit> p1);

  public Object insertTickets(List<TicketEntity> p0, Continuation<? super kotlin.Unit> p1);
}
