/*
 * Maps fully qualified class names to short codes; the map is filled once in the constructor of
 * the INSTANCE singleton and read through lookup. BufferedFilter.BufferStatus and
 * PcmSinkFilter.PcmFormatInfo call lookup with their owner's class name to get the source value
 * packed into each status. The imports supply the classes named in the constructor chain:
 * unqualified CodecResult and CallHangupCallback there are the app.playback types, and the
 * app.audio.mix CodecResult is written out in full.
 */
package app.media.status;

import app.text.MessageFormatter;

import android.util.ArrayMap;

import app.audio.mix.ContactRepository;

import app.audio.mix.AsyncVideoDecoder;
import app.audio.mix.AudioDecoderNode;
import app.audio.mix.AudioMixer2;
import app.audio.mix.Anchor;
import app.audio.mix.AmplitudeModifier;
import app.audio.mix.AvatarCallback;
import app.audio.mix.BaseProcessor;
import app.audio.mix.BannerFragment;
import app.audio.mix.BufferedFilter;
import app.audio.mix.CallScene;
import app.audio.mix.CallViewModel;
import app.audio.mix.ChatRoomView;
import app.audio.mix.DeliverySink;
import app.audio.mix.EffectStream;
import app.audio.mix.EntryResponse;
import app.audio.mix.SampleConverter;
import app.audio.mix.FileBackedStream;
import app.audio.mix.FilterStage;
import app.audio.mix.FuVideoProcessor;
import app.audio.mix.GiftName;
import app.audio.mix.GiftPlay;
import app.audio.mix.GiftSponsorInfo;
import app.audio.mix.GiftTag;
import app.audio.mix.GiftUiState;
import app.audio.mix.HeartbeatRequest;
import app.audio.mix.InsertUserInfosCallable;
import app.audio.mix.InviteGifts;
import app.audio.mix.LatencyProcessor;
import app.audio.mix.MixerStream;
import app.audio.mix.MultiChannelSink;
import app.audio.mix.NoiseSuppressProcessor;
import app.audio.mix.NullFilter;
import app.audio.mix.OnScreenWindow;
import app.audio.mix.PcmSinkFilter;
import app.audio.mix.PlaceholderProcessor;
import app.audio.mix.PrivateRoomViewModel;
import app.audio.mix.PurchaseTicketResponse;
import app.audio.mix.StubMixerNode;
import app.audio.mix.StubSink;
import app.audio.mix.SinkWindow;
import app.audio.mix.SyncProcessor;
import app.audio.mix.TimedStream;
import app.audio.mix.VideoEncoderNode;
import app.audio.mix.VideoStream;

import app.playback.AudioPlayer2;
import app.playback.AudioRenderer;
import app.playback.BaseNode;
import app.playback.CallHangupCallback;
import app.playback.CodecResult;
import app.playback.DelayEstimatorProcessor;
import app.playback.NoopRenderer;
import app.playback.NotifyingStage;
import app.playback.PitchAnalyzer;
import app.playback.PlaceholderVideoNode;
import app.playback.PlaybackSession;
import app.playback.SilentSource;
import app.playback.SurfaceRenderer;
import app.playback.ThemeMatchNode;
import app.playback.ThemeMatcherProcessor;
import app.playback.TimestampSyncNode;
import app.playback.TimestampedStage;
import app.playback.UnsupportedProcessor;
import app.playback.VideoNode;

import app.source.AllocatingComponent;
import app.source.Bento4ExtractorChain;
import app.source.CameraPermissionSource;
import app.source.ExtractorChain;
import app.source.FallbackExtractorChain;
import app.source.NullMediaComponent;
import app.source.RestrictedCodecSource;
import app.source.SecondaryExtractorChain;
import app.source.UnsupportedMediaSource;

import app.detector.NodeGraph;

import pay.api.PayMarker;

/**
 * The constructor is public, so more instances can be made, but the status types here read only
 * INSTANCE.
 */
public final class ShortCodeTable implements PayMarker {

