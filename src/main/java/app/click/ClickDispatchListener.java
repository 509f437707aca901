/*
 * Routes callbacks from list adapters, pull-to-refresh, a media picker, a camera registry, a FLAC
 * seeker and a message transformer through one class that holds an untyped target and an integer
 * kind. Each callback method casts target to the type it expects, so the target given to the
 * constructor must match the callback the instance is registered for, or the first call fails with
 * ClassCastException. Only onItemClick and onItemChildClick read kind. In onItemClick, kind 0
 * handles an album tile and every other value handles a language row. In onItemChildClick, kind 4
 * handles the follow list and every other value handles a quick-text list.
 */
package app.click;

import app.ui4.ActionClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.analytics.EventLogger;
import app.call.preview.UserInfoVideoActivity;
import callback.ResultCallback;
import camera.CameraRegistry;
import kotlin.Lazy;
import common.Result2;
import kotlin.Unit;
import app.lorrirel.CallChatBase;
import coroutines.CoroutineLauncher;
import app.events3.BackfillJob;
import app.events3.EventRequest;
import app.files.FileUtils;
import app.profile3.FollowActionCoroutine;
import app.profile3.FollowFragment;
import app.tracker.job.JobData;
import app.json3.JsonObjectWrapper;
import app.chat.media.ChatImageDialogs;
import app.mode.AppMode;
import picker.ResultListener;
import app.profile.ProfileLauncher;
import app.analytics6.TrackingFilter;
import app.galvivia.FollowRelation;
import app.abtest.FollowRepository;
import app.animation.AppUtil;
import rotation.OrientationHelper;
import scanner.MediaScanner;
import text.AppUtils;
import tracking.EventTracker;
import app.ui.BigAvatarAdapter;
import app.ui.LanguageAdapter2;
import app.ui.UserAlbumAdapter;
import upload.ChatViewUtils;
import app.util3.AppLogger;
import app.util3.ClickUtils;
import app.util3.ToastUtils;
import app.main2.FollowViewModel;
import app.call.ui.ImageWallFragment2;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.internal.activity.me.MyLanguageActivity;
import chat.beltevik.videocall.lib_commons.model.ContentAttach;
import chat.beltevik.videocall.lib_commons.model.ContentData;
import chat.beltevik.videocall.lib_commons.model.FollowInfo;

import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nimlib.util.f;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.session.j;

import java.io.Closeable;
import java.util.ArrayList;

/**
 * Both fields are final and set once in the constructor, so an instance dispatches the same way
 * for its whole lifetime.
 */
public final class ClickDispatchListener implements BaseQuickAdapter.OnItemClickListener, CallbackToFutureAdapter.Resolver, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener, com.google.android.exoplayer2.extractor.TimestampConverter, ResultCallback, f.a {
    /**
     * Selector for the two adapter click callbacks: 0 picks the album branch of onItemClick, 4
     * picks the follow branch of onItemChildClick, and any other value falls into the default
     * branch of whichever method runs.
     */
    public final int kind;
    /**
     * Receiver of every callback; its runtime type must be the one the invoked method casts to.
     */
    public final Object target;

    /**
     * Arguments come target first, kind second, which is the reverse of the field order.
     */
    public ClickDispatchListener(Object _target, int _kind) {
        this.kind = _kind;
        this.target = _target;
    }

