package app.dao;

import app.coroutines.Continuation2;

import chat.beltevik.videocall.lib_commons.model.TicketEntity;

import java.util.List;


/**
 * Stores tickets and reads them back by uid. insertTicket writes one entity and insertTickets
 * writes a list.
 */
public interface TicketDao {
  public Object queryTickets(String uid, Continuation2<? super List<TicketEntity>> p2);

  public Object insertTicket(TicketEntity p0, Continuation2<? super kotlin.Unit> p1);

  public Object insertTickets(List<TicketEntity> p0, Continuation2<? super kotlin.Unit> p1);
}
