package media.source;

import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.text.TextUtils;

import app.errorcode.ClientErrorCodes;
import app.errorcode.ErrorCode2;
import app.text.AppUtils;
import app.time.Timestamp;
import pay.api.PayMarker;

import java.nio.ByteBuffer;
import java.util.LinkedHashMap;

/** Wraps multiple <a href=https://developer.android.com/reference/android/media/MediaExtractor>Android Extractors</a>. */
public class MultiTrackExtractor implements AfterCallAction, PayMarker
{
  /** Track state object. */
  public static final class TrackState implements PayMarker
  {
    /** Latest sample time on this track. */
    public final Timestamp time;

    /** Sample duration on this track. */
    public final Timestamp duration;

    /** Extracts track data. */
    public MediaExtractor trackExtractor;

    /** Track index. */
    public final int trackIndex;

    /** Extracted media flags on this track. */
    public int flags;

    /** Initializes this object. */
    public TrackState(int index)
    {
      this.time = new Timestamp(0);
      this.duration = new Timestamp(0);
      this.trackExtractor = null;
      this.trackIndex = index;
      this.flags = 0;
    }
  } // TrackState

  /** Track states. */
  public final LinkedHashMap<Integer, TrackState> tracks;

  /** Multi-track extractor. */
  public MediaExtractor extractor;

  /** Sample time to report. */
  public final Timestamp startTime;

  /** Last reported video sample time, used to prevent backwards movement. */
  public final Timestamp clock;

  /** Offset time from media start. */
  public final Timestamp offset;

  /** Seeked position. */
  public final Timestamp seekTime;

  /** Clamped time. */
  public final Timestamp clampedTime;

  /** Offset correction applied per read video sample. */
  public final Timestamp paddingLength;

  /** Number of video samples read since the last seek. */
  public long sampleCount;

  /** Index of video track. */
  public int videoTrack;

  /** Initializes this object. */
  public MultiTrackExtractor()
  {
    this.tracks = new LinkedHashMap<>();
    this.extractor = null;

    this.startTime = new Timestamp(0);
    this.clock = new Timestamp(0);
    this.offset = new Timestamp(0);
    this.seekTime = new Timestamp(0);
    this.clampedTime = new Timestamp(0);
    this.paddingLength = Timestamp.fromMillis(0);

    this.sampleCount = 0;
    // -1 means no video track was found, so the offset correction applies to no track.
    this.videoTrack = -1;
  } // MultiTrackExtractor

  @Override
  public ErrorCode2 prepare(String path)
  {
    try
    {
      // This extractor only answers the track count and formats. Each track reads through its own
      // extractor from openTracks, so tracks advance and seek independently.
      this.extractor = new MediaExtractor();
      this.extractor.setDataSource(path);

      // allocate tracks
      if (!this.openTracks(path))
        return ClientErrorCodes.CLIENT_ERROR_1002;

      // detect video track
      for (int i = 0; i < this.getTrackCount(); i++)
      {
        MediaFormat format = this.extractor.getTrackFormat(i);

        if (format.containsKey(AppUtils.stripNoiseChars("mim$e")))
        {
          String mime = format.getString(AppUtils.stripNoiseChars("mim$e"));

          if (!TextUtils.isEmpty(mime) &&
              (mime.equals(AppUtils.stripNoiseChars("vid$eo/%avc")) ||
               mime.equals(AppUtils.stripNoiseChars("vid$eo/%hev&c"))))
          {
            // The first track matching either video type wins.
            this.videoTrack = i;
            break;
          }
        }
      }

      return ErrorCode2.OK;
    }

    catch (Exception e)
    {
      e.printStackTrace();
      // Nulled so that getTrackCount returns 0 and getTrackMediaFormat returns null after a failed
      // prepare.
      if (this.extractor != null)
        this.extractor.release();
      this.extractor = null;
      return ClientErrorCodes.CLIENT_ERROR_1001;
    }
  } // prepare

  @Override
  public final int getTrackCount()
  {
    if (this.extractor == null)
      return 0;

    return this.extractor.getTrackCount();
  } // getTrackCount

  @Override
  public MediaFormat getTrackMediaFormat(int trackIndex)
  {
    if (this.extractor == null)
      return null;

    MediaFormat format = this.extractor.getTrackFormat(trackIndex);
    return format;
  } // getTrackMediaFormat

  @Override
  public final boolean setOffset(Timestamp offset)
  {
    this.offset.nanos = offset.nanos;

    // The correction is 10 ms per video sample, with the same sign as the offset. A zero offset
    // disables it.
    if (this.offset.isNegative())
      this.paddingLength.setMillis(-10);
    else
    if (offset.isPositive())
      this.paddingLength.setMillis(10);
    else
      this.paddingLength.setMillis(0);

    return true;
  } // setOffset

  @Override
  public final int getSampleFlags(int trackIndex)
  {
    TrackState state = this.tracks.get(trackIndex);
    if (state == null)
      return 0;

    return state.flags;
  } // getSampleFlags

