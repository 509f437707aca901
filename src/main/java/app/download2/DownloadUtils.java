package app.download2;

import java.io.Closeable;

/** The download file helpers (CallComponent) under the name the data sources use. */
public final class DownloadUtils {
   private DownloadUtils() {
   }

   public static String guessMimeType(String url) {
      return CallComponent.guessMimeType(url);
   }

   public static void closeQuietly(Closeable closeable) {
      CallComponent.closeQuietly(closeable);
   }
}
