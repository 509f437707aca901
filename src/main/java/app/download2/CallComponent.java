/*
 * Helpers for download files: maps a final path to its in-progress download file, guesses a file
 * name and a mime type, builds a file name that clashes with no existing file or download file in
 * a directory, and closes streams without raising errors. The methods hold no state. They share
 * only the SUBTITLE_EXTENSIONS table and the suffix constants, so they can be called in any order.
 */
package app.download2;

import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;

import collections.ArrayUtil;

import format.StringFormatter;

import util.AppUtils;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.net.URLConnection;

import app.services.AppServices;

import app.camera.impl.LongAppender;
import suffix.SuffixAppender;

import util.Require;

public final class CallComponent {
   /**
    * Extensions that guessMimeType checks when the platform finds no type for a name; a match gets
    * a type built from a fixed prefix plus the extension.
    */
   public static final String[] SUBTITLE_EXTENSIONS = {Require.decodeString("srt"), Require.decodeString("sub"),
         Require.decodeString("ssa"), Require.decodeString("ass"), Require.decodeString("sbv"), Require.decodeString("smi"),
         Require.decodeString("sam$i"), Require.decodeString("ttm$l"), Require.decodeString("vtt")};

   /**
    * Returns the download-suffixed file for directory/fileName. A leftover temp-suffixed file is
    * moved onto it when only the temp exists. When both exist the temp is deleted instead, so the
    * download file is never overwritten. The result is returned even when neither file exists.
    */
   public static File completeTempFile(String directory, String fileName) {
      String absolutePath = (new File(directory, fileName)).getAbsolutePath();
      File tempFile = new File(absolutePath.concat(Require.decodeString(".tm$p")));
      File downloadFile = new File(absolutePath.concat(Require.decodeString(".xd$l")));
      if (tempFile.exists()) {
         if (!downloadFile.exists()) {
            AppUtils.moveFile(AppServices.getContext(), tempFile, downloadFile);
         } else {
            AppUtils.deleteFileFully(AppServices.getContext(), tempFile);
         }
      }

      return downloadFile;
   }

   /**
    * Returns null when url, contentDisposition and mimeType are all null or empty. When the
    * disposition contains the marker text, URLUtil is asked first with no mime type so the type
    * cannot change the header's name. If that yields nothing, it is asked again with the mime
    * type.
    */
   public static String guessFileName(String url, String contentDisposition, String mimeType) {
      String fileName = null;
      if (url != null && url.length() != 0 || contentDisposition != null && contentDisposition.length() != 0
            || mimeType != null && mimeType.length() != 0) {
         if (contentDisposition != null && TextHelpers.StringUtils.contains(contentDisposition, Require.decodeString("fil$ena%me="), false)) {
            fileName = URLUtil.guessFileName(url, contentDisposition, null);
         }

         if (fileName == null || fileName.length() == 0) {
            fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
         }
      }

      return fileName;
   }

   public static String guessMimeType(String url) {
      // Both download suffixes are stripped, so a path to an in-progress file is typed by the
      // extension in front of them.
      String path = TextHelpers.StringMatcher.replace(TextHelpers.StringMatcher.replace(url, Require.decodeString(".tm$p"),
            Require.decodeString(""), false), Require.decodeString(".xd$l"), Require.decodeString(""), false);
      String mimeType = URLConnection.guessContentTypeFromName(path);
      // When URLConnection finds no type, a listed subtitle extension gets a type built from that
      // extension and anything else gets the fixed fallback.
      if (mimeType == null || mimeType.length() == 0) {
         String extension = MimeTypeMap.getFileExtensionFromUrl(path);
         if (ArrayUtil.contains(SUBTITLE_EXTENSIONS, extension)) {
            mimeType = LongAppender.append("tex$t/", new StringBuilder(), extension);
         } else {
            mimeType = Require.decodeString("app$lic%ati&on/\'oct(et-)str*eam");
         }
      }

      return mimeType;
   }

   /**
    * Null is ignored and only IOException is swallowed; runtime exceptions thrown by close still
    * propagate.
    */
   public static void closeQuietly(Closeable closeable) {
      if (closeable != null) {
         try {
            closeable.close();
         } catch (IOException ignored) {
         }
      }

   }

   public static String uniqueFileName(String directory, String originalName) {
      String pattern = Require.decodeString("[/\\$\\:*%?|\"&<>\\'s#]");
      // Every character matched by the pattern is replaced before the name is split, so the checks
      // below run on the cleaned name.
      String name = (new TextHelpers.PatternReplacer(pattern)).replaceAll(originalName, Require.decodeString("_"));
      String dot = Require.decodeString(".");
      int index = 0;
      String extension;
      // The extension is split off at the last separator and keeps it. Only the base name is
      // capped at 60 characters; the extension is kept whole.
      if (TextHelpers.StringUtils.contains(name, dot, false)) {
         int dotIndex = TextHelpers.StringUtils.lastIndexOf(name, Require.decodeString("."), 6);
         String baseName = name.substring(0, dotIndex);
         extension = name.substring(dotIndex);
         name = baseName;
      } else {
         extension = Require.decodeString("");
      }

      if (name.length() > 60) {
         name = name.substring(0, 60);
      }

      String candidate;
      File file;
      File downloadFile;
      // append "(n)" until neither the file nor its download file exists
      do {
         if (index == 0) {
            candidate = name.concat(extension);
         } else {
            // Example: if name and name(1) exist in directory, or their download files do, index
            // runs 0, 1, 2 and the result is name(2) plus the extension.
            candidate = name + "(" + index + ")" + extension;
         }

         file = new File(directory, candidate);
         // A candidate is also rejected when its download-suffixed file exists, so a new name
         // cannot collide with an unfinished download.
         String downloadName = SuffixAppender.append(".xd$l", StringFormatter.escape(candidate));
         downloadFile = new File(directory, downloadName);
         ++index;
      } while (file.exists() || downloadFile.exists());

      return candidate;
   }
}
