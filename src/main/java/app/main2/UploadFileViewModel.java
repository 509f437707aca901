package app.main2;

import androidx.lifecycle.MutableLiveData;
import app.info2.AnalyticsInfo;
import app.text.AppUtils;
import app.ui2.MainThreadViewModel;
import chat.beltevik.videocall.lib_commons.model.ContentData;
import unnamed.StringBuilders;
import unnamed.FragmentedMp4Factory;

import java.io.File;
import java.util.UUID;

public final class UploadFileViewModel extends MainThreadViewModel<String> {
  public final androidx.lifecycle.MutableLiveData<Boolean> uploading = new androidx.lifecycle.MutableLiveData<>();
  public final MutableLiveData<ContentData> contentData = new MutableLiveData<>();
  public final MutableLiveData<Boolean> uploadSuccess = new MutableLiveData<>();
  /** The upload failure text, as the failure handlers post it. */
  public final MutableLiveData<String> errorMessage = new MutableLiveData<>();

  /**
   * The content sender under the name the upload step (app.main2.InviteGifts) hands an uploaded
   * file's content on by, from the IO thread: postContent posts it to contentData.
   */
  public final ContentSender sendContentData = new ContentSender();

  public final class ContentSender {
    public void postContent(ContentData data) {
      contentData.postValue(data);
    }
  }

  // Builds a unique upload path, keeping the file's extension when it has one
  public static String buildUploadPath(UploadFileViewModel viewModel, File file) {
    final String keyword = AnalyticsInfo.INSTANCE.buildAnalyticsParams().get(AppUtils.stripNoiseChars("anm"));
    // A random UUID makes every call give a new path, so repeated uploads of the same file name do
    // not collide.
    String randomId = UUID.randomUUID().toString();
    String simpleFileName = file.getName();
    int lastDot = kotlin.text.StringsKt.lastIndexOf(simpleFileName, AppUtils.stripNoiseChars("."), kotlin.text.StringsKt.getLastIndex(simpleFileName), false);
    String suffix;
    // A negative index means the name has no dot. For example, "a.jpg" gives "jpg", while "a" and
    // "a." both give an empty suffix.
    if (lastDot >= 0) {
      suffix = simpleFileName.substring(lastDot + 1);
    } else {
      suffix = AppUtils.stripNoiseChars("");
    }
    String path;
    // An empty suffix falls back to the fixed extension in the else branch, so the path always
    // ends in an extension.
    if (suffix.length() > 0) {
      StringBuilder builder = new StringBuilder();
      FragmentedMp4Factory.appendFourParts("tmp$/re%cyc&le/'1m/(cli)ent*/up+loa,d/", builder, keyword, "/fe$edb%ack&/", randomId);
      path = builder.append('.').append(suffix).toString();
    } else {
      StringBuilder builder = new StringBuilder();
      FragmentedMp4Factory.appendFourParts("tmp$/re%cyc&le/'1m/(cli)ent*/up+loa,d/", builder, keyword, "/fe$edb%ack&/", randomId);
      path = StringBuilders.appendToString(".pn$g", builder);
    }
    return path;
  }
}
