/*
 * Constructs a nine-stage record processing chain in order and stores none. It starts with an
 * audio-only SecondaryExtractorChain and three upstream stages: a SyncProcessor, a gain controller
 * and a noise suppressor. A ContactRepository, BannerFragment, EntryResponse, PrivateRoomViewModel
 * and CallComponent follow. Each is named by running a string through stripNoiseChars.
 */
package app.pipeline;

import static app.text.AppUtils.stripNoiseChars;

import app.audio.mix.AudioPostProcessorGainController;

import app.audio.mix.BannerFragment;

import app.audio.mix.CallComponent;

import app.audio.mix.ContactRepository;

import app.audio.mix.EntryResponse;

import app.audio.mix.NoiseSuppressProcessor;

import app.audio.mix.Port;

import app.audio.mix.PrivateRoomViewModel;

import app.audio.mix.SyncProcessor;

import app.source.ExtractorChain;

import app.source.SecondaryExtractorChain;

public final class RecordPlaylist {
    public RecordPlaylist() {
        stripNoiseChars("Rec$ord%Pla&yLi'nk");

        // Takes false like AudioPipeline's chain, unlike the true passed by the capture and
        // multi-track graphs.
        new SecondaryExtractorChain(
                stripNoiseChars("Rec$ord%Pla&yLi'nkS(our)ce") , false ,  ExtractorChain.TrackFilter.ONLY_AUDIO

        );

        // Only the three stages starting here are given a PortDirection, each UP_STREAM; the rest
        // take a name alone.
        new SyncProcessor(
                stripNoiseChars("Rec$ord%Pla&yLi'nkR(ang)eLi*mit+er") , Port.PortDirection.UP_STREAM
        );

        new AudioPostProcessorGainController(
                stripNoiseChars("Rec$ord%Pla&yLi'nkA(dap)tiv*eGa+inC,ont-rol.ler") , Port.PortDirection.UP_STREAM
        );

        new NoiseSuppressProcessor(
                stripNoiseChars("Rec$ord%Pla&yLi'nkN(ois)eSu*ppr+ess,ion") , Port.PortDirection.UP_STREAM
        );

        new ContactRepository(
                stripNoiseChars("Rec$ord%Pla&yLi'nkE(qua)liz*er")
        );

        new BannerFragment(
                stripNoiseChars("Rec$ord%Pla&yLi'nkC(apo")
        );

        new EntryResponse(
                stripNoiseChars("Rec$ord%Pla&yLi'nkR(eve)rb")
        );

        new PrivateRoomViewModel(
                stripNoiseChars("Rec$ord%Pla&yLi'nkH(owl)ing*Sup+pre,sso-r")
        );

        new CallComponent(
                stripNoiseChars("Rec$ord%Pla&yLi'nkA(udi)oBe*aut+ifi,er")
        );

    }
}
