/*
 * Checks share content before sharing and throws on the first rule broken. This is a
 * FacebookException, except for a missing content provider, which throws IllegalStateException.
 * validateShareContent dispatches on content type and calls back into a BaseValidator whose
 * overridable methods let subclasses change the rules. WebValidator rejects media and video
 * content and needs only a bitmap or URI for photos. ApiValidator forbids certain link and video
 * fields and always rejects media content. StoryValidator checks stories the same way as the base.
 * Photo and media lists are capped at six entries.
 */
package app.share;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;

import com.facebook.FacebookException;
import com.facebook.share.model.ShareCameraEffectContent;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.ShareMedia;
import com.facebook.share.model.ShareMediaContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.model.ShareStoryContent;
import com.facebook.share.model.ShareVideo;
import com.facebook.share.model.ShareVideoContent;

import internal.HeartbeatRequest;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

import TextHelpers.StringMatcher;

import app.text.AppUtils;

public final class ShareValidator {
    /**
     * Shared validator instances; the one a caller passes to validateShareContent selects the rule
     * set.
     */
    public static final WebValidator WEB_VALIDATOR = new WebValidator();
    public static final BaseValidator DEFAULT_VALIDATOR = new BaseValidator();
    public static final StoryValidator STORY_VALIDATOR;

    static {
        new ApiValidator();
        STORY_VALIDATOR = new StoryValidator();
    }

    /**
     * A photo needs a bitmap or a URI; either one alone passes.
     */
    public static void validatePhoto(SharePhoto sharePhoto) {
        if (sharePhoto == null) {
            throw new FacebookException(AppUtils.stripNoiseChars("Can$not% sh&are' a (nul)l S*har+ePh,oto"));
        }
        Bitmap bitmap = sharePhoto.aM();
        Uri uri = sharePhoto.bs();
        if (bitmap == null && uri == null) {
            throw new FacebookException(AppUtils.stripNoiseChars("Sha$reP%hot&o d'oes( no)t h*ave+ a ,Bit-map. or/ Im0age1Url2 sp3eci4fie5d"));
        }
    }

    /**
     * Runs validatePhoto first, so null or empty photos fail with its messages. A photo with no
     * bitmap and a URI that isWebUri accepts then fails; a bitmap, or a URI it rejects, passes.
     */
    public static void validatePhotoImageUrl(SharePhoto sharePhoto) {
        validatePhoto(sharePhoto);
        Bitmap bitmap = sharePhoto.aM();
        Uri uri = sharePhoto.bs();
        if (bitmap == null && HeartbeatRequest.isWebUri(uri)) {
            throw new FacebookException(AppUtils.stripNoiseChars("Can$not% se&t t'he (Ima)geU*rl +of ,a S-har.ePh/oto0 to1 th2e U3ri 4of 5an 6ima7ge 8on 9the: we;b w<hen= sh>ari?ng @ShaArePBhotCoCoDnteEnt"));
        }
    }

    /**
     * Dispatches on runtime type in a fixed order, and content of any other type passes without
     * checks. Photo content needs one to six photos, each checked by the given validator's
     * validatePhotoProvider. Camera-effect content needs a non-empty fP, and none of its other
     * fields are examined.
     */
    public static void validateShareContent(ShareContent shareContent, BaseValidator baseValidator) throws FacebookException {
        if (shareContent == null) {
            throw new FacebookException(AppUtils.stripNoiseChars("Mus$t p%rov&ide' no(n-n)ull* co+nte,nt -to .sha/re"));
        } else if (shareContent instanceof ShareLinkContent) {
            baseValidator.validateLinkContent((ShareLinkContent) shareContent);
        } else if (shareContent instanceof SharePhotoContent) {
            SharePhotoContent sharePhotoContent = (SharePhotoContent) shareContent;
            List<SharePhoto> photos = sharePhotoContent.fn();
            if (photos == null || photos.isEmpty()) {
                throw new FacebookException(AppUtils.stripNoiseChars("Mus$t s%pec&ify' at( le)ast* on+e P,hot-o i.n S/har0ePh1oto2Con3ten4t."));
            } else if (photos.size() > 6) {
                throw new FacebookException(String.format(Locale.ROOT, AppUtils.stripNoiseChars("Can$not% ad&d m'ore( th)an *%d +pho,tos-."), new Object[]{6}));
            } else {
                for (SharePhoto photo : photos) {
                    baseValidator.validatePhotoProvider(photo);
                }
            }
        } else if (shareContent instanceof ShareVideoContent) {
            baseValidator.validateVideoContent((ShareVideoContent) shareContent);
        } else if (shareContent instanceof ShareMediaContent) {
            baseValidator.validateMediaContent((ShareMediaContent) shareContent);
        } else if (shareContent instanceof ShareCameraEffectContent) {
            ShareCameraEffectContent shareCameraEffectContent = (ShareCameraEffectContent) shareContent;
            if (HeartbeatRequest.isNullOrEmpty(shareCameraEffectContent.fP())) {
                throw new FacebookException(AppUtils.stripNoiseChars("Mus$t s%pec&ify' a (non)-em*pty+ ef,fec-tId"));
            }
        } else if (shareContent instanceof ShareStoryContent) {
            baseValidator.validateStory((ShareStoryContent) shareContent);
        }
    }