    /**
     * Handles a tap on a row of a BaseQuickAdapter list, where position indexes that adapter's
     * items.
     */
    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        int kind = this.kind;
        boolean z = false;
        Object obj = this.target;
        switch (kind) {
            case 0:
                UserInfoVideoActivity userInfoVideoActivity = (UserInfoVideoActivity) obj;
                int i = UserInfoVideoActivity.placeholder;
                // A null album entry, or one without an attachment list, ends the click with no
                // change to selection or pager.
                ContentData contentData = userInfoVideoActivity.getAlbumAdapter().items.get(position);
                if (contentData != null) {
                    ArrayList<ContentAttach> attachment = contentData.getAttachment();
                    if (attachment != null) {
                        // An empty attachment list or a null first entry ends the click without
                        // touching the selection.
                        if (attachment.isEmpty() || attachment.get(0) == null) {
                            return;
                        }
                        UserAlbumAdapter albumAdapter = userInfoVideoActivity.getAlbumAdapter();
                        // Marks the tapped tile as selected and redraws the whole list, so the
                        // previous highlight is cleared as well.
                        albumAdapter.selectedPosition = position;
                        albumAdapter.notifyDataSetChanged();
                        // The banner pager moves only when it has a page at this position; with 3
                        // banner items, a tap on album position 3 updates the highlight but leaves
                        // the pager where it is.
                        if (position < ((BigAvatarAdapter) userInfoVideoActivity.bannerAdapterLazy.getValue()).items.size()) {
                            ViewPager2 viewPager2 = userInfoVideoActivity.bigAvatarPager;
                            if (viewPager2 == null) {
                                viewPager2 = null;
                            }
                            viewPager2.setCurrentItem(position);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                MyLanguageActivity myLanguageActivity = (MyLanguageActivity) obj;
                // The tapped index is recorded before any bounds check, so it is stored even when
                // position is past the end of the adapter.
                myLanguageActivity.clickedIndex = position;
                LanguageAdapter2 adapter2 = myLanguageActivity.getAdapter();
                // This is the bounds check: with 5 languages, positions 0 to 4 update
                // selectedCode, and an empty list (size - 1 = -1) updates nothing.
                if (position <= adapter2.items.size() - 1) {
                    adapter2.selectedCode = adapter2.items.get(position).value;
                    adapter2.notifyDataSetChanged();
                }
                TextView textView = myLanguageActivity.getBinding().actionText;
                if (textView != null) {
                    // The action text shows one theme colour while the tapped row differs from
                    // selectedIndex, and the other colour when the user taps selectedIndex again.
                    textView.setTextColor(myLanguageActivity.selectedIndex != position ? ChatViewUtils.resolveThemeColor(R.color.color_ff4760) : ChatViewUtils.resolveThemeColor(R.color.color_838388));
                }
                TextView textView2 = myLanguageActivity.getBinding().actionText;
                if (textView2 != null) {
                    // The action is enabled only when the tapped row differs from selectedIndex; z
                    // starts false, so tapping selectedIndex again disables it without an else
                    // branch.
                    if (myLanguageActivity.selectedIndex != position) {
                        z = true;
                    }
                    textView2.setEnabled(z);
                    return;
                }
                return;
        }
    }

    /**
     * On a pull-to-refresh, logs an event with the photo source's enum name as a parameter, then
     * calls requestPage(true). The page index is reset to 0 only when AppMode reports interview
     * mode; otherwise pageIndex keeps its current value.
     */
    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        ImageWallFragment2 imageWallFragment2 = (ImageWallFragment2) this.target;
        int i = ImageWallFragment2.ZERO_VALUE;
        EventLogger m = new EventLogger(AppUtils.stripNoiseChars("pic$_wa%ll_&pul'l_f(res)h"));
        m.putParam(AppUtils.stripNoiseChars("fro$m"), imageWallFragment2.photoSource.name());
        EventTracker.Companion.record(m, false, 3);
        if (AppMode.isInterviewMode()) {
            imageWallFragment2.pageIndex = 0;
        }
        imageWallFragment2.requestPage(true);
    }

    /**
     * Receives a Uri result for the picture selector. A null Uri takes the cancel path at the end,
     * which notifies the global listener's onCancel, if one is set, and then calls vU.
     */
    @Override // callback.ResultCallback
    public final void onResult(Object obj) {
        int i;
        PictureSelectorActivity pictureSelectorActivity = (PictureSelectorActivity) this.target;
        Uri uri = (Uri) obj;
        int i2 = PictureSelectorActivity.DQ;
        if (uri != null) {
            pictureSelectorActivity.getClass();
            AppLogger.instance.debug(AppUtils.stripNoiseChars("xhs$-lo%g"), uri.toString());
            // With chooseMode 0, the MIME type decides whether the Uri counts as a video (i = 1);
            // any other chooseMode leaves i at 0 without looking at the type.
            if (pictureSelectorActivity.n.chooseMode == 0) {
                ContentResolver contentResolver = pictureSelectorActivity.getContentResolver();
                String scheme = uri.getScheme();
                String mimeType;
                if (scheme != null) {
                    // hashCode is compared first as a cheap filter and equals confirms the match.
                    // One scheme is resolved by FileUtils; the other asks the ContentResolver and
                    // falls back to FileUtils when it returns null. A null or unmatched scheme
                    // goes straight to FileUtils.
                    int hashCode = scheme.hashCode();
                    if (hashCode == 3143036 && scheme.equals(AppUtils.stripNoiseChars("fil$e"))) {
                        mimeType = FileUtils.getMimeType(uri);
                    } else if (hashCode == 951530617 && scheme.equals(AppUtils.stripNoiseChars("con$ten%t"))) {
                        mimeType = contentResolver.getType(uri);
                        if (mimeType == null) {
                            mimeType = FileUtils.getMimeType(uri);
                        }
                    } else {
                        mimeType = FileUtils.getMimeType(uri);
                    }
                } else {
                    mimeType = FileUtils.getMimeType(uri);
                }
                i = mimeType.startsWith(AppUtils.stripNoiseChars("vid$eo/")) ? 1 : 0;
            } else {
                i = 0;
            }
            int i3 = pictureSelectorActivity.n.chooseMode;
            ArrayList<LocalMedia> arrayList = pictureSelectorActivity.Fr;
            // Still images (chooseMode other than 2 and no video MIME type) are looked up through
            // queryLocalMedia, adjusted for orientation, appended to Fr and handed to the media
            // scanner. If the lookup returns null, the result is dropped silently. chooseMode 2 or
            // a video Uri goes on to the column query below.
            if (i3 != 2 && i == 0) {
                LocalMedia queryLocalMedia = ChatImageDialogs.queryLocalMedia(pictureSelectorActivity, uri);
                if (queryLocalMedia != null) {
                    PictureSelectionConfig pictureSelectionConfig = pictureSelectorActivity.n;
                    OrientationHelper.applyOrientation(pictureSelectorActivity, queryLocalMedia, pictureSelectionConfig.isAndroidQChangeWH, pictureSelectionConfig.isAndroidQChangeVideoWH, null);
                    arrayList.add(queryLocalMedia);
                    MediaScanner.scan(pictureSelectorActivity, uri.toString(), queryLocalMedia.fn());
                    return;
                }
                return;
            }
            Object grantResult;
            try {
                // Grants read permission (flag 1 is FLAG_GRANT_READ_URI_PERMISSION) to the app's
                // own package. A failure is wrapped in Result2.Failure and only logged, so the
                // query below still runs.
                pictureSelectorActivity.grantUriPermission(pictureSelectorActivity.getPackageName(), uri, 1);
                grantResult = Unit.INSTANCE;
            } catch (Throwable th) {
                grantResult = new Result2.Failure(th);
            }
            if (Result2.exceptionOrNull(grantResult) != null) {
                AppLogger.instance.error(AppUtils.stripNoiseChars("Kot$lin%Hel&per"), AppUtils.stripNoiseChars("get$Vid%eoI&nfo' pe(rmi)ssi*on +err,or"));
            }
            // Projection of six columns. The loop reads each one by name with
            // getColumnIndexOrThrow, so a provider that lacks any of them makes that row fail and
            // be skipped.
            String[] strArr = {AppUtils.stripNoiseChars("_da$ta"), AppUtils.stripNoiseChars("mim$e_t%ype"), AppUtils.stripNoiseChars("dur$ati%on"), AppUtils.stripNoiseChars("_si$ze"), AppUtils.stripNoiseChars("wid$th"), AppUtils.stripNoiseChars("hei$ght")};
            LocalMedia localMedia = new LocalMedia();
            // Records whether a row was read; the media is used only when this ends true.
            boolean z = false;
            try {
                Cursor cursor = pictureSelectorActivity.getContentResolver().query(uri, strArr, null, null, null);
                if (cursor != null) {
                    Closeable closeable = cursor;
                    Throwable failure = null;
                    try {
                        // The first row that can be read fills the media; unreadable rows are logged and skipped
                        while (cursor.moveToNext()) {
                            try {
                                String string = cursor.getString(cursor.getColumnIndexOrThrow(AppUtils.stripNoiseChars("_da$ta")));
                                String string2 = cursor.getString(cursor.getColumnIndexOrThrow(AppUtils.stripNoiseChars("mim$e_t%ype")));
                                long duration = cursor.getLong(cursor.getColumnIndexOrThrow(AppUtils.stripNoiseChars("dur$ati%on")));
                                long size = cursor.getLong(cursor.getColumnIndexOrThrow(AppUtils.stripNoiseChars("_si$ze")));
                                int width = cursor.getInt(cursor.getColumnIndexOrThrow(AppUtils.stripNoiseChars("wid$th")));
                                int height = cursor.getInt(cursor.getColumnIndexOrThrow(AppUtils.stripNoiseChars("hei$ght")));
                                localMedia.rI(uri.toString());
                                localMedia.sa(string);
                                localMedia.py(string2);
                                localMedia.m4(duration);
                                localMedia.tK(size);
                                localMedia.setWidth(width);
                                localMedia.setHeight(height);
                                z = true;
                                break;
                            } catch (Exception e) {
                                AppLogger.instance.error(AppUtils.stripNoiseChars("xhs$-lo%g"), e.toString());
                            }
                        }
                    } catch (Throwable th) {
                        failure = th;
                        throw th;
                    } finally {
                        // The saved failure lets closeWithSuppressed close the cursor whether or
                        // not the loop threw.
                        AppUtil.closeWithSuppressed(closeable, failure);
                    }
                }
            } catch (Exception e) {
                // A failed query or close lands here and forces z to false, so media already read
                // before a failure in close is discarded.
                AppLogger.instance.error(AppUtils.stripNoiseChars("xhs$-lo%g"), e.toString());
                z = false;
            }
            // A successful read appends the media to Fr and also passes it to z6 as a one-item
            // list.
            if (z) {
                arrayList.add(localMedia);
                ArrayList<LocalMedia> arrayList2 = new ArrayList<>();
                arrayList2.add(localMedia);
                pictureSelectorActivity.z6(arrayList2);
            }
        } else {
            pictureSelectorActivity.getClass();
            ResultListener listener = PictureSelectionConfig.listener;
            if (listener != null) {
                listener.onCancel();
            }
            pictureSelectorActivity.vU();
        }
    }

    /**
     * Stores the completer in releaseCompleter while holding the registry's lock, replacing any
     * earlier one; the returned string only labels the future in its debug output.
     */
    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        CameraRegistry cameraRepository = (CameraRegistry) this.target;
        synchronized (cameraRepository.lock) {
            cameraRepository.releaseCompleter = completer;
        }
        return "CameraRepository-deinit";
    }

