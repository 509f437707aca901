/*
 * Holds one static lookup table, built once when the class is initialized, that pairs short key
 * strings with longer value strings. Every key and every value is the result of
 * StringDecoder.stripNoiseChars applied to a literal, so the text written here is not the text
 * callers find in the map. Callers read the public field directly. The class has no methods, and
 * nothing in it changes the table after it is built.
 */
package app.mime;

import common.Pair2;

import Lists.MapUtils;

import text.StringDecoder;

import java.util.Map;

/**
 * Final and without members other than the table, so it serves only as a holder for the static
 * field below.
 */
public final class MimeTypes {

    /**
     * Built by MapUtils.mapOf from Pair2 entries in the order written. The whole expression runs
     * during class initialization, so an exception from any stripNoiseChars call would surface as
     * an ExceptionInInitializerError the first time MimeTypes is touched. Several rows pass
     * identical value literals, so one value can be reached from more than one key. If two keys
     * came out equal after stripping, which entry survives is decided by MapUtils.mapOf, so keep
     * new keys distinct. The field is final, so the reference cannot be reassigned, but whether
     * the map itself accepts changes depends on what mapOf returns.
     */
    public static final Map<String, String> mimeTypes = MapUtils.mapOf(
            new Pair2<String, String>(StringDecoder.stripNoiseChars("js"),StringDecoder.stripNoiseChars("app$lic%ati&on/'jav(asc)rip*t")),
            new Pair2<String, String>(StringDecoder.stripNoiseChars("css"),StringDecoder.stripNoiseChars("tex$t/c%ss")),
            new Pair2<String, String>(StringDecoder.stripNoiseChars("htm$l"),StringDecoder.stripNoiseChars("tex$t/h%tml")),
            new Pair2<String, String>(StringDecoder.stripNoiseChars("htm"),StringDecoder.stripNoiseChars("tex$t/h%tml")),
            new Pair2<String, String>(StringDecoder.stripNoiseChars("jso$n"),StringDecoder.stripNoiseChars("app$lic%ati&on/'jso(n")),
            new Pair2<String, String>(StringDecoder.stripNoiseChars("png"),StringDecoder.stripNoiseChars("ima$ge/%png")),
            new Pair2<String, String>(StringDecoder.stripNoiseChars("jpg"),StringDecoder.stripNoiseChars("ima$ge/%jpe&g")),
            new Pair2<String, String>(StringDecoder.stripNoiseChars("jpe$g"),StringDecoder.stripNoiseChars("ima$ge/%jpe&g")),
            new Pair2<String, String>(StringDecoder.stripNoiseChars("mp4"),StringDecoder.stripNoiseChars("vid$eo/%mp4")),
            new Pair2<String, String>(StringDecoder.stripNoiseChars("mp3"),StringDecoder.stripNoiseChars("aud$io/%mpe&g")),
            new Pair2<String, String>(StringDecoder.stripNoiseChars("gif"),StringDecoder.stripNoiseChars("ima$ge/%gif")),
            new Pair2<String, String>(StringDecoder.stripNoiseChars("txt"),StringDecoder.stripNoiseChars("tex$t/p%lai&n")),
            new Pair2<String, String>(StringDecoder.stripNoiseChars("svg"),StringDecoder.stripNoiseChars("ima$ge/%svg&+xm'l")),
            new Pair2<String, String>(StringDecoder.stripNoiseChars("wof$f"),StringDecoder.stripNoiseChars("fon$t/w%off")),
            new Pair2<String, String>(StringDecoder.stripNoiseChars("wof$f2"),StringDecoder.stripNoiseChars("fon$t/w%off&2")),
            new Pair2<String, String>(StringDecoder.stripNoiseChars("ttf"),StringDecoder.stripNoiseChars("fon$t/t%tf")),
            new Pair2<String, String>(StringDecoder.stripNoiseChars("otf"),StringDecoder.stripNoiseChars("fon$t/o%tf")),
            new Pair2<String, String>(StringDecoder.stripNoiseChars("eot"),StringDecoder.stripNoiseChars("app$lic%ati&on/'vnd(.ms)-fo*nto+bje,ct")),
            new Pair2<String, String>(StringDecoder.stripNoiseChars("xml"),StringDecoder.stripNoiseChars("app$lic%ati&on/'xml")),
            new Pair2<String, String>(StringDecoder.stripNoiseChars("pdf"),StringDecoder.stripNoiseChars("app$lic%ati&on/'pdf")),
            new Pair2<String, String>(StringDecoder.stripNoiseChars("zip"),StringDecoder.stripNoiseChars("app$lic%ati&on/'zip")),
            new Pair2<String, String>(StringDecoder.stripNoiseChars("web$p"),StringDecoder.stripNoiseChars("ima$ge/%web&p")),
            new Pair2<String, String>(StringDecoder.stripNoiseChars("bmp"),StringDecoder.stripNoiseChars("ima$ge/%bmp")),
            new Pair2<String, String>(StringDecoder.stripNoiseChars("avi"),StringDecoder.stripNoiseChars("vid$eo/%x-m&svi'deo")),
            new Pair2<String, String>(StringDecoder.stripNoiseChars("mov"),StringDecoder.stripNoiseChars("vid$eo/%qui&ckt'ime")),
            new Pair2<String, String>(StringDecoder.stripNoiseChars("mkv"),StringDecoder.stripNoiseChars("vid$eo/%x-m&atr'osk(a")),
            new Pair2<String, String>(StringDecoder.stripNoiseChars("flv"),StringDecoder.stripNoiseChars("vid$eo/%x-f&lv")),
            new Pair2<String, String>(StringDecoder.stripNoiseChars("wav"),StringDecoder.stripNoiseChars("aud$io/%wav")),
            new Pair2<String, String>(StringDecoder.stripNoiseChars("m4a"),StringDecoder.stripNoiseChars("aud$io/%mp4")),
            new Pair2<String, String>(StringDecoder.stripNoiseChars("ogg"),StringDecoder.stripNoiseChars("aud$io/%ogg")),
            new Pair2<String, String>(StringDecoder.stripNoiseChars("web$m"),StringDecoder.stripNoiseChars("vid$eo/%web&m")),
            new Pair2<String, String>(StringDecoder.stripNoiseChars("apk"),StringDecoder.stripNoiseChars("app$lic%ati&on/'vnd(.an)dro*id.+pac,kag-e-a.rch/ive")),
            new Pair2<String, String>(StringDecoder.stripNoiseChars("exe"),StringDecoder.stripNoiseChars("app$lic%ati&on/'vnd(.mi)cro*sof+t.p,ort-abl.e-e/xec0uta1ble")),
            new Pair2<String, String>(StringDecoder.stripNoiseChars("tar"),StringDecoder.stripNoiseChars("app$lic%ati&on/'x-t(ar")),
            new Pair2<String, String>(StringDecoder.stripNoiseChars("gz"),StringDecoder.stripNoiseChars("app$lic%ati&on/'gzi(p")),
            new Pair2<String, String>(StringDecoder.stripNoiseChars("rar"),StringDecoder.stripNoiseChars("app$lic%ati&on/'vnd(.ra)r")),
            new Pair2<String, String>(StringDecoder.stripNoiseChars("7z"),StringDecoder.stripNoiseChars("app$lic%ati&on/'x-7(z-c)omp*res+sed")),
            new Pair2<String, String>(StringDecoder.stripNoiseChars("deb"),StringDecoder.stripNoiseChars("app$lic%ati&on/'vnd(.de)bia*n.b+ina,ry--pac.kag/e")),
            new Pair2<String, String>(StringDecoder.stripNoiseChars("ts"),StringDecoder.stripNoiseChars("app$lic%ati&on/'typ(esc)rip*t")),
            new Pair2<String, String>(StringDecoder.stripNoiseChars("was$m"),StringDecoder.stripNoiseChars("app$lic%ati&on/'was(m")),
            new Pair2<String, String>(StringDecoder.stripNoiseChars("man$ife%st"),StringDecoder.stripNoiseChars("tex$t/c%ach&e-m'ani(fes)t")),
            new Pair2<String, String>(StringDecoder.stripNoiseChars("web$man%ife&st"),StringDecoder.stripNoiseChars("app$lic%ati&on/'man(ife)st+*jso+n")),
            new Pair2<String, String>(StringDecoder.stripNoiseChars("ico"),StringDecoder.stripNoiseChars("ima$ge/%x-i&con")),
            new Pair2<String, String>(StringDecoder.stripNoiseChars("cur"),StringDecoder.stripNoiseChars("ima$ge/%x-i&con"))
    );
}
