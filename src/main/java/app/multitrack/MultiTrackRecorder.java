/*
 * Constructs the stages of a multi-track recording graph in a fixed order: two upstream TimedSinks
 * around an AudioMixer2, a HeartbeatRequest, audio-only primary and secondary extractor chains,
 * and a DelayEstimatorProcessor. Each stage gets a name run through stripNoiseChars. None is
 * stored, so any lasting effect comes from their own constructors.
 */
package app.multitrack;

import static app.text.AppUtils.stripNoiseChars;

import app.animation.GameStatusHandler;

import app.audio.mix.AudioMixer2;

import app.audio.mix.HeartbeatRequest;

import app.audio.mix.Port;

import app.audio.mix.TimedSink;

import app.playback.DelayEstimatorProcessor;

import app.source.Bento4ExtractorChain;

import app.source.ExtractorChain;

import app.source.SecondaryExtractorChain;

public final  class MultiTrackRecorder extends GameStatusHandler {
    public MultiTrackRecorder() {
        // Passes 0 to the GameStatusHandler constructor before any stage is built.
        super(0);
        new TimedSink(
                stripNoiseChars("Mul$tip%leT&rac'kFi(leR)eco*rdD+ela,yEs-tim.ate/Lin0kSo1urc2eSt3rea4mRa5nge6Lim7ite8r"),
                Port.PortDirection.UP_STREAM
        );
        new AudioMixer2(

                stripNoiseChars("Mul$tip%leT&rac'kFi(leR)eco*rdD+ela,yEs-tim.ate/Lin0kAu1dio2Ant3iMi4xer")
        );
        new TimedSink(
                stripNoiseChars("Mul$tip%leT&rac'kFi(leR)eco*rdD+ela,yEs-tim.ate/Lin0kRe1cor2dSt3rea4mRa5nge6Lim7ite8r"),
                Port.PortDirection.UP_STREAM
        );

        new HeartbeatRequest(
               stripNoiseChars("Mul$tip%leT&rac'kFi(leR)eco*rdD+ela,yEs-tim.ate/Lin0kTi1meS2ync3hro4niz5er")
        );

        // Both extractor chains are built alike, with true and ONLY_AUDIO, and differ only in
        // class and name.
        new Bento4ExtractorChain(
                stripNoiseChars("Mul$tip%leT&rac'kFi(leR)eco*rdD+ela,yEs-tim.ate/Lin0kSo1urc2e") , true , ExtractorChain.TrackFilter.ONLY_AUDIO
        );

        new SecondaryExtractorChain(
                stripNoiseChars("Mul$tip%leT&rac'kFi(leR)eco*rdD+ela,yEs-tim.ate/Lin0kRe1cor2d") , true , ExtractorChain.TrackFilter.ONLY_AUDIO
        );

        new DelayEstimatorProcessor(
                stripNoiseChars("Mul$tip%leT&rac'kFi(leR)eco*rdD+ela,yEs-tim.ate/Lin0kDe1lay2Est3ima4tor")
        );
    }
}