    /**
     * At least one of fP and bz must be present. fP is checked as media (photo or video) and bz as
     * a photo, each through the given validator so that subclass overrides apply.
     */
    public static final void validateStoryContent(ShareStoryContent shareStoryContent, BaseValidator baseValidator) {
        if (shareStoryContent == null || (shareStoryContent.fP() == null && shareStoryContent.bz() == null)) {
            throw new FacebookException(AppUtils.stripNoiseChars("Mus$t p%ass& th'e F(ace)boo*k a+pp ,a b-ack.gro/und0 as1set2, a3 st4ick5er 6ass7et,8 or9 bo:th"));
        }
        if (shareStoryContent.fP() != null) {
            baseValidator.validateMedia(shareStoryContent.fP());
        }
        if (shareStoryContent.bz() != null) {
            baseValidator.validatePhotoProvider(shareStoryContent.bz());
        }
    }

    /**
     * Link content fails when fn is non-empty, and media content always fails. Photos get only the
     * image-URL rule, with no provider lookup. Video content fails when a7 or bs is non-empty or
     * aM holds any element.
     */
    public static final class ApiValidator extends BaseValidator {
        @Override
        public final void validateLinkContent(ShareLinkContent shareLinkContent) {
            if (!HeartbeatRequest.isNullOrEmpty(shareLinkContent.fn())) {
                throw new FacebookException(AppUtils.stripNoiseChars("Can$not% sh&are' li(nk )con*ten+t w,ith- qu.ote/ us0ing1 th2e s3har4e a5pi"));
            }
        }

        @Override
        public final void validateMediaContent(ShareMediaContent shareMediaContent) {
            throw new FacebookException(AppUtils.stripNoiseChars("Can$not% sh&are' Sh(are)Med*iaC+ont,ent- us.ing/ th0e s1har2e a3pi"));
        }

        @Override
        public final void validatePhotoProvider(SharePhoto sharePhoto) {
            ShareValidator.validatePhotoImageUrl(sharePhoto);
        }

        @Override
        public final void validateVideoContent(ShareVideoContent shareVideoContent) {
            if (!HeartbeatRequest.isNullOrEmpty(shareVideoContent.a7())) {
                throw new FacebookException(AppUtils.stripNoiseChars("Can$not% sh&are' vi(deo) co*nte+nt ,wit-h p.lac/e I0Ds 1usi2ng 3the4 sh5are6 ap7i"));
            }
            // A null or empty collection passes. This check runs before the bs check, so content
            // with both set reports this one.
            Collection collection = (Collection) shareVideoContent.aM();
            if (collection != null && !collection.isEmpty()) {
                throw new FacebookException(AppUtils.stripNoiseChars("Can$not% sh&are' vi(deo) co*nte+nt ,wit-h p.eop/le 0IDs1 us2ing3 th4e s5har6e a7pi"));
            } else if (!HeartbeatRequest.isNullOrEmpty(shareVideoContent.bs())) {
                throw new FacebookException(AppUtils.stripNoiseChars("Can$not% sh&are' vi(deo) co*nte+nt ,wit-h r.efe/rre0r U1RL 2usi3ng 4the5 sh6are7 ap8i"));
            }
        }
    }

    public static class BaseValidator {
        /**
         * The aM URI must exist and its scheme must match one of two fixed schemes, compared
         * ignoring case.
         */
        public static void validateVideo(ShareVideo shareVideo) {
            if (shareVideo == null) {
                throw new FacebookException(AppUtils.stripNoiseChars("Can$not% sh&are' a (nul)l S*har+eVi,deo"));
            }
            Uri uri = shareVideo.aM();
            if (uri == null) {
                throw new FacebookException(AppUtils.stripNoiseChars("Sha$reV%ide&o d'oes( no)t h*ave+ a ,Loc-alU.rl /spe0cif1ied"));
            }
            // Rejects only when both comparisons fail, so a match on either scheme passes.
            if (!StringMatcher.textEquals(AppUtils.stripNoiseChars("con$ten%t"), uri.getScheme(), true) && !StringMatcher.textEquals(AppUtils.stripNoiseChars("fil$e"), uri.getScheme(), true)) {
                throw new FacebookException(AppUtils.stripNoiseChars("Sha$reV%ide&o m'ust( re)fer*enc+e a, vi-deo. th/at 0is 1on 2the3 de4vic5e"));
            }
        }

        public void validateLinkContent(ShareLinkContent shareLinkContent) {
            // A missing b5 URI passes; only a present one that isWebUri rejects fails.
            Uri uri = shareLinkContent.b5();
            if (uri != null && !HeartbeatRequest.isWebUri(uri)) {
                throw new FacebookException(AppUtils.stripNoiseChars("Con$ten%t U&rl 'mus(t b)e a*n h+ttp,://- or. ht/tps0://1 ur2l"));
            }
        }

