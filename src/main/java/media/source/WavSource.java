package media.source;

import android.media.MediaFormat;

import app.audio.AudioConfig;
import app.audio.wav.WavHeader;
import app.audio.wav.WavReader;
import app.errorcode.ErrorCode2;
import app.errorcode.ExtraErrorCodes;
import app.text.AppUtils;
import app.time.TimeConverter;
import app.time.Timestamp;
import com.sydatro.Infrastructure.media.core.engine.media.audio.utils.ByteBufferHelper;
import pay.api.PayMarker;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/** Reads a .wav file. */
public final class WavSource implements AfterCallAction, PayMarker
{
  /** For .wav format. */
  public final AudioConfig wavInfo;

  /** Reads .wav file. */
  public final WavReader source;

  /** Playback time offset. */
  public final Timestamp offset;

  /** Read offset. */
  public final Timestamp readPos;

  /** Seek offset. */
  public final Timestamp seekPos;

  /** Latest sample duration. */
  public final Timestamp sampleDuration;

  /** Duration of the audio data. */
  public final Timestamp chunkBytes;

  /** End position. */
  public final Timestamp endPos;

  /** Duration of the current chunk. */
  public final Timestamp chunkPos;

  /** Last sample. */
  public final Timestamp lastSample;

  /** Frame duration. */
  public final Timestamp frameDuration;

  /** Latest sample time. */
  public final Timestamp sampleTime;

  /** Track position. */
  public final Timestamp position;

  /**
   * Every timestamp starts at zero and is reused across calls, so the getters hand out these same
   * objects and each later call overwrites them.
   */
  public WavSource()
  {
    this.offset = new Timestamp(0);
    this.readPos = new Timestamp(0);
    this.seekPos = new Timestamp(0);
    this.sampleDuration = new Timestamp(0);
    this.chunkBytes = new Timestamp(0);
    this.endPos = new Timestamp(0);
    this.chunkPos = new Timestamp(0);
    this.lastSample = new Timestamp(0);
    this.frameDuration = new Timestamp(0);
    this.sampleTime = new Timestamp(0);
    this.position = new Timestamp(0);
    this.wavInfo = new AudioConfig();
    this.source = new WavReader();
  }

  @Override
  public final ErrorCode2 prepare(String inPath)
  {
    try
    {
      // try to open the file
      ErrorCode2 inRes = this.source.open(inPath);
      // A non-zero code from open is returned unchanged, and the format and durations keep their
      // previous values.
      if (!inRes.isZero())
        return inRes;

      // store format
      AudioConfig inFormat = this.source.info;
      AudioConfig.copy(this.wavInfo, inFormat);

      // compute duration of the audio data
      TimeConverter.toTimestamp(this.source.dataSize, this.wavInfo, this.chunkBytes);
      // Playback ends at the data duration, and read pads with silence until position reaches it.
      // The frame duration below truncates: 48000 Hz gives 20833 ns. A zero sample rate makes that
      // division throw, which is reported as ERROR_2001.
      this.endPos.nanos = this.chunkBytes.nanos;

      // compute duration of a single frame
      this.frameDuration.nanos =
          1_000_000_000L /
          this.wavInfo.sampleRate;
    }

    catch (Exception e)
    {
      e.printStackTrace();
      return ExtraErrorCodes.ERROR_2001;
    }

    return ErrorCode2.OK;
  }

  @Override
  public final int getTrackCount()
  {
    return 1;
  }

  @Override
  public final MediaFormat getTrackMediaFormat(int trackIndex)
  {
    // Only track 0 exists; any other index throws.
    switch (trackIndex)
    {
      case 0:
      {
        WavHeader header = this.source.header;
        MediaFormat format = MediaFormat.createAudioFormat(
            AppUtils.stripNoiseChars("aud$io/%raw"),
            header.sampleRate,
            header.channelCount);
        format.setInteger(AppUtils.stripNoiseChars("pcm$-en%cod&ing"), AudioConfig.toPcmEncoding(this.source.info.encoding));
        return format;
      }

      default:
      {
        throw new IllegalArgumentException(AppUtils.stripNoiseChars("wav$ on%ly &one' tr(ack"));
      }
    }
  } // getTrackMediaFormat

  @Override
  public final boolean setOffset(Timestamp offset)
  {
    // Only the value is copied, so the caller may reuse its Timestamp.
    this.offset.nanos = offset.nanos;
    return true;
  } // setOffset

  /**
   * Fills the given samples buffer with zeroes.
   *
   * @param duration Duration to fill.
   * @param samples Buffer to fill.
   * @return Number of bytes filled.
   */
  public final int fillSilence(
      Timestamp  duration,
      ByteBuffer samples)
  {
    int totalBytes = (int)TimeConverter.alignToFrame(duration, this.wavInfo);

    // cap at buffer limit
    totalBytes = Math.min(totalBytes, samples.limit());

    // adjust total number of bytes so that the buffer remains aligned to frame boundaries
    int sampleSize  = this.wavInfo.encoding.getByteSize() * this.wavInfo.channels;
    // Rounds down to whole frames. With 16-bit stereo (4-byte frames), 1023 bytes become 1020, and
    // less than one frame gives 0.
    int alignedSize = (totalBytes / sampleSize) * sampleSize;

    // clear buffer
    ByteBufferHelper.zeroBuffer(samples, 0, alignedSize);

    // return bytes cleared
    return alignedSize;
  } // fillSilence

