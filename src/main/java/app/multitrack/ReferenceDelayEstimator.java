/*
 * Constructs the stages of a reference-based delay estimate in a fixed order and stores none. They
 * are two upstream SyncProcessors around an AudioMixer2, two PcmSinkFilters, a HeartbeatRequest,
 * audio-only Bento4 and secondary extractor chains, and a ThemeMatcherProcessor. Each takes a name
 * run through stripNoiseChars, and any lasting effect comes from those constructors.
 */
package app.multitrack;

import static app.text.AppUtils.stripNoiseChars;

import app.animation.GameStatusHandler;

import app.audio.mix.AudioMixer2;

import app.audio.mix.HeartbeatRequest;

import app.audio.mix.PcmSinkFilter;

import app.audio.mix.Port;

import app.audio.mix.SyncProcessor;

import app.playback.ThemeMatcherProcessor;

import app.source.Bento4ExtractorChain;

import app.source.ExtractorChain;

import app.source.SecondaryExtractorChain;

import app.time.Timestamp;

public final  class ReferenceDelayEstimator extends GameStatusHandler {
    public ReferenceDelayEstimator() {
        super(0);
        // Pairs with the SyncProcessor below: both use UP_STREAM and differ only in name.
        new SyncProcessor(
             stripNoiseChars("Rec$ord%Del&ayE'sti(mat)eWi*thR+efe,ren-ceL.ink/Bui0lde1rSo2urc3eSt4rea5mRa6nge7Lim8ite9r") ,
                Port.PortDirection.UP_STREAM
        );

        new AudioMixer2(
               stripNoiseChars("Rec$ord%Del&ayE'sti(mat)eWi*thR+efe,ren-ceL.ink/Bui0lde1rAu2dio3Ant4iMi5xer")
        );

        new SyncProcessor(
              stripNoiseChars("Rec$ord%Del&ayE'sti(mat)eWi*thR+efe,ren-ceL.ink/Bui0lde1rRe2cor3dSt4rea5mRa6nge7Lim8ite9r") ,
                Port.PortDirection.UP_STREAM
        );

        // Each PcmSinkFilter gets its own Timestamp built from the same 3000000000L value, so the
        // two share one setting without sharing an object.
        new PcmSinkFilter(
               stripNoiseChars("Rec$ord%Del&ayE'sti(mat)eWi*thR+efe,ren-ceL.ink/Bui0lde1rSo2urc3eCa4che5Pro6ces7sor") ,
            new Timestamp(3000000000L)
        );

        new PcmSinkFilter(
              stripNoiseChars("Rec$ord%Del&ayE'sti(mat)eWi*thR+efe,ren-ceL.ink/Bui0lde1rRe2cor3dCa4che5Pro6ces7sor") ,
            new Timestamp(3000000000L)
        );

        new HeartbeatRequest(
                stripNoiseChars("Rec$ord%Del&ayE'sti(mat)eWi*thR+efe,ren-ceL.ink/Bui0lde1rTi2mes3tam4pSy5nch6ron7ize")
        );

        // The primary and secondary chains are both built with true and ONLY_AUDIO, as in
        // MultiTrackRecorder.
        new Bento4ExtractorChain(
               stripNoiseChars("Rec$ord%Del&ayE'sti(mat)eWi*thR+efe,ren-ceL.ink/Bui0lde1rSo2urc3e") , true , ExtractorChain.TrackFilter.ONLY_AUDIO
        );

        new SecondaryExtractorChain(
                stripNoiseChars("Rec$ord%Del&ayE'sti(mat)eWi*thR+efe,ren-ceL.ink/Bui0lde1rRe2cor3d") , true , ExtractorChain.TrackFilter.ONLY_AUDIO
        );

        new ThemeMatcherProcessor(

              stripNoiseChars("Rec$ord%Del&ayE'sti(mat)eWi*thR+efe,ren-ceL.ink/Bui0lde1rDe2lay3Est4ima5teW6ith7Ref8ere9nce:Ren;der<er")
        );
    }
}
