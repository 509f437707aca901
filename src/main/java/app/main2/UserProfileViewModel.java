/*
 * View model of the profile screens. It holds the avatar URL, error message, loading flag and
 * picture score result as LiveData, and keeps the updated user in the inherited liveData, exposed
 * under several getter names. updateProfile turns the chosen fields into a form and a log text and
 * launches UserInfoUpdateJob in this view model's scope. encodeMedia prepares picked media for
 * AvatarUploadJob, and other methods launch UpdateUserModelCoroutine, UserModelUpdater or
 * AnchorAlbumDelete. Errors from these jobs reach the screen through handleError or errorMessage.
 */
package app.main2;

import android.os.Build;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.UserInfo;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.Collections;
import java.util.List;

import okhttp3.FormBody;

import app.analytics.EventLogger;

import tracking.EventSender;

import app.chat.floatwindow.ImageUtils;

import app.handlers.LogMessages;

import text.StringDecoder;

import app.ui2.MainThreadViewModel;

import app.util3.AppLogger;

import upload.ChatViewUtils;

import unnamed.IntAppender;

import unnamed.StringAppender;

import scope.ViewModelScopes;

import coroutines.CoroutineLauncher;

public final class UserProfileViewModel extends MainThreadViewModel<UserInfo> {
   /**
    * Set on the main thread by AvatarSaveJob once an avatar upload succeeds.
    */
   public final androidx.lifecycle.MutableLiveData<String> avatarUrl = new androidx.lifecycle.MutableLiveData<>();
   /**
    * Error text for the screen; handleError and UserInfoUpdateJob post to it, falling back to the
    * network error string when a message is null.
    */
   public final androidx.lifecycle.MutableLiveData<String> errorMessage = new androidx.lifecycle.MutableLiveData<>();
   /**
    * True from updateProfile until UserInfoUpdateJob clears it 500 ms after the request ends;
    * starts as false.
    */
   public final androidx.lifecycle.MutableLiveData<Boolean> loading;
   /** The picture score result (ItemResult) that the anchor-info fetch posts and the profile screens read. */
   public final androidx.lifecycle.MutableLiveData<ItemResult> uploadStatus = new androidx.lifecycle.MutableLiveData<>();

   public UserProfileViewModel() {
      this.loading = new androidx.lifecycle.MutableLiveData<>(Boolean.FALSE);
   }

   /** The updated user that UserInfoUpdateJob posts (liveData), under the name the name and language screens observe. */
   public final androidx.lifecycle.MutableLiveData<UserInfo> getUserInfoChanged() {
      return liveData;
   }

   /** The same updated user (liveData), under the name the profile setup screen observes it by. */
   public final androidx.lifecycle.MutableLiveData<UserInfo> getUserInfo() {
      return liveData;
   }

   /** The same updated user (liveData), under the name the interests screen observes its save by. */
   public final androidx.lifecycle.MutableLiveData<UserInfo> getUserInfoData() {
      return liveData;
   }

   /**
    * Returns what ImageUtils.encodeImageToBase64 gives for a path chosen from the media. It
    * returns null when media is null, or when the media fails both size checks; in that case it
    * also posts the file-size error through handleError.
    */
   public static final String encodeMedia(UserProfileViewModel viewModel, LocalMedia media) {
      String encoded = null;
      if(media != null) {
         // media must stay below 2 MB
         if(media.ha() < 2097152L) {
            String path;
            // In this branch the path comes from a7() when kt() is true. Otherwise it comes from
            // b5() on Android 10 (API 29) and above, with fA() when that is null, or from e8()
            // below it.
            if(media.kt()) {
               path = media.a7();
            } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
               path = media.b5();
               if(path == null) {
                  path = media.fA();
               }
            } else {
               path = media.e8();
            }

            encoded = ImageUtils.encodeImageToBase64(path);
         } else {
            if(media.j1()) {
               // Second chance for media failing the first check: when j1() is true, the file at
               // aM() is encoded if it is a regular file under 2097152 bytes. Otherwise the size
               // error is posted and null returned.
               File file = new File(media.aM());
               if(file.isFile() && file.length() < 2097152L) {
                  return ImageUtils.encodeImageToBase64(media.aM());
               }
            }

            viewModel.handleError(ChatViewUtils.getString2(R.string.file_size_too_large));
         }
      }

