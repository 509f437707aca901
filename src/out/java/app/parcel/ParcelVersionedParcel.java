/*
 * Adapts an Android Parcel to the VersionedParcel read and write calls, so each primitive maps to
 * one Parcel read or write. Writing is field-framed: ha back-fills the previous field's size, then
 * writes a placeholder size and the new field id. fP reads forward through those headers, skipping
 * whole fields by their sizes, until it reaches a wanted id. Nullable byte arrays use length -1
 * for null. Child instances from b5 share the same Parcel and caches but get their own window and
 * position.
 */
package app.parcel;

import app.camera.impl.AppLogger;
import app.collect.ReflectionCache;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.versionedparcelable.VersionedParcel;

import java.lang.reflect.Method;

public final class ParcelVersionedParcel extends VersionedParcel {
    public final Parcel parcel;
    public final int startOffset;
    public final int endOffset;
    /**
     * Offset of the next field header fP will read; starts at startOffset and advances by each
     * skipped field's size.
     */
    public int position;
    public final String prefix;
    /**
     * Maps a field id to the Parcel offset of its header; ha writes it and patchFieldLength reads
     * it. A repeated id overwrites the earlier offset.
     */
    public final SparseIntArray positions = new SparseIntArray();

    /**
     * -1 means no field is open yet, so patchFieldLength skips back-filling before the first ha.
     */
    public int currentFieldNumber = -1;
    public int currentFieldId = -1;

    public ParcelVersionedParcel(Parcel parcel) {
        this(
                parcel,
                parcel.dataPosition(),
                parcel.dataSize(),
                "",
                new ReflectionCache<String, Method>(),
                new ReflectionCache<String, Method>(),
                new ReflectionCache<String, Class>()
        );
    }

    public ParcelVersionedParcel(
            Parcel parcel,
            int startOffset,
            int endOffset,
            String prefix,
            ReflectionCache<String, Method> read,
            ReflectionCache<String, Method> write,
            ReflectionCache<String, Class> find
    ) {
        super(read, write, find);
        this.parcel = parcel;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.position = startOffset;
        this.prefix = prefix;
    }

    @Override
    public ParcelVersionedParcel b5() {
        Parcel p = parcel;
        // A child made before any header was read keeps this window's end; otherwise its window
        // ends where this reader's next header begins, which is the end of the field just found.
        int size = (position == startOffset) ? endOffset : position;
        return new ParcelVersionedParcel(
                p,
                p.dataPosition(),
                size,
                AppLogger.concat(new StringBuilder(), prefix, "  "),
                b5, n, aM
        );
    }

    @Override
    public boolean bs() {
        return parcel.readInt() != 0;
    }

    @Override
    public byte[] cY() {
        Parcel p = parcel;
        int length = p.readInt();
        if (length < 0) {
            return null;
        }
        byte[] bytes = new byte[length];
        p.readByteArray(bytes);
        return bytes;
    }

    @Override
    public String e8() {
        return parcel.readString();
    }

    @Override
    public <T extends Parcelable> T eG() {
        ClassLoader loader = ParcelVersionedParcel.class.getClassLoader();
        return parcel.readParcelable(loader);
    }

    @Override
    public void fJ(int value) {
        parcel.writeInt(value);
    }

    @Override
    public boolean fP(int targetFieldId) {
        while (position < endOffset) {
            if (currentFieldId == targetFieldId) {
                return true;
            }
            // Stops early once the current id's decimal text sorts after the target's; the ids are
            // compared as strings, not as numbers.
            if (String.valueOf(currentFieldId).compareTo(String.valueOf(targetFieldId)) > 0) {
                return false;
            }
            Parcel p = parcel;
            p.setDataPosition(position);
            int fieldSize = p.readInt();
            currentFieldId = p.readInt();
            // fieldSize counts from the start of the header, so adding it lands on the next
            // header.
            position += fieldSize;
        }
        return currentFieldId == targetFieldId;
    }

    @Override
    public CharSequence fn() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    @Override
    public int gh() {
        return parcel.readInt();
    }

    @Override
    public void ha(int fieldId) {
        patchFieldLength();
        currentFieldNumber = fieldId;

        Parcel p = parcel;
        positions.put(fieldId, p.dataPosition());
        fJ(0);
        fJ(fieldId);
    }

    public void patchFieldLength() {
        int fieldId = currentFieldNumber;
        if (fieldId < 0) {
            return;
        }
        Parcel p = parcel;
        int beginPos = positions.get(fieldId);
        int endPos = p.dataPosition();
        p.setDataPosition(beginPos);
        // The size includes the 8-byte header: a header at 100 followed by one int ends at 112, so
        // 12 is written.
        p.writeInt(endPos - beginPos);
        p.setDataPosition(endPos);
    }

    @Override
    public void j1(byte[] bytes) {
        Parcel p = parcel;
        if (bytes != null) {
            p.writeInt(bytes.length);
            p.writeByteArray(bytes);
        } else {
            p.writeInt(-1);
        }
    }

    @Override
    public void jM(String value) {
        parcel.writeString(value);
    }

    @Override
    public void jk(Parcelable parcelable) {
        parcel.writeParcelable(parcelable, 0);
    }

    @Override
    public void jz(boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    @Override
    public void kt(CharSequence cs) {
        TextUtils.writeToParcel(cs, parcel, 0);
    }
}