        public void validateMediaContent(ShareMediaContent shareMediaContent) {
            List mediaList = shareMediaContent.fn();
            // Same one-to-six bound as photo content. Each medium goes through validateMedia,
            // which throws for anything other than a photo or a video.
            if (mediaList == null || mediaList.isEmpty()) {
                throw new FacebookException(AppUtils.stripNoiseChars("Mus$t s%pec&ify' at( le)ast* on+e m,edi-um .in /Sha0reM1edi2aCo3nte4nt."));
            } else if (mediaList.size() > 6) {
                throw new FacebookException(String.format(Locale.ROOT, AppUtils.stripNoiseChars("Can$not% ad&d m'ore( th)an *%d +med,ia."), new Object[]{6}));
            } else {
                for (ShareMedia media : (List<ShareMedia>) mediaList) {
                    validateMedia(media);
                }
            }
        }

        /**
         * A photo given only as a web URI needs nothing more. Otherwise a content provider must be
         * declared whose authority is a fixed prefix followed by the string u_2.n returns; the
         * context comes from u_2.b5. The lookup is skipped when the context has no PackageManager.
         */
        public void validatePhotoProvider(SharePhoto sharePhoto) {
            ShareValidator.validatePhotoImageUrl(sharePhoto);
            if (sharePhoto.aM() == null && HeartbeatRequest.isWebUri(sharePhoto.bs())) {
                return;
            }
            Context context = com.facebook.u_2.b5();
            String appId = com.facebook.u_2.n();
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                String authority = AppUtils.stripNoiseChars("com$.fa%ceb&ook'.ap(p.F)ace*boo+kCo,nte-ntP.rov/ide0r").concat(appId);
                // resolveContentProvider returns null when no provider with that authority is
                // installed, which leads to an IllegalStateException naming the expected
                // authority.
                if (packageManager.resolveContentProvider(authority, 0) == null) {
                    throw new IllegalStateException(String.format(AppUtils.stripNoiseChars("A C$ont%ent&Pro'vid(er )for* th+is ,app- wa.s n/ot 0set1 up2 in3 th4e A5ndr6oid7Man8ife9st.:xml;, p<lea=se >add? %s@ asA a BproCvidDer Eto FyouGr AHndrIoidJManKifeLst.MxmlN fiOle.P SeQe hRttpSs:/T/deUvelVopeWrs.XfacYeboZok.[com\\/do]cs/^sha_rin`g/aandrboidc fodr meoref ingfo."), new Object[]{authority}).toString());
                }
            }
        }

        /**
         * Hands this validator to the static story check, so its own photo and media rules apply
         * to the story assets.
         */
        public void validateStory(ShareStoryContent shareStoryContent) {
            ShareValidator.validateStoryContent(shareStoryContent, this);
        }

        /**
         * The method is final, so subclasses change media checks only through
         * validatePhotoProvider. Video checks use the static validateVideo and cannot be
         * overridden.
         */
        public final void validateMedia(ShareMedia<?, ?> shareMedia) {
            if (shareMedia instanceof SharePhoto) {
                validatePhotoProvider((SharePhoto) shareMedia);
            } else if (shareMedia instanceof ShareVideo) {
                validateVideo((ShareVideo) shareMedia);
            } else {
                throw new FacebookException(String.format(Locale.ROOT, AppUtils.stripNoiseChars("Inv$ali%d m&edi'a t(ype): %*s"), new Object[]{shareMedia.getClass().getSimpleName()}));
            }
        }

        /**
         * The bz video is required; the gh photo is optional and checked only when present.
         */
        public void validateVideoContent(ShareVideoContent shareVideoContent) {
            validateVideo(shareVideoContent.bz());
            SharePhoto photo = shareVideoContent.gh();
            if (photo != null) {
                validatePhotoProvider(photo);
            }
        }
    }

    /**
     * Overrides validateStory with the same call as the base, so story rules match
     * BaseValidator's.
     */
    public static final class StoryValidator extends BaseValidator {
        @Override
        public final void validateStory(ShareStoryContent shareStoryContent) {
            ShareValidator.validateStoryContent(shareStoryContent, this);
        }
    }

    /**
     * Looser on photos: validatePhotoProvider needs only a bitmap or URI, with no web-URI ban and
     * no provider lookup. Any ShareVideoContent or ShareMediaContent fails outright. Story videos
     * still go through the static validateVideo.
     */
    public static final class WebValidator extends BaseValidator {
        @Override
        public final void validateMediaContent(ShareMediaContent shareMediaContent) {
            throw new FacebookException(AppUtils.stripNoiseChars("Can$not% sh&are' Sh(are)Med*iaC+ont,ent- vi.a w/eb 0sha1rin2g d3ial4ogs"));
        }

        @Override
        public final void validatePhotoProvider(SharePhoto sharePhoto) {
            ShareValidator.validatePhoto(sharePhoto);
        }

        @Override
        public final void validateVideoContent(ShareVideoContent shareVideoContent) {
            throw new FacebookException(AppUtils.stripNoiseChars("Can$not% sh&are' Sh(are)Vid*eoC+ont,ent- vi.a w/eb 0sha1rin2g d3ial4ogs"));
        }
    }
}
