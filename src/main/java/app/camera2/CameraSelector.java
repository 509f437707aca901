/*
 * Picks cameras by running an ordered chain of CameraFilter rules, each narrowing the previous
 * output. A chain that empties the set, or returns cameras it was not given, is rejected with
 * IllegalArgumentException. Two shared selectors are built at class load, each holding one
 * CameraIdFilter.
 */
package app.camera2;

import androidx.camera.core.Camera;
import androidx.camera.core.impl.CameraInternal;

import java.util.Iterator;
import java.util.LinkedHashSet;

import app.camera.impl.CameraIdFilter;
import app.camera.impl.Json2;

public final class CameraSelector {
   public static final CameraSelector DEFAULT_BACK;
   public static final CameraSelector DEFAULT_FRONT;
   /**
    * Applied in insertion order. It must be set before filter is called, because the int
    * constructor leaves it null.
    */
   public LinkedHashSet<CameraFilter> filters;

   static {
      // DEFAULT_BACK filters on camera id 0 and DEFAULT_FRONT on camera id 1.
      LinkedHashSet<CameraFilter> backFilters = new LinkedHashSet<>();
      CameraIdFilter backFilter = new CameraIdFilter();
      backFilter.cameraId = 0;
      backFilters.add(backFilter);
      CameraSelector backSelector = new CameraSelector(0);
      backSelector.filters = backFilters;
      DEFAULT_BACK = backSelector;
      LinkedHashSet<CameraFilter> frontFilters = new LinkedHashSet<>();
      CameraIdFilter frontFilter = new CameraIdFilter();
      frontFilter.cameraId = 1;
      frontFilters.add(frontFilter);
      CameraSelector frontSelector = new CameraSelector(0);
      frontSelector.filters = frontFilters;
      DEFAULT_FRONT = frontSelector;
   }

   public final LinkedHashSet<CameraInternal> filter(LinkedHashSet<CameraInternal> cameras) {
      // Tracks what the previous step produced, so each filter's output can be checked as a subset
      // of its own input.
      LinkedHashSet available = new LinkedHashSet(cameras);
      LinkedHashSet result = new LinkedHashSet(cameras);
      Iterator<CameraFilter> filterIterator = this.filters.iterator();

      while(filterIterator.hasNext()) {
         result = filterIterator.next().filter(result);
         if (result.isEmpty()) {
            throw new IllegalArgumentException("No available camera can be found.");
         }

         // Example: with input {A, B, C}, a first filter returning {B, C} passes. A second filter
         // returning {C} also passes, but one returning {A} throws, because A was already removed.
         if (!available.containsAll(result)) {
            throw new IllegalArgumentException("The output isn't contained in the input.");
         }

         available.retainAll(result);
      }

      // With an empty filter set the loop never runs, and the input is returned as an unchanged
      // copy.
      LinkedHashSet<CameraInternal> selected = new LinkedHashSet<>();
      Iterator resultIterator = result.iterator();

      while(resultIterator.hasNext()) {
         // Every surviving entry must be a CameraInternal, or this cast throws.
         selected.add((CameraInternal)((Camera)resultIterator.next()));
      }

      return selected;
   }

   // Always fails; instances are created through the int constructor.
   public CameraSelector() {
      throw null;
   }

   public CameraSelector(int marker) {}
}
