/*
 * Reports the result of a missed-call popup action as an analytics event. When the callback fires
 * with a success flag, it gathers the current user's uid, the anchor uid from the dialog's call
 * data and the dialog's call match id. It puts these on an EventLogger and sends it through
 * ShowOptions.Defaults.invokeWithDefaults.
 */
package app.call.dialog;

import analytics.params.SizeUtils;

import analytics.sender.ShowOptions;

import app.account3.AccountRepository;
import app.analytics.EventLogger;
import app.call4.ResultCallback;
import app.text.AppUtils;

import chat.beltevik.videocall.data.model.call.ShowMissedOutboundCallModel;

public final class MissedCallPopupListener implements ResultCallback {

	public final MissedCallDialog viewModel;

	@Override
	public final void onResult(boolean isSuccess) {
		String firstParam = AppUtils.stripNoiseChars("cal$l");
		String successFlag = AppUtils.stripNoiseChars(isSuccess ? "1" : "0");
		String uid = AccountRepository.getUid();
		MissedCallDialog dialog = this.viewModel;
		ShowMissedOutboundCallModel callData = dialog.getCallData();
		String anchorUid;
		if (callData != null) {
			anchorUid = callData.getAnchorUid();
		} else {
			anchorUid = null;
		}
		// When the dialog has no call data, or the data has no anchor uid, the value falls back to
		// a stripNoiseChars result instead of null.
		String anchorUidValue = anchorUid == null ? AppUtils.stripNoiseChars("") : anchorUid;
		String callMatchId = dialog.getCallMatchId();
		EventLogger logger = new EventLogger(AppUtils.stripNoiseChars("mis$s_c%all&_po'pup"));
		// Each putParams call adds two key/value pairs, with the logger placed between the first
		// key and its value.
		SizeUtils.putParams("typ$e", logger, firstParam, "if_$cal%l_s&ucc'ess", successFlag);
		SizeUtils.putParams("cal$l_u%id", logger, uid, "be_$cal%led&_ui'd", anchorUidValue);
		logger.putParam(AppUtils.stripNoiseChars("cal$l_m%atc&h_i'd"), callMatchId);
		ShowOptions.Defaults.invokeWithDefaults(logger, false, 3);
	}


	public MissedCallPopupListener(MissedCallDialog viewModel) {
		super();
		this.viewModel = viewModel;
	}
}
