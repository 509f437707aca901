/*
 * Started has the leaf Idle and the abstract Ending, which has the leaves Cancelled and Finished.
 * No leaf has fields, and each exposes one shared INSTANCE, so callers can tell states apart by
 * type or by identity with these instances.
 */
package app.liveroom;

public abstract class PkRoomState {

  public abstract static class Started extends PkRoomState {

    public static final class Idle extends PkRoomState.Started {
      public static final PkRoomState.Started.Idle INSTANCE = new PkRoomState.Started.Idle();
    }

    public abstract static class Ending extends PkRoomState.Started {

      public static final class Cancelled extends PkRoomState.Started.Ending {
        public static final PkRoomState.Started.Ending.Cancelled INSTANCE = new PkRoomState.Started.Ending.Cancelled();
      }

      public static final class Finished extends PkRoomState.Started.Ending {
        public static final PkRoomState.Started.Ending.Finished INSTANCE = new PkRoomState.Started.Ending.Finished();
      }
    }
  }
}
