/*
 * Groups eight empty nested marker interfaces that declare no methods and carry no data.
 */
package com.sydatro.Infrastructure.media.core.engine.media.audio.capture;

public interface CaptureMarkers {
    interface MarkerOne {}
    interface MarkerTwo {}
    interface MarkerThree {}
    interface MarkerFour {}
    interface MarkerFive {}
    interface MarkerSix {}
    interface MarkerSeven {}
    interface MarkerEight {}
}
