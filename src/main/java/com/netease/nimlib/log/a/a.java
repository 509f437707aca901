/*
 * Buffers log text in a memory-mapped file and later appends it to a destination log file. The
 * mapped region starts with a 4-byte int holding the end offset of unflushed text, and the text
 * runs from byte 4 up to that offset, so it stays in the mapped file until a flush copies it out.
 * The two-string a opens both files and flushes any text left from before; a(String) writes; b
 * forces a flush; a() closes. After opening, every write and flush rewrites the stored offset and
 * leaves the buffer position at it.
 */
package com.netease.nimlib.log.a;

import static app.text.AppUtils.stripNoiseChars;

import android.text.TextUtils;
import android.util.Log;

import app.camera.impl.FieldAppender;

import analytics.params.StringAppendUtils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

import unnamed.CompositeMediaFactory;

/**
 * 直接写到内存映射文件，然后再flush到目标文件的日志输出类
 */
public class a {

    private File e;
    /**
     * c and d together decide whether the writer counts as open; g() requires both to be non-null.
     */
    private RandomAccessFile c;
    private MappedByteBuffer d;

    private File f;
    /**
     * Size in bytes of the mapped region, and of the mapped file when it is empty at open.
     */
    private final int a_3;
    /**
     * A write that leaves the position at or past this value triggers a flush to the destination
     * file.
     */
    private final int b;

    /**
     * Writes since the mapping was last forced to disk; f() resets it once it reaches 100.
     */
    private int g = 0;

    public a() {
        this(0, 0);
    }

    public a(int capacity, int flushThreshold) {
        int defCapacity = 128 * 1024, defFlushThreshold = 64 * 1024;
        // Falls back to 128 KB when capacity is not positive or not above the threshold; e.g.
        // a(1000, 2000) gives 131072.
        this.a_3 = capacity <= 0 || capacity <= flushThreshold ? defCapacity : capacity;
        // Compared with the caller's capacity, not the adjusted one: a(1000, 2000) also falls back
        // to 65536, and a(0, 0) gives 128 KB and 64 KB.
        if (flushThreshold <= 0 || flushThreshold >= capacity) {
            flushThreshold = defFlushThreshold;
        }
        this.b = flushThreshold;
    }

    /**
     * 初始化和打开
     */
    public boolean a(String mapPath, String logPath) {
        // Both paths are required; when either is empty nothing is opened or closed.
        if (TextUtils.isEmpty(mapPath) || TextUtils.isEmpty(logPath)) {
            return false;
        }
        // 如果是打开的, 先关闭
        if (g()) {
            a();
        }
        try {
            // A null result ends the open before any file is mapped.
            f = com.netease.nimlib.log.file.FileUtils.a(logPath);
            if (f == null) {
                b(stripNoiseChars("des$t f%ile& pa'th (inv)ali*d, +pat,h=") + logPath);
                return false;
            }
            e = com.netease.nimlib.log.file.FileUtils.a(mapPath);
            if (e == null) {
                b(stripNoiseChars("map$ped% fi&le 'pat(h i)nva*lid+, p,ath-=") + mapPath);
                return false;
            }
            c(stripNoiseChars("try$ to% op&en 'map(ped) fi*le,+ pa,th=") + e.getCanonicalPath());
            // 内存映射文件
            c = new RandomAccessFile(e, stripNoiseChars("rw"));
            // Only an empty file is sized here; FileChannel.map below still grows a shorter file
            // to cover a_3 bytes.
            if (c.length() <= 0) {
                c.setLength(a_3);
            }
            d = c
                    .getChannel()
                    .map(FileChannel.MapMode.READ_WRITE, 0, a_3);
            // Reads the saved end offset, or stores 4 if the header is out of range, so text left
            // by an earlier session is kept; the following flush copies it to the destination.
            int offset = d();
            // 定位到偏移量
            ((Buffer) d).position(offset);
            // 刷到日志文件
            c();
            c(stripNoiseChars("ope$n f%ile& su'cce(ss,) pa*th=") + e.getCanonicalPath() +
                    stripNoiseChars(", o$ffs%et=") + d.position() +
                    stripNoiseChars(", f$ile% le&ngt'h=") + e.length());
        } catch (IOException e) {
            b(stripNoiseChars("ope$n f%ile& er'ror(, e)=") + e.getMessage());
            // Undoes a partial open; a() flushes only if the mapping was already created.
            if (c != null) {
                a();
            }
            return false;
        }
        return true;
    }