  @Override
  public final Timestamp getSampleTime(int trackIndex)
  {
    TrackState state = this.tracks.get(trackIndex);
    if (state == null)
      return new Timestamp(0);

    // start from the sample time of the track
    this.startTime.nanos = state.time.nanos;

    if (this.offset.nanos == 0L)
      return this.startTime;

    // Only the video track is corrected; other tracks, and all tracks when the offset is zero,
    // report the raw extractor time.
    if (trackIndex != this.videoTrack)
      return this.startTime;

    // clamp padding length
    this.clampedTime.nanos = this.sampleCount * this.paddingLength.nanos;
    // The correction grows per sample and is capped at the offset. With a 35 ms offset, three
    // samples give 30 ms, and the fourth would give 40 ms, so 35 ms is used.
    if (Math.abs(this.clampedTime.nanos) > Math.abs(this.offset.nanos))
      this.clampedTime.nanos = this.offset.nanos;

    this.startTime.subtract(this.clampedTime);
    // The clock holds the last reported video time, so reported times never move backwards.
    if (this.clock.isNegative())
      this.clock.nanos = 0L;

    // allow no backwards movement
    if (this.startTime.isBefore(this.clock))
      this.startTime.nanos = this.clock.nanos;
    this.clock.nanos = this.startTime.nanos;

    // The same startTime object is overwritten on every call.
    return this.startTime;
  } // getSampleTime

  @Override
  public final Timestamp getSampleDuration(int trackIndex)
  {
    TrackState state = this.tracks.get(trackIndex);
    if (state == null)
      return new Timestamp(0);

    return state.duration;
  } // getSampleDuration

  @Override
  public final int read(
      int        trackIndex,
      ByteBuffer buffer,
      int        offset)
  {
    TrackState state = this.tracks.get(trackIndex);
    if (state == null)
      return 0;

    // update video sample count
    if (trackIndex == this.videoTrack)
      this.sampleCount++;

    // read data
    int result = state.trackExtractor.readSampleData(buffer, 0);

    // store sample time and flags, then advance
    if (result >= 0)
    {
      // The sample time is in microseconds. Time and flags keep the last sample's values once a
      // read returns a negative result.
      long SampleDuration = state.trackExtractor.getSampleTime();
      state.time.setMicros(SampleDuration);
      state.flags = state.trackExtractor.getSampleFlags();
      // Advance only after capturing the time and flags, which describe the sample just read.
      state.trackExtractor.advance();
    }

    return result;
  } // read

  @Override
  public final void release()
  {
    try
    {
      if (this.extractor != null)
        this.extractor.release();

      this.releaseTracks();
    }

    catch (Exception e)
    {
      e.printStackTrace();
    }

    finally
    {
      // Nulled in finally so later calls see no extractor, even if a release threw.
      this.extractor = null;
    }
  } // release

  @Override
  public final boolean seek(
      int       trackIndex,
      Timestamp pos,
      int       mode)
  {
    // get track state
    TrackState state = this.tracks.get(trackIndex);
    if (state == null)
      return false;

    // get seek time
    this.seekTime.nanos = pos.nanos;

    // get desired track offset
    if (trackIndex == this.videoTrack)
    {
      // Only the video track's target is shifted by the offset and clamped at zero; other tracks
      // seek to pos as given.
      this.seekTime.add(this.offset);
      if (this.seekTime.isNegative())
        this.seekTime.nanos = 0L;

      // Reset so the correction restarts and the clock no longer holds back times after a backward
      // seek.
      this.sampleCount = 0;
      this.clock.nanos = 0L;
    }

    // seek to desired position
    state.trackExtractor.seekTo(this.seekTime.toMicros(), mode);

    return true;
  } // seek

  /** Opens the tracks. */
  public final boolean openTracks(String path)
  {
    boolean outcome = true;

    // Map keys equal the extractor track indices, so tracks.get(i) lines up with
    // getTrackFormat(i).
    for (int i = 0; i < this.extractor.getTrackCount(); ++i)
    {
      // create private extractor
      TrackState state = new TrackState(i);
      state.trackExtractor = new MediaExtractor();

      // set data source
      try
      {
        // A failed data source is only logged; the track-count check below decides whether the
        // track is usable.
        state.trackExtractor.setDataSource(path);
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }

      // ensure the track can be opened for reading
      if ( ((state.trackIndex >= 0) &&
            (state.trackIndex < state.trackExtractor.getTrackCount())) )
      {
        // start reading from the track
        state.trackExtractor.selectTrack(state.trackIndex);
        outcome = true;
      }
      else
      {
        state.trackExtractor.release();
        outcome = false;
      }

      // The first track that cannot be selected stops the loop, and everything stored so far is
      // released, so tracks ends up either complete or empty.
      if (!outcome)
        break;

      // store track
      this.tracks.put(i, state);
    }

    // throw out partially allocated tracks
    if (!outcome)
      this.releaseTracks();

    return outcome;
  } // openTracks

  /** Releases the tracks. */
  public final void releaseTracks()
  {
    // release tracks
    for (TrackState track : this.tracks.values())
    {
      // The null check makes a repeated release harmless.
      if (track.trackExtractor == null)
        continue;

      track.trackExtractor.release();
      track.trackExtractor = null;
    }

    // clear tracks
    this.tracks.clear();
  } // releaseTracks
} // MultiTrackExtractor
