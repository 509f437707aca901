package app.fans;

import app.live.model2.RoomFansMember;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Told which member of the fans club list was tapped (the list keeps it as the Function1 it is). */
public interface MemberClickRef extends Function1<RoomFansMember, Unit> {
}