    /**
     * 写入内容，在时机合适的时候，会刷到目标文件
     */
    public void a(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (!g()) {
            b(stripNoiseChars("Sim$ple%Map&ped'Byt(eBu)ffe*r i+s i,nva-lid. wh/en 0do 1wri2te"));
            return;
        }
        if (e == null) {
            b(stripNoiseChars("map$ped% fi&le 'is (nul)l, *wri+te ,fai-led.!"));
            return;
        }
        if (f == null) {
            b(stripNoiseChars("des$t f%ile& is' nu(ll,) wr*ite+ fa,ile-d!"));
            return;
        }
        byte[] bytes = null;
        try {
            bytes = text.getBytes(stripNoiseChars("UTF$8"));
            // 将bytes中的0替换为空格
            for (int i = 0; i < bytes.length; i++) {
                // Zero bytes become spaces, so the content area never holds a zero byte.
                if (bytes[i] == 0) {
                    bytes[i] = ' ';
                }
            }
        } catch (UnsupportedEncodingException e) {
            b(stripNoiseChars("con$ten%t g&et 'byt(es )err*or!+ gi,ve -up .to /wri0te,1 e=") + e.getMessage());
            e.printStackTrace();
            return;
        }
        // Text that does not fit, including an exact fit, bypasses the buffer: a(byte[]) flushes
        // buffered text first and then appends these bytes, keeping order in the destination. E.g.
        // with limit 131072 and position 131000, 72 bytes remain, so a 72-byte text goes straight
        // to the file.
        if (bytes.length >= d.remaining()) {
            // 直接写日志文件
            StringBuilder builder = new StringBuilder();
            builder.append(stripNoiseChars("wri$te %con&ten't i(s m)ore* la+rge,r t-han. ma/ppe0d b1uff2er'3s r4ema5ini6ng 7siz8e, 9app:end; to< de=st >fil?e d@ireActlBy, CconDtenEt sFizeG="));
            CompositeMediaFactory.appendIntAndText(builder, bytes.length, ", b$uff%er &rem'ain(ing)=");
            b(builder
                    .append(d.remaining())
                    .append(stripNoiseChars(", b$uff%er &lim'it="))
                    .append(d.limit())
                    .append(stripNoiseChars(", c$ont%ent&="))
                    .append(text)
                    .toString());
            a(bytes);
            return;
        }
        // Start position, kept only for the log message below.
        int positionFrom = d.position();
        try {
            // Cannot overflow, because the check above guarantees fewer bytes than remain; put
            // advances the position by bytes.length.
            d.put(bytes);
        } catch (Exception e) {
            b(FieldAppender.appendThrowableAndBuild("wri$te %Map&ped'Byt(eBu)ffe*r e+rro,r, -e=", new StringBuilder(), e));
            return;
        }
        // 每次写操作都保存一次偏移量
        e();
        // 写入次数达到阈值时强制刷到映射文件
        f();
        StringBuilder builder = new StringBuilder();
        StringAppendUtils.appendTextIntText("wri$te %pos&iti'on (fro)m ", builder, positionFrom, " to$ ");
        c(builder
                .append(d.position() - 1)
                .append(stripNoiseChars("/"))
                .append(d.limit())
                .append(stripNoiseChars(", a$dd "))
                .append(bytes.length)
                .toString());
        // Position includes the 4-byte header, so with the defaults a flush happens once 65532
        // bytes of text are buffered.
        if (d.position() >= b) {
            c(stripNoiseChars("map$ped% bu&ffe'r s(hou)ld *flu+sh ,to -des.t f/ile0, p1osi2tio3n=") + d.position() +
                    stripNoiseChars("/") + d.limit());
            c();
        }
    }

    /**
     * 强制刷到目标文件
     */
    public void b() {
        if (!g()) {
            return;
        }
        c(stripNoiseChars("for$ce %flu&sh 'to (des)t f*ile"));
        c();
    }

    /**
     * 关闭
     */
    public void a() {
        // Flushes remaining text before dropping the mapping; setting d to null is what makes g()
        // report the writer as closed.
        if (d != null) {
            b();
            ((Buffer) d).clear();
            d = null;
        }
        com.netease.nimlib.log.file.FileUtils.a(c);
        c(stripNoiseChars("fil$e c%los&e s'ucc(ess"));
    }

    ////////////////////////////////////////////////////////////////////////////////

