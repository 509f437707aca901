/*
 * Holds screen state for a list of room profiles: a list holder built with 0 and a string state
 * starting null.
 */
package app.lorderio;

import androidx.lifecycle.ViewModel;

import app.error2.ListHolder;

import app.live.model2.RoomProfile;

import app.state3.StringHolder;

public final class ListViewModel extends ViewModel {
   public final ListHolder<RoomProfile> items = new ListHolder<>(0);
   public final StringHolder listState = new StringHolder(null);
}
