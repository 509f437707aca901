/*
 * Maps file names to MIME types, and opens files for reading, decompressing them on the fly when
 * their path ends with the compressed suffix. guessMimeType first asks the JDK's built-in table
 * through URLConnection. It falls back to the static extension map only when that returns null, so
 * the map matters only for extensions the JDK does not know. openMaybeGzipped returns an open
 * stream, wrapped or not, that the caller must close. Both methods are static and keep no state
 * beyond the map built when the class loads.
 */
package app.logging2;

import app.text.StringDecoder;

import Lists.MapUtils;

import common.Pair2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.Locale;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import strings.TextHelpers;

public final class MimeTypes {
    /**
     * Extension-to-type table built once when the class loads, with every key and value passed
     * through StringDecoder.AppUtils.stripNoiseChars first. guessMimeType looks up a lowercased
     * extension, so a key holding any uppercase letter would never match. Several extensions share
     * one type, so the table cannot simply be reversed into a type-to-extension map.
     */
    public static final Map<String, String> mimeTypes = Lists.MapUtils.toMap(new Pair2[]{new Pair2(StringDecoder.AppUtils.stripNoiseChars("js"), StringDecoder.AppUtils.stripNoiseChars("app$lic%ati&on/'jav(asc)rip*t")), new Pair2(StringDecoder.AppUtils.stripNoiseChars("css"), StringDecoder.AppUtils.stripNoiseChars("tex$t/c%ss")), new Pair2(StringDecoder.AppUtils.stripNoiseChars("htm$l"), StringDecoder.AppUtils.stripNoiseChars("tex$t/h%tml")), new Pair2(StringDecoder.AppUtils.stripNoiseChars("htm"), StringDecoder.AppUtils.stripNoiseChars("tex$t/h%tml")), new Pair2(StringDecoder.AppUtils.stripNoiseChars("jso$n"), StringDecoder.AppUtils.stripNoiseChars("app$lic%ati&on/'jso(n")), new Pair2(StringDecoder.AppUtils.stripNoiseChars("png"), StringDecoder.AppUtils.stripNoiseChars("ima$ge/%png")), new Pair2(StringDecoder.AppUtils.stripNoiseChars("jpg"), StringDecoder.AppUtils.stripNoiseChars("ima$ge/%jpe&g")), new Pair2(StringDecoder.AppUtils.stripNoiseChars("jpe$g"), StringDecoder.AppUtils.stripNoiseChars("ima$ge/%jpe&g")), new Pair2(StringDecoder.AppUtils.stripNoiseChars("mp4"), StringDecoder.AppUtils.stripNoiseChars("vid$eo/%mp4")), new Pair2(StringDecoder.AppUtils.stripNoiseChars("mp3"), StringDecoder.AppUtils.stripNoiseChars("aud$io/%mpe&g")), new Pair2(StringDecoder.AppUtils.stripNoiseChars("gif"), StringDecoder.AppUtils.stripNoiseChars("ima$ge/%gif")), new Pair2(StringDecoder.AppUtils.stripNoiseChars("txt"), StringDecoder.AppUtils.stripNoiseChars("tex$t/p%lai&n")), new Pair2(StringDecoder.AppUtils.stripNoiseChars("svg"), StringDecoder.AppUtils.stripNoiseChars("ima$ge/%svg&+xm'l")), new Pair2(StringDecoder.AppUtils.stripNoiseChars("wof$f"), StringDecoder.AppUtils.stripNoiseChars("fon$t/w%off")), new Pair2(StringDecoder.AppUtils.stripNoiseChars("wof$f2"), StringDecoder.AppUtils.stripNoiseChars("fon$t/w%off&2")), new Pair2(StringDecoder.AppUtils.stripNoiseChars("ttf"), StringDecoder.AppUtils.stripNoiseChars("fon$t/t%tf")), new Pair2(StringDecoder.AppUtils.stripNoiseChars("otf"), StringDecoder.AppUtils.stripNoiseChars("fon$t/o%tf")), new Pair2(StringDecoder.AppUtils.stripNoiseChars("eot"), StringDecoder.AppUtils.stripNoiseChars("app$lic%ati&on/'vnd(.ms)-fo*nto+bje,ct")), new Pair2(StringDecoder.AppUtils.stripNoiseChars("xml"), StringDecoder.AppUtils.stripNoiseChars("app$lic%ati&on/'xml")), new Pair2(StringDecoder.AppUtils.stripNoiseChars("pdf"), StringDecoder.AppUtils.stripNoiseChars("app$lic%ati&on/'pdf")), new Pair2(StringDecoder.AppUtils.stripNoiseChars("zip"), StringDecoder.AppUtils.stripNoiseChars("app$lic%ati&on/'zip")), new Pair2(StringDecoder.AppUtils.stripNoiseChars("web$p"), StringDecoder.AppUtils.stripNoiseChars("ima$ge/%web&p")), new Pair2(StringDecoder.AppUtils.stripNoiseChars("bmp"), StringDecoder.AppUtils.stripNoiseChars("ima$ge/%bmp")), new Pair2(StringDecoder.AppUtils.stripNoiseChars("avi"), StringDecoder.AppUtils.stripNoiseChars("vid$eo/%x-m&svi'deo")), new Pair2(StringDecoder.AppUtils.stripNoiseChars("mov"), StringDecoder.AppUtils.stripNoiseChars("vid$eo/%qui&ckt'ime")), new Pair2(StringDecoder.AppUtils.stripNoiseChars("mkv"), StringDecoder.AppUtils.stripNoiseChars("vid$eo/%x-m&atr'osk(a")), new Pair2(StringDecoder.AppUtils.stripNoiseChars("flv"), StringDecoder.AppUtils.stripNoiseChars("vid$eo/%x-f&lv")), new Pair2(StringDecoder.AppUtils.stripNoiseChars("wav"), StringDecoder.AppUtils.stripNoiseChars("aud$io/%wav")), new Pair2(StringDecoder.AppUtils.stripNoiseChars("m4a"), StringDecoder.AppUtils.stripNoiseChars("aud$io/%mp4")), new Pair2(StringDecoder.AppUtils.stripNoiseChars("ogg"), StringDecoder.AppUtils.stripNoiseChars("aud$io/%ogg")), new Pair2(StringDecoder.AppUtils.stripNoiseChars("web$m"), StringDecoder.AppUtils.stripNoiseChars("vid$eo/%web&m")), new Pair2(StringDecoder.AppUtils.stripNoiseChars("apk"), StringDecoder.AppUtils.stripNoiseChars("app$lic%ati&on/'vnd(.an)dro*id.+pac,kag-e-a.rch/ive")), new Pair2(StringDecoder.AppUtils.stripNoiseChars("exe"), StringDecoder.AppUtils.stripNoiseChars("app$lic%ati&on/'vnd(.mi)cro*sof+t.p,ort-abl.e-e/xec0uta1ble")), new Pair2(StringDecoder.AppUtils.stripNoiseChars("tar"), StringDecoder.AppUtils.stripNoiseChars("app$lic%ati&on/'x-t(ar")), new Pair2(StringDecoder.AppUtils.stripNoiseChars("gz"), StringDecoder.AppUtils.stripNoiseChars("app$lic%ati&on/'gzi(p")), new Pair2(StringDecoder.AppUtils.stripNoiseChars("rar"), StringDecoder.AppUtils.stripNoiseChars("app$lic%ati&on/'vnd(.ra)r")), new Pair2(StringDecoder.AppUtils.stripNoiseChars("7z"), StringDecoder.AppUtils.stripNoiseChars("app$lic%ati&on/'x-7(z-c)omp*res+sed")), new Pair2(StringDecoder.AppUtils.stripNoiseChars("deb"), StringDecoder.AppUtils.stripNoiseChars("app$lic%ati&on/'vnd(.de)bia*n.b+ina,ry--pac.kag/e")), new Pair2(StringDecoder.AppUtils.stripNoiseChars("ts"), StringDecoder.AppUtils.stripNoiseChars("app$lic%ati&on/'typ(esc)rip*t")), new Pair2(StringDecoder.AppUtils.stripNoiseChars("was$m"), StringDecoder.AppUtils.stripNoiseChars("app$lic%ati&on/'was(m")), new Pair2(StringDecoder.AppUtils.stripNoiseChars("man$ife%st"), StringDecoder.AppUtils.stripNoiseChars("tex$t/c%ach&e-m'ani(fes)t")), new Pair2(StringDecoder.AppUtils.stripNoiseChars("web$man%ife&st"), StringDecoder.AppUtils.stripNoiseChars("app$lic%ati&on/'man(ife)st+*jso+n")), new Pair2(StringDecoder.AppUtils.stripNoiseChars("ico"), StringDecoder.AppUtils.stripNoiseChars("ima$ge/%x-i&con")), new Pair2(StringDecoder.AppUtils.stripNoiseChars("cur"), StringDecoder.AppUtils.stripNoiseChars("ima$ge/%x-i&con"))});