  @Override
  public final int read(int trackIndex, ByteBuffer samples, int offset)
  {
    // compute sample end position
    // -- this is when a sample that lies exactly ON the current position ends
    // unless modified below, readPos is identical to position
    this.readPos.nanos = this.position.nanos;
    // readPos becomes position + offset + one frame, which is the end of a frame starting at the
    // current position.
    this.readPos.add(this.offset);

    // chunkPos = missing silence
    this.chunkPos.nanos = this.readPos.nanos;
    this.readPos.add(this.frameDuration);

    // if negative, it means we need to fill in the missing silence
    if (this.readPos.isNegative())
    {
      // The end of that frame is still before zero, so this is lead-in from a negative offset.
      // chunkPos holds the distance to zero, and only silence is produced.
      this.chunkPos.nanos = Math.abs(this.chunkPos.nanos);

      int size = this.fillSilence(this.chunkPos, samples);
      // Converts the bytes actually zeroed back to time, so position advances by the
      // frame-aligned, buffer-capped amount rather than the full gap.
      TimeConverter.toTimestamp(size, this.wavInfo, this.chunkPos);

      this.position.add(this.chunkPos);
      this.sampleDuration.nanos = this.chunkPos.nanos;
      return size;
    }

    // read the next chunk of audio data
    WavReader reader = this.source;
    int bytesRead = -1;
    try
    {
      long filePos = reader.input.getChannel().position();
      long dataEnd = reader.dataSize + reader.header.dataOffset;
      // At or past the end of the data chunk this counts as no data, and the silence tail below
      // takes over.
      if (filePos >= dataEnd)
      {
        bytesRead = -1;
      }
      else
      {
        // get number of bytes to read, aligned to whole frames
        int capacity = samples.capacity();
        AudioConfig info = reader.info;
        long frameCount = capacity / info.encoding.getByteSize();
        long channels = info.channels;
        long nanos = frameCount / channels * 1_000_000_000L;
        long rate = info.sampleRate;
        // Rounds the buffer down to whole frames and caps it at the bytes left. A 4096-byte buffer
        // of 16-bit stereo at 48000 Hz gives 1024 frames, but the integer steps yield 1023, so
        // toRead is 4092.
        int toRead = (int)Math.min(dataEnd - filePos,
            (int)(nanos / rate * rate / 1_000_000_000L * channels * info.encoding.getByteSize()));

        ((Buffer) samples).rewind();
        ((Buffer) samples).limit(toRead);
        // The rewind and limit make data always start at buffer index 0 and never exceed toRead.
        bytesRead = reader.input.getChannel().read(samples);

        // update duration of the chunk read
        if (bytesRead > 0)
          TimeConverter.toTimestamp(bytesRead, reader.info, reader.chunkDuration);
        else
          reader.chunkDuration.nanos = 0L;

        // A read shorter than toRead is treated as the end of data and pins timePosition to the
        // full duration.
        reader.lastDuration.nanos = reader.chunkDuration.nanos;

        // advance the reader time, or jump to its end on a short read
        if (bytesRead == toRead)
          reader.timePosition.add(reader.lastDuration);
        else
          reader.timePosition.nanos = reader.duration.nanos;
      }
    }

    catch (Exception e)
    {
      // An exception leaves bytesRead at -1, which leads into the silence / end-of-stream path
      // below.
      e.printStackTrace();
    }

    if (bytesRead > 0)
    {
      this.sampleDuration.nanos = this.source.lastDuration.nanos;
      this.lastSample.nanos = this.source.timePosition.nanos;

      // Position is the reader time minus the offset, which is the end of the chunk just returned.
      this.position.nanos = this.lastSample.nanos;
      this.position.subtract(this.offset);
      return bytesRead;
    }

    // update position
    this.position.add(this.frameDuration);

    // report (no more) EOS
    if (this.position.isNotBefore(this.endPos))
      return -1;

    // get buffer duration
    this.chunkPos.nanos = this.endPos.nanos - this.position.nanos;

    // emit silence to advance
    bytesRead = this.fillSilence(this.chunkPos, samples);
    // When less than one frame is left before endPos, no bytes are zeroed, and end of stream is
    // reported instead of an empty chunk.
    if (bytesRead == 0)
      return -1;

    TimeConverter.toTimestamp(bytesRead, this.wavInfo, this.chunkPos);

    this.position.add(this.chunkPos);
    this.sampleDuration.nanos = this.chunkPos.nanos;
    return bytesRead;
  } // read

  @Override
  public final boolean seek(int trackIndex, Timestamp pos, int mode)
  {
    if (trackIndex != 0)
      throw new IllegalArgumentException(AppUtils.stripNoiseChars("wav$ on%ly &one' tr(ack"));

    this.seekPos.nanos = pos.nanos;
    this.seekPos.add(this.offset);
    // The seek target includes the offset and is clamped at zero.
    if (this.seekPos.isNegative())
      this.seekPos.nanos = 0L;

    // update track position
    this.position.nanos = pos.nanos;

    try
    {
      // seek local position
      this.source.seek(this.seekPos);
      return true;
    }
    catch (IOException e)
    {
      e.printStackTrace();
      return false;
    }
  } // seek

  @Override
  public final int getSampleFlags(int i)
  {
    // all frames are key frames
    return 0;
  } // getSampleFlags

  @Override
  public final Timestamp getSampleTime(int i)
  {
    // Start of the last returned chunk, computed as position minus its duration.
    this.position.subtractTo(this.sampleDuration, this.sampleTime);
    return this.sampleTime;
  }

  @Override
  public final Timestamp getSampleDuration(int i)
  {
    return this.sampleDuration;
  }

  @Override
  public final void release()
  {
    WavReader reader = this.source;
    try
    {
      FileInputStream input = reader.input;
      if (input != null)
        input.close();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    finally
    {
      // Nulling the stream in finally makes a second release do nothing, even if close threw.
      reader.input = null;
    }
  } // release
} // WavSource
