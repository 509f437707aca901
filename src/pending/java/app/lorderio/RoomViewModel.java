package app.lorderio;

import androidx.lifecycle.ViewModel;

import app.error2.ListHolder;

import app.live.model2.RoomTaskList;

import app.state3.StringHolder;

public final class RoomViewModel extends ViewModel {
   public final ListHolder<RoomTaskList> results = new ListHolder<>(0);
   /**
    * Both string states start as null until something sets them.
    */
   public final StringHolder titleState = new StringHolder(null);
   public final StringHolder errorState = new StringHolder(null);
}