      return encoded;
   }

   // bits set in mask mark arguments that fall back to null
   public static void updateProfile(UserProfileViewModel viewModel, String nickname, String birthday, String gender, String interests, String systemLanguage, String intro, String profession, String education, String language, Integer infoComplete, int mask) {
      // Example: mask 3 (1 + 2) drops nickname and birthday whatever was passed; bits 8 and 128
      // are not checked, so they change nothing.
      if((mask & 1) != 0) {
         nickname = null;
      }

      if((mask & 2) != 0) {
         birthday = null;
      }

      if((mask & 4) != 0) {
         gender = null;
      }

      if((mask & 16) != 0) {
         interests = null;
      }

      if((mask & 32) != 0) {
         systemLanguage = null;
      }

      if((mask & 64) != 0) {
         intro = null;
      }

      if((mask & 256) != 0) {
         profession = null;
      }

      if((mask & 512) != 0) {
         education = null;
      }

      if((mask & 1024) != 0) {
         language = null;
      }

      if((mask & 2048) != 0) {
         infoComplete = null;
      }

      // setValue needs the main thread, so this method must be called from it. The flag is set
      // before launching, so it is already true by the time the job can clear it.
      viewModel.loading.setValue(Boolean.TRUE);
      FormBody.Builder formBuilder = new FormBody.Builder();
      StringBuilder logBuilder = new StringBuilder();
      // Only null fields are skipped; an empty string is still sent. Each sent field also adds its
      // key and value to logBuilder, which UserInfoUpdateJob passes on to trackUpdateEvent.
      if(nickname != null) {
         formBuilder.add(StringDecoder.stripNoiseChars("nic$kna%me"), nickname);
         logBuilder.append(StringDecoder.stripNoiseChars("nic$kna%me:"));
         StringAppender.appendTwoStrings(logBuilder, nickname, ",");
      }

      if(birthday != null) {
         formBuilder.add(StringDecoder.stripNoiseChars("bir$thd%ay"), birthday);
         logBuilder.append(StringDecoder.stripNoiseChars("bir$thd%ay:"));
         StringAppender.appendTwoStrings(logBuilder, birthday, ",");
      }

      if(gender != null) {
         formBuilder.add(StringDecoder.stripNoiseChars("gen$der"), gender);
         logBuilder.append(StringDecoder.stripNoiseChars("gen$der%:"));
         StringAppender.appendTwoStrings(logBuilder, gender, ",");
      }

      if(interests != null) {
         formBuilder.add(StringDecoder.stripNoiseChars("int$ere%sts"), interests);
         logBuilder.append(StringDecoder.stripNoiseChars("int$ere%sts&:"));
         StringAppender.appendTwoStrings(logBuilder, interests, ",");
      }

      if(systemLanguage != null) {
         formBuilder.add(StringDecoder.stripNoiseChars("sys$_la%ngu&age"), systemLanguage);
         logBuilder.append(StringDecoder.stripNoiseChars("sys$_la%ngu&age\':"));
         StringAppender.appendTwoStrings(logBuilder, systemLanguage, ",");
      }

      if(intro != null) {
         formBuilder.add(StringDecoder.stripNoiseChars("int$ro"), intro);
         logBuilder.append(StringDecoder.stripNoiseChars("int$ro:"));
         StringAppender.appendTwoStrings(logBuilder, intro, ",");
      }

      if(profession != null) {
         formBuilder.add(StringDecoder.stripNoiseChars("pro$fes%sio&n"), profession);
         logBuilder.append(StringDecoder.stripNoiseChars("pro$fes%sio&n:"));
         StringAppender.appendTwoStrings(logBuilder, profession, ",");
      }

      if(education != null) {
         formBuilder.add(StringDecoder.stripNoiseChars("edu$cat%ion"), education);
         logBuilder.append(StringDecoder.stripNoiseChars("edu$cat%ion&:"));
         StringAppender.appendTwoStrings(logBuilder, education, ",");
      }

      if(language != null) {
         formBuilder.add(StringDecoder.stripNoiseChars("lan$gua%ge"), language);
         logBuilder.append(StringDecoder.stripNoiseChars("lan$gua%ge:"));
         StringAppender.appendTwoStrings(logBuilder, language, ",");
      }

      if(infoComplete != null) {
         // infoComplete is sent as its decimal text; for example, 1 becomes the form value "1".
         int completeValue = infoComplete.intValue();
         formBuilder.add(StringDecoder.stripNoiseChars("is_$inf%o_c&omp\'let(e"), String.valueOf(completeValue));
         logBuilder.append(StringDecoder.stripNoiseChars("is_$inf%o_c&omp\'let(e:"));
         IntAppender.appendIntAndText(logBuilder, completeValue, ",");
      }

      // The save event is sent before the request starts, so it counts attempts whatever their
      // outcome.
      EventSender.INSTANCE.send(new EventLogger(StringDecoder.stripNoiseChars("inf$o_s%ave")), false, 3);
      // The job receives the builder itself and builds the form when it runs; with no field set,
      // the form is empty but is still sent.
      CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), null, null, new UserInfoUpdateJob(formBuilder, viewModel, logBuilder, null), 3);
   }

   /**
    * Called by the avatar step right before its profile update. GUESS: no file shows a session the
    * update needs readied (updateProfile builds its form and launches in this view model's scope
    * itself), so there is nothing to ready.
    */
   public final void warmUpSession() {
   }

   /**
    * Launches UpdateUserModelCoroutine in this view model's scope with text, a fixed second
    * string, this view model and extra.
    */
   public static void launchRequest(UserProfileViewModel viewModel, String text, String extra) {
      String empty = StringDecoder.stripNoiseChars("");
      CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), null, null, new UpdateUserModelCoroutine(text, empty, viewModel, extra, null), 3);
   }

   /** {@link #launchRequest} for an uploaded album picture: checks its score and posts the ItemResult (url, item id, score) on uploadStatus; the anchor album dialog calls it by this name. */
   public final void startUploadAnchorItem(String url, String itemId) {
      launchRequest(this, url, itemId);
   }

   /** The anchor album dialog's delete of one album item, under the name it calls it by: hands on to AnchorAlbumDelete.deleteAlbumItem. */
   public final void startAnchorAlbum(String itemId) {
      AnchorAlbumDelete.deleteAlbumItem(this, itemId);
   }

   /**
    * Sends one analytics event with the status as text, the message and the field log text;
    * UserInfoUpdateJob passes -1 as the status for exceptions.
    */
   public static final void trackUpdateEvent(UserProfileViewModel viewModel, Integer status, String message, String updateInfo) {
      EventLogger event = new EventLogger(StringDecoder.stripNoiseChars("inf$o_b%ase&_co\'nfi(rm_)cli*ck_+res"));
      String statusKey = StringDecoder.stripNoiseChars("sta$tus");
      String statusText = status.toString();
      LogMessages.putParams(event, statusKey, statusText == null ? StringDecoder.stripNoiseChars("0") : statusText, "msg", message);
      event.putParam(StringDecoder.stripNoiseChars("upd$ate%_in&fo"), updateInfo);
      EventSender.INSTANCE.send(event, false, 3);
   }

   /**
    * Posts the message, or the network error string when it is null, to errorMessage and logs the
    * raw message. Because it uses postValue, jobs can call it from any thread.
    */
   public final void handleError(String message) {
      this.errorMessage.postValue(message == null ? ChatViewUtils.getString2(R.string.network_err) : message);
      AppLogger.instance.e(StringDecoder.stripNoiseChars("Upd$ate%Use&rMo\'del"), StringDecoder.stripNoiseChars("err$or %msg& = ") + message);
   }

   /**
    * Wraps the single path in an immutable one-element list and launches UserModelUpdater with it
    * in this view model's scope.
    */
   public final void uploadFileList(String path) {
      List list = Collections.singletonList(path);
      CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), null, null, new UserModelUpdater(list, this, null), 3);
   }
}