    @Override // adapter.BaseQuickAdapter.OnItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter adapter, View clickedView, int position) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 4:
                FollowFragment followFragment = (FollowFragment) obj;
                BaseQuickAdapter baseQuickAdapter = followFragment.adapter;
                if (baseQuickAdapter == null) {
                    baseQuickAdapter = null;
                }
                FollowInfo followInfo = (FollowInfo) baseQuickAdapter.getItem(position);
                // The tapped view is briefly disabled before any check, so repeated taps are
                // throttled even on deleted or missing items.
                ClickUtils.disableClickBriefly(clickedView);
                // A deleted account only shows a toast, whichever child view was tapped.
                if (followInfo != null && followInfo.isDeleted()) {
                    Lazy lazyValue = ToastUtils.mainLooperLazy;
                    ToastUtils.showLongText(followFragment.getString(R.string.delete_account_toast));
                    return;
                } else if (followInfo == null) {
                    return;
                } else {
                    // Dispatches on the tapped view id: the remove button, the row content or the
                    // chat icon. Any other id does nothing.
                    int id = clickedView.getId();
                    if (id != R.id.btn_remove_follow) {
                        if (id != R.id.cl_content) {
                            if (id != R.id.iv_chat) {
                                return;
                            }
                            FragmentActivity activity = followFragment.getActivity();
                            if (activity != null) {
                                // Runs the chat action as a coroutine in the fragment's lifecycle
                                // scope, so it is cancelled with that lifecycle; it is skipped
                                // when the fragment has no activity.
                                CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(followFragment.getLifecycle()), null, null, new FollowActionCoroutine(followFragment, activity, followInfo, null), 3);
                                return;
                            }
                            return;
                        }
                        FragmentActivity activity2 = followFragment.getActivity();
                        if (activity2 != null) {
                            FollowRelation requestRelation = followFragment.getRequestRelation();
                            // Calls ProfileLauncher.openPurchase with the item's uid and the
                            // fragment's request relation, then logs a click event for the current
                            // relation.
                            ProfileLauncher.openPurchase(activity2, followInfo.getUid(), requestRelation, null, null, null, 56);
                            FollowRelation followRelation = followFragment.relation;
                            if (followRelation == null) {
                                followRelation = null;
                            }
                            String stripNoiseChars = null;
                            // Only the Following and Follower relations map to an event name; any
                            // other relation leaves it null and nothing is logged.
                            switch (followRelation) {
                                case Following:
                                    stripNoiseChars = AppUtils.stripNoiseChars("lik$e_a%vat&ar_'cli(ck");
                                    break;
                                case Follower:
                                    stripNoiseChars = AppUtils.stripNoiseChars("lik$e_m%e_a&vat'ar_(cli)ck");
                                    break;
                                default:
                                    break;
                            }
                            if (stripNoiseChars != null) {
                                String uid = followInfo.getUid();
                                EventLogger m = new EventLogger(stripNoiseChars);
                                m.putParam(AppUtils.stripNoiseChars("tar$get%_ui&d"), uid);
                                EventTracker.Companion.record(m, false, 3);
                                return;
                            }
                            return;
                        }
                        return;
                    } else {
                        // Shows the loading dialog, when there is one, before the removal request
                        // is made.
                        Dialog dialog = (Dialog) followFragment.getLoadingDialog();
                        if (dialog != null) {
                            dialog.show();
                        }
                        FollowViewModel followViewModel = followFragment.viewModel;
                        if (followViewModel == null) {
                            followViewModel = null;
                        }
                        followViewModel.getClass();
                        String uid2 = followInfo.getUid();
                        // Removal goes through the FollowRepository singleton with the uid; a null
                        // uid makes no request.
                        if (uid2 != null) {
                            FollowRepository followRepository = FollowRepository.instance;
                            followRepository.getClass();
                            FollowRepository.removeFollow(uid2);
                            return;
                        }
                        return;
                    }
                }
            default:
                CallChatBase callChatBase = (CallChatBase) obj;
                ClickUtils.disableClickBriefly(clickedView);
                // Each item in this adapter is the text to send; the view was disabled briefly
                // first so a quick double tap does not send twice.
                callChatBase.sendTextMessage((String) adapter.getItem(position), false);
                return;
        }
    }

    /**
     * Parses a stored JSON payload, rebuilds its request, binds it to the job's context and event
     * queue, and returns the request's storage as a string. A request rejected by isEligible is
     * logged and yields null.
     */
    public final String removePayload(String str) {
        ActionClickListener actionClickListener = (ActionClickListener) this.target;
        EventRequest originalArgsRequest = EventRequest.getOriginalArgsRequest(JsonObjectWrapper.parse(str, true));
        // Two casts are chained: target must be an ActionClickListener, and that listener's own
        // target must be JobData.
        JobData jobData = (JobData) actionClickListener.target;
        String tag = BackfillJob.TAG;
        Context context = jobData.environment.context;
        TrackingFilter eventQueue = jobData.eventQueue;
        // The request is attached to the job's context and queue first, then checked for
        // eligibility against that same queue.
        originalArgsRequest.attach(context, eventQueue);
        Context context2 = jobData.environment.context;
        boolean isEligible = originalArgsRequest.isEligible(eventQueue);
        if (!isEligible) {
            String message = AppUtils.stripNoiseChars("Rem$ovi%ng &pay'loa(d t)hat* is+ no, lo-nge.r a/llo0wed");
            BackfillJob.LOGGER.log(message);
            originalArgsRequest = null;
        }
        if (originalArgsRequest != null) {
            return originalArgsRequest.getStorage().toString();
        }
        return null;
    }

    /**
     * Serves ExoPlayer's binary-search seeking by turning a time in microseconds into a FLAC
     * sample number from the stream metadata.
     */
    @Override // com.google.android.exoplayer2.extractor.BinarySearchSeeker.SeekTimestampConverter
    public final long timeUsToTargetTime(long j) {
        return ((FlacStreamMetadata) this.target).getSampleNumber(j);
    }

    /**
     * Casts target to String and the input to IMMessage, and returns whatever j.b5 gives for them.
     */
    @Override // com.netease.nimlib.p.f.a
    public final Object transform(Object obj) {
        return j.b5((String) this.target, (IMMessage) obj);
    }
}
