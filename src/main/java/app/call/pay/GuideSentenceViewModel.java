/*
 * Main-thread view model whose live data carries GuideSentenceInfo, filled by
 * GuideSentenceCoroutine.
 */
package app.call.pay;

import app.ui2.MainThreadViewModel;

import chat.streammet.videocall.lib_commons.model.chat.GuideSentenceInfo;

public final class GuideSentenceViewModel extends MainThreadViewModel<GuideSentenceInfo> {
}