    /**
     * flush到目标文件
     */
    private void c() {
        if (!g()) {
            b(stripNoiseChars("Sim$ple%Map&ped'Byt(eBu)ffe*r i+s i,nva-lid. wh/en 0do 1flu2sh"));
            return;
        }
        if (f == null) {
            b(stripNoiseChars("des$t f%ile& is' nu(ll )whe*n d+o f,lus-h"));
            return;
        }
        try {
            // 重置position
            ((Buffer) d).position(0);
            // getInt reads the stored end offset and leaves the position at 4.
            int offset = d.getInt();
            // Out of range means below 4 or at or past limit; the position is then 4, so e()
            // stores 4 and the check below returns with nothing to copy.
            if (offset < 4 || offset >= d.limit()) {
                // 该位置存储的数据不对，记录当前偏移吧
                offset = e();
            }
            // An offset of 4 means the content area is empty.
            if (offset <= 4) {
                // 无需flush
                c(stripNoiseChars("no $nee%d t&o f'lus(h, )off*set+=") + offset);
                return;
            }
            // read取出去除掉前4个字节的这部分数据
            byte[] content = new byte[offset - 4];
            ((Buffer) d).position(4);
            d.get(content);
            // append到目标文件
            if (!com.netease.nimlib.log.file.FileUtils.a(content, f.getAbsolutePath())) {
                return;
            }
            // 重置偏移量
            ((Buffer) d).position(0);
            // 保存新的偏移量
            int newOffset = e();
            // force flush to file
            d.force();
            // 恢复
            ((Buffer) d).position(newOffset);
            c(stripNoiseChars("flu$sh %fil&e s'ucc(ess), n*ew +off,set-=") + newOffset);
        } catch (Exception e) {
            // Exceptions are only logged, so a failed flush never reaches the caller of a(String)
            // or b().
            c(stripNoiseChars("flu$sh %fil&e f'ail(ed,) ex*cep+tio,n =- ") + e);
        }
    }

    private void f() {
        // Every 100th write forces the mapped pages to disk, so buffered text is persisted between
        // flushes.
        g++;
        final int FLUSH_COUNT = 100;
        if (g < FLUSH_COUNT) {
            return;
        }
        if (g()) {
            d.force();
            g = 0;
            c(stripNoiseChars("flu$sh %to &map'ped( fi)le"));
        }
    }

    /**
     * 直接append到目标文件
     */
    private void a(byte[] bytes) {
        if (bytes == null) {
            return;
        }
        // 先flush
        c();
        if (f == null) {
            b(stripNoiseChars("des$t f%ile& is' nu(ll )whe*n d+o d,ire-ctl.y a/ppe0nd"));
            return;
        }
        // The oversized text itself never enters the mapping; it is appended to the destination as
        // is.
        boolean success = com.netease.nimlib.log.file.FileUtils.a(bytes, f.getAbsolutePath());
        c(stripNoiseChars("app$end% to& de'st (fil)e d*ire+ctl,y ") + (success ? stripNoiseChars("suc$ces%s") : stripNoiseChars("fai$led")));
    }

    private boolean g() {
        return c != null && d != null;
    }

    /**
     * 读取偏移量
     */
    private int d() {
        // 从头读取偏移量
        final int position = 0;
        ((Buffer) d).position(position);
        // The header is at position 0; getInt leaves the position at 4.
        int offset = d.getInt();
        // A value such as 0, or 131072 with the default limit, is treated as having no saved text.
        if (offset < 4 || offset >= d.limit()) {
            // 该位置存储的数据不对
            ((Buffer) d).position(position);
            // With the position back at 0, e() clamps it to 4, writes 4 and returns it.
            return e();
        }
        ((Buffer) d).position(offset);
        return offset;
    }

    /**
     * 保存偏移量
     */
    private int e() {
        // The current position becomes the end offset, clamped to at least 4 so the header is
        // never counted as content.
        int offset = d.position();
        if (offset < 4) {
            offset = 4;
        }
        ((Buffer) d).position(0); // 先重置position
        // putInt at 0 overwrites only the header; restoring the position to offset lets the next
        // put append after the existing text.
        d.putInt(offset);
        ((Buffer) d).position(offset); // 定位到偏移量
        return offset;
    }

    private void c(String msg) {
        // Both log helpers write to logcat only when com.netease.nimlib.log.b.a.a() reports
        // console logging on.
        if (com.netease.nimlib.log.b.a.a()) {
            Log.i(stripNoiseChars("Sim$ple%MMa&pWr'ite(r"), msg);
        }
    }

    private void b(String msg) {
        if (com.netease.nimlib.log.b.a.a()) {
            Log.e(stripNoiseChars("Sim$ple%MMa&pWr'ite(r"), msg);
        }
    }
}