    /**
     * Returns the JDK's guess when it has one, otherwise the table entry for the lowercased
     * extension, or null when neither source knows the name. Because of this order the JDK wins
     * for any extension both sources cover, even if the table holds a different type.
     */
    public static String guessMimeType(String filename) {
        String fromName = URLConnection.guessContentTypeFromName(filename);
        if (fromName != null) {
            return fromName;
        }
        String ext = TextHelpers.StringUtils.substringAfterLast(filename, StringDecoder.AppUtils.stripNoiseChars("")).toLowerCase(Locale.ROOT);
        return mimeTypes.get(ext);
    }

    public static InputStream openMaybeGzipped(File file) throws FileNotFoundException, IOException {
        // The file is opened before the suffix check, so a missing file throws
        // FileNotFoundException even for paths that would not be unwrapped.
        InputStream fis = new FileInputStream(file);
        if (!TextHelpers.StringMatcher.endsWith(file.getPath(), StringDecoder.AppUtils.stripNoiseChars(".sv$gz"), false)) {
            // Paths without the suffix come back as the raw file stream.
            return fis;
        }
        // GZIPInputStream reads and checks the gzip header in its constructor, so a file that is
        // not gzip or is truncated fails here with an IOException. fis is closed before rethrowing
        // because the caller never receives a stream it could close, and the file handle would
        // otherwise leak.
        try {
            return new GZIPInputStream(fis);
        } catch (IOException e) {
            fis.close();
            throw e;
        }
    }
}