    /**
     * Singleton instance of the code table.
     */
    public final static ShortCodeTable INSTANCE = new ShortCodeTable();

    /**
     * Mapping of fully-qualified class names to short integer codes.
     */
    public final ArrayMap<String, Short> codes = new ArrayMap<>();

    /**
     * Constructs a new ShortCodeTable and registers the known classes
     * with their associated short integer codes.
     */
    public ShortCodeTable() {
        // Seventy-five MessageFormatter.buildKey calls are nested. The innermost gets short 1, the
        // codes map, ExtractorChain's name and AllocatingComponent.class. Each outer call gets the
        // next short, the map, the inner result and the class that closes it, so shorts 2 and 3 go
        // with NullMediaComponent and CameraPermissionSource. Shorts rise from 1 to 84, skipping
        // 10 to 13, 18, 53 and 59 to 61. BufferedFilter.class goes with 71, PcmSinkFilter.class
        // with 52 and NullFilter.class with 51. The outermost result is stored with 85.
        codes.put(MessageFormatter.buildKey((short) 84, codes,
                MessageFormatter.buildKey((short) 83, codes,
                MessageFormatter.buildKey((short) 82, codes,
                MessageFormatter.buildKey((short) 81, codes,
                MessageFormatter.buildKey((short) 80, codes,
                MessageFormatter.buildKey((short) 79, codes,
                MessageFormatter.buildKey((short) 78, codes,
                MessageFormatter.buildKey((short) 77, codes,
                MessageFormatter.buildKey((short) 76, codes,
                MessageFormatter.buildKey((short) 75, codes,
                MessageFormatter.buildKey((short) 74, codes,
                MessageFormatter.buildKey((short) 73, codes,
                MessageFormatter.buildKey((short) 72, codes,
                MessageFormatter.buildKey((short) 71, codes,
                MessageFormatter.buildKey((short) 70, codes,
                MessageFormatter.buildKey((short) 69, codes,
                MessageFormatter.buildKey((short) 68, codes,
                MessageFormatter.buildKey((short) 67, codes,
                MessageFormatter.buildKey((short) 66, codes,
                MessageFormatter.buildKey((short) 65, codes,
                MessageFormatter.buildKey((short) 64, codes,
                MessageFormatter.buildKey((short) 63, codes,
                MessageFormatter.buildKey((short) 62, codes,
                MessageFormatter.buildKey((short) 58, codes,
                MessageFormatter.buildKey((short) 57, codes,
                MessageFormatter.buildKey((short) 56, codes,
                MessageFormatter.buildKey((short) 55, codes,
                MessageFormatter.buildKey((short) 54, codes,
                MessageFormatter.buildKey((short) 52, codes,
                MessageFormatter.buildKey((short) 51, codes,
                MessageFormatter.buildKey((short) 50, codes,
                MessageFormatter.buildKey((short) 49, codes,
                MessageFormatter.buildKey((short) 48, codes,
                MessageFormatter.buildKey((short) 47, codes,
                MessageFormatter.buildKey((short) 46, codes,
                MessageFormatter.buildKey((short) 45, codes,
                MessageFormatter.buildKey((short) 44, codes,
                MessageFormatter.buildKey((short) 43, codes,
                MessageFormatter.buildKey((short) 42, codes,
                MessageFormatter.buildKey((short) 41, codes,
                MessageFormatter.buildKey((short) 40, codes,
                MessageFormatter.buildKey((short) 39, codes,
                MessageFormatter.buildKey((short) 38, codes,
                MessageFormatter.buildKey((short) 37, codes,
                MessageFormatter.buildKey((short) 36, codes,
                MessageFormatter.buildKey((short) 35, codes,
                MessageFormatter.buildKey((short) 34, codes,
                MessageFormatter.buildKey((short) 33, codes,
                MessageFormatter.buildKey((short) 32, codes,
                MessageFormatter.buildKey((short) 31, codes,
                MessageFormatter.buildKey((short) 30, codes,
                MessageFormatter.buildKey((short) 29, codes,
                MessageFormatter.buildKey((short) 28, codes,
                MessageFormatter.buildKey((short) 27, codes,
                MessageFormatter.buildKey((short) 26, codes,
                MessageFormatter.buildKey((short) 25, codes,
                MessageFormatter.buildKey((short) 24, codes,
                MessageFormatter.buildKey((short) 23, codes,
                MessageFormatter.buildKey((short) 22, codes,
                MessageFormatter.buildKey((short) 21, codes,
                MessageFormatter.buildKey((short) 20, codes,
                MessageFormatter.buildKey((short) 19, codes,
                MessageFormatter.buildKey((short) 17, codes,
                MessageFormatter.buildKey((short) 16, codes,
                MessageFormatter.buildKey((short) 15, codes,
                MessageFormatter.buildKey((short) 14, codes,
                MessageFormatter.buildKey((short) 9, codes,
                MessageFormatter.buildKey((short) 8, codes,
                MessageFormatter.buildKey((short) 7, codes,
                MessageFormatter.buildKey((short) 6, codes,
                MessageFormatter.buildKey((short) 5, codes,
                MessageFormatter.buildKey((short) 4, codes,
                MessageFormatter.buildKey((short) 3, codes,
                MessageFormatter.buildKey((short) 2, codes,
                MessageFormatter.buildKey((short) 1, codes, ExtractorChain.class.getName(), AllocatingComponent.class),
                NullMediaComponent.class), CameraPermissionSource.class), Bento4ExtractorChain.class),
                SecondaryExtractorChain.class), BaseNode.class), AudioRenderer.class), PlaybackSession.class),
                TimestampedStage.class), AudioPlayer2.class), CodecResult.class), DelayEstimatorProcessor.class),
                NotifyingStage.class), CallHangupCallback.class), PitchAnalyzer.class), SurfaceRenderer.class),
                VideoNode.class), UnsupportedProcessor.class), EffectStream.class), BaseProcessor.class),
                Anchor.class), AmplitudeModifier.class), StubMixerNode.class), VideoEncoderNode.class),
                OnScreenWindow.class), AvatarCallback.class), AsyncVideoDecoder.class), CallScene.class),
                GiftName.class), AudioDecoderNode.class), ChatRoomView.class), MixerStream.class),
                GiftSponsorInfo.class), SampleConverter.class), MultiChannelSink.class), StubSink.class),
                GiftUiState.class), InsertUserInfosCallable.class), LatencyProcessor.class), NoiseSuppressProcessor.class),
                SinkWindow.class), PurchaseTicketResponse.class), PlaceholderProcessor.class), TimedStream.class),
                SyncProcessor.class), NullFilter.class), PcmSinkFilter.class), HeartbeatRequest.class),
                NodeGraph.class), GiftPlay.class), ContactRepository.class), BannerFragment.class),
                EntryResponse.class), DeliverySink.class), UnsupportedMediaSource.class), CallViewModel.class),
                NoopRenderer.class), PlaceholderVideoNode.class), app.audio.mix.CodecResult.class), PrivateRoomViewModel.class),
                TimestampSyncNode.class), BufferedFilter.class), RestrictedCodecSource.class), FuVideoProcessor.class),
                FileBackedStream.class), FilterStage.class), FallbackExtractorChain.class), InviteGifts.class),
                AudioMixer2.class), SilentSource.class), InviteGifts.class), ThemeMatcherProcessor.class),
                ThemeMatchNode.class), VideoStream.class), GiftTag.class), (short) 85);
    }

    /**
     * Retrieves the short code associated with the specified class.
     *
     * @param key The fully qualified class name of the Class to lookup.
     * @return The associated short code, or 0 if no mapping exists.
     */
    public short lookup(String key) {
        // Returns the stored short, or 0 when the name has no entry or maps to null; a hit calls
        // get twice. A name outside the map therefore leaves a status's source value at 0.
        return codes.get(key) == null ? 0 : codes.get(key).shortValue();
    }
}
