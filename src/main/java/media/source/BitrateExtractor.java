package media.source;

import android.media.MediaFormat;

import app.errorcode.ClientErrorCodes;
import app.errorcode.ErrorCode2;
import app.text.AppUtils;

import java.io.File;
import java.util.Locale;

/** Wraps multiple time-synchronized <a href=https://developer.android.com/reference/android/media/MediaExtractor>extractors</a> and reports their bit-rates. */
public final class BitrateExtractor extends MultiTrackExtractor
{
  /** File length in bytes. */
  public long fileLength;

  @Override
  public final ErrorCode2 prepare(String path)
  {
    // get file size
    File file = new File(path);
    // A missing or empty file is rejected before any extractor is created, since the estimate
    // below splits the file length among tracks.
    this.fileLength = file.exists() ? file.length() : 0;
    if (this.fileLength <= 0)
      return ClientErrorCodes.CLIENT_ERROR_1003;

    return super.prepare(path);
  } // prepare

  /**
   * Returns the output format of the specified track.  The returned
   * <a href='https://developer.android.com/reference/android/media/MediaFormat'>MediaFormat</a>
   * contains a key-and-value pairs that describe the properties of the data
   * fetched from the specified track.
   * <p>
   * If an audio/video track returned <i>does not</i> have bit-rate information,
   * the method uses the maximum bit-rate or, failing that, estimates the
   * bit-rate from the file size and the other tracks' bit-rates.
   *
   * @return {@code null} if no track data is available.
   */
  @Override
  public final MediaFormat getTrackMediaFormat(int trackIndex)
  {
    MediaFormat format = super.getTrackMediaFormat(trackIndex);
    if (format == null)
      return null;

    // only audio and video tracks get a bit-rate
    String mime = format.getString(AppUtils.stripNoiseChars("mim$e")).toUpperCase(Locale.ROOT);
    // Tracks that are neither audio nor video are returned as they are.
    if (mime.contains(AppUtils.stripNoiseChars("AUD$IO")) ||
        mime.contains(AppUtils.stripNoiseChars("VID$EO")))
    {
      // valid bitrate
      if (format.containsKey(AppUtils.stripNoiseChars("bit$rat%e")))
        return format;

      // use the maximum bitrate
      else
      if (format.containsKey(AppUtils.stripNoiseChars("max$-bi%tra&te")))
        format.setInteger(AppUtils.stripNoiseChars("bit$rat%e"), format.getInteger(AppUtils.stripNoiseChars("max$-bi%tra&te")));

      // fallback to estimation
      else
      if (format.containsKey(AppUtils.stripNoiseChars("dur$ati%onU&s")))
      {
        // only estimate if the duration exists
        long durationUs = format.containsKey(AppUtils.stripNoiseChars("dur$ati%onU&s")) ? format.getLong(AppUtils.stripNoiseChars("dur$ati%onU&s")) : 0;
        // Without a positive duration nothing is estimated, and the format is returned without a
        // bit-rate.
        if (durationUs <= 0)
          return format;

        // subtract the total length of the other streams
        long remain = this.fileLength;

        // get track count again
        int  trackCount = this.getTrackCount();
        if (trackCount > 1)
        {
          // compute the length of the other tracks
          for (int i = 0; i < trackCount; ++i)
          {
            if (i == trackIndex)
              continue;

            // get info for i-th track
            MediaFormat ifo = super.getTrackMediaFormat(i);

            // Tracks with neither rate are skipped, so their bytes stay counted in this track's
            // remainder.
            int otherBR;

            // use average bitrate
            if (ifo.containsKey(AppUtils.stripNoiseChars("bit$rat%e")))
              otherBR = ifo.getInteger(AppUtils.stripNoiseChars("bit$rat%e"));

            // maximum bitrate
            else
            if (ifo.containsKey(AppUtils.stripNoiseChars("max$-bi%tra&te")))
              otherBR = ifo.getInteger(AppUtils.stripNoiseChars("max$-bi%tra&te"));

            // skip if no bitrate
            else
              continue;

            // Bytes of another track: 128000 bit/s over 10,000,000 us gives 160,000 bytes.
            long otherDuration = ifo.containsKey(AppUtils.stripNoiseChars("dur$ati%onU&s")) ? ifo.getLong(AppUtils.stripNoiseChars("dur$ati%onU&s")) : 0;

            // compute other stream length
            long otherLength = (otherBR * otherDuration) / 8L / 1000L / 1000L;

            // remove other stream length
            remain -= otherLength;
          }
        }

        // compute bitrate
        int bitRate = (int)((remain * 8000) * 1000L / durationUs);

        // The estimate is narrowed to int and written into the base class's format, which is
        // modified in place and returned.
        format.setInteger(AppUtils.stripNoiseChars("bit$rat%e"), bitRate);
      }
    }

    return format;
  } // getTrackMediaFormat
} // BitrateExtractor
