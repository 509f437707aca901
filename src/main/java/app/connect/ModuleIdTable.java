/*
 * Holds a fixed registry from fully qualified class names to short module ids, which
 * ConnectionInfo reads through INSTANCE to label each report with the module that produced it. All
 * entries are added once, in the constructor, and nothing here changes them afterwards. A lookup
 * for a class that is not registered returns null, which ConnectionInfo unboxes directly.
 */
package app.connect;

import app.capture.CaptureGraph;
import app.capture.CaptureSpec;
import app.capture.NullCapture;
import app.capture.SettingsHolder;
import app.capture.VideoCaptureGraph;
import app.media4.AudioStreamHolder;
import app.media4.VideoStreamHolder;
import app.multitrack.MultiTrackRecorder;
import app.multitrack.RecordDelayEstimator;
import app.multitrack.ReferenceDelayEstimator;
import app.net.DnsProviderEntry;
import app.pipeline.AudioPipeline;
import app.pipeline.RecordPlaylist;
import app.pipeline.VideoPipeline;
import app.preview.PreviewBase;
import app.preview.VideoPreview;
import app.preview.VideoTailorPreview;
import app.scene.AccompanySetup;
import app.scene.AudioCoopSetup;
import app.scene.BaseScene;
import app.scene.BotLivePlaySetup;
import app.scene.LiveRecordSetup;
import app.scene.LiveVideoSetup;
import app.scene.OnlyAccompanyLivePlaySetup;
import app.scene.OnlyAccompanySetup;
import app.scene.VideoCoopSetup;
import app.session5.ChannelModule;
import app.session5.ModuleBase;
import app.session5.SessionModule;
import app.settings4.AppSettings;
import app.stream.graph.BaseSetup;
import app.stream.graph.CaptureSetup;
import app.stream.graph.EmptyMarker;
import app.stream.graph.ExtraSetup;
import app.stream.graph.ExtraTrackStub;
import app.stream.graph.MultiTrackSetup;
import app.stream.graph.OriginalSourceSetup;
import app.stream.graph.RecordSetup;
import app.stream.graph.VideoCaptureSetup;
import app.stub.EmptyConfig;
import app.stub.EmptyPolicy;
import app.stub.EmptyState;

import android.util.ArrayMap;

public final class ModuleIdTable
{
   /**
    * Shared table that ConnectionInfo consults; its entries are in place as soon as the class is
    * initialized.
    */
   public static final ModuleIdTable INSTANCE = new ModuleIdTable();
   /**
    * Keys are Class.getName() strings, so a lookup matches the exact class only. A subclass finds
    * no entry under its parent's name, and a nested class is keyed by its binary name containing
    * '$'.
    */
   public final ArrayMap<String , Short> idByName = new ArrayMap<String , Short>();

   // Fixed module ids by class name, reported with connection info.
   public ModuleIdTable()
   {
      // These numbers are what ends up in reports, since ConnectionInfo keeps only the id and not
      // the class name. Changing one alters what the number means for that module, and a newly
      // registered class needs an id not already used in this table.
      idByName.put(BaseSetup.class.getName() , (short) 1);
      idByName.put(EmptyMarker.class.getName(), (short) 2);
      idByName.put(ExtraSetup.class.getName() , (short) 4);
      idByName.put(ExtraTrackStub.class.getName() , (short) 5);

      idByName.put(OriginalSourceSetup.class.getName() , (short) 6);
      idByName.put(RecordSetup.class.getName() , (short) 7);
      idByName.put(VideoCaptureSetup.class.getName() , (short) 8);

      idByName.put(AudioCoopSetup.class.getName() , (short) 9);

      // Scene classes sit in the same id space as the stream setups above, so their ids must stay
      // distinct from those entries.
      idByName.put(BaseScene.class.getName() , (short) 10);
      idByName.put(AccompanySetup.class.getName() , (short) 11);
      idByName.put(OnlyAccompanySetup.class.getName() , (short) 12);
      idByName.put(VideoCoopSetup.class.getName() , (short) 13);

      // Pipeline classes are told apart from scenes and setups only by these numbers in a report.
      idByName.put(AudioPipeline.class.getName() , (short) 14);
      idByName.put(CaptureSpec.class.getName() , (short) 15);
      idByName.put(VideoPipeline.class.getName() , (short) 16);

      idByName.put(PreviewBase.class.getName() , (short) 17);
      idByName.put(VideoPreview.class.getName() , (short) 18);
      idByName.put(VideoTailorPreview.class.getName() , (short) 19);

      idByName.put(CaptureGraph.class.getName() , (short) 20);
      idByName.put(NullCapture.class.getName() , (short) 21);
      idByName.put(CaptureSpec.class.getName() , (short) 22);
      idByName.put(VideoCaptureGraph.class.getName() , (short) 23);

      // Session module entries follow the same rule: one exact class name per id.
      idByName.put(ModuleBase.class.getName() , (short) 24);
      idByName.put(SessionModule.class.getName() , (short) 25);
      idByName.put(ChannelModule.class.getName() , (short) 26);
      idByName.put(EmptyConfig.class.getName() , (short) 27);
      idByName.put(EmptyPolicy.class.getName() , (short) 28);
      idByName.put(EmptyState.class.getName() , (short) 29);
      idByName.put(RecordPlaylist.class.getName() , (short) 30);

      // Live play and record setups are keyed by their own class names, so they need their own
      // entries even if they relate to setups registered above.
      idByName.put(BotLivePlaySetup.class.getName() , (short) 31);
      idByName.put(LiveRecordSetup.class.getName() , (short) 32);
      idByName.put(OnlyAccompanyLivePlaySetup.class.getName() , (short) 33);

      idByName.put(CaptureSetup.class.getName() , (short) 34);

      idByName.put(DnsProviderEntry.class.getName() , (short) 36);
      idByName.put(SettingsHolder.class.getName() , (short) 37);
      idByName.put(VideoStreamHolder.class.getName() , (short) 38);
      idByName.put(AudioStreamHolder.class.getName() , (short) 39);
      idByName.put(AppSettings.class.getName() , (short) 40);

      // Entries added later simply continue the numbering; any class passed as the module to
      // ConnectionInfo must appear somewhere in this table.
      idByName.put(MultiTrackSetup.class.getName() , (short) 41);
      idByName.put(MultiTrackRecorder.class.getName() , (short) 42);
      idByName.put(ReferenceDelayEstimator.class.getName() , (short) 43);
      idByName.put(RecordDelayEstimator.class.getName() , (short) 44);
      idByName.put(LiveVideoSetup.class.getName() , (short) 45);
   }
}
