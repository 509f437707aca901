/*
 * Bundles several single-method callbacks into one class whose int kind picks the behavior where
 * it matters. fromBundle rebuilds an ExoPlaybackException for kind 1, a Rating for kind 2 and a
 * VideoSize for any other kind. transform passes a String to b.b5 for kind 6 and otherwise casts
 * to IMMessage for j.aM. The other members ignore kind: createExtractors uses the empty factory or
 * the interface default, accept signals drmKeysLoaded on an event dispatcher, and b5 only reads a
 * static field.
 */
package app.media2;

import android.net.Uri;
import android.os.Bundle;

import com.facebook.login.widget.LoginButton;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.video.VideoSize;
import com.netease.nimlib.database.sqlite.b;
import com.netease.nimlib.util.a_2;
import com.netease.nimlib.util.f;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.session.j;

import java.util.Map;

import app.values.AuditScene;

public final class MediaDispatcher implements AuditScene, Bundleable.Creator, Consumer, ExtractorsFactory, a_2.a, f.a {
    public final int kind;

    public MediaDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final void b5(Object obj) {
        int ignored = LoginButton.od;
    }

    @Override
    public final Extractor[] createExtractors() {
        return ExtractorsFactory.EMPTY.createExtractors();
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Any kind other than 1 or 2, including 6, falls to VideoSize, so the Bundle must hold
        // that type's data.
        switch (kind) {
            case 1:
                return ExoPlaybackException.CREATOR.fromBundle(bundle);
            case 2:
                return Rating.CREATOR.fromBundle(bundle);
            default:
                return VideoSize.CREATOR.fromBundle(bundle);
        }
    }

    @Override
    public final void accept(Object obj) {
        ((DrmSessionEventListener.EventDispatcher) obj).drmKeysLoaded();
    }

    @Override
    public final Object transform(Object obj) {
        // Any kind but 6 casts the argument to IMMessage, so a different object there throws
        // ClassCastException.
        if (kind == 6) {
            return b.b5((String) obj);
        } else {
            return j.aM((IMMessage) obj);
        }
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorsFactory.super.createExtractors(uri, map);
    }
}
