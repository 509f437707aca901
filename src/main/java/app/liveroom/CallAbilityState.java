/*
 * Holds whether the user can take calls. The constructor stores a value derived from the current
 * user's profile under a fixed key. setCallAbility writes a new value both to that store entry and
 * to callAbilityFlow, which observers collect.
 */
package app.liveroom;

import chat.beltevik.videocall.lib_commons.model.UserProperties;

import app.account3.AccountRepository;
import app.diagnostics.MmkvStore;
import app.text.StringDecoder;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CallAbilityState {
    public final MutableStateFlow<Boolean> callAbilityFlow;

    public CallAbilityState() {
        MmkvStore store = MmkvStore.INSTANCE;
        String str = StringDecoder.stripNoiseChars("key$_ca%ll_&abi'lit(y");
        AccountRepository.INSTANCE.getClass();
        UserProperties properties = AccountRepository.getCurrentUserInfo();
        // This is true when there is no current user or the user is not a party anchor. Only a
        // non-null anchor profile gives false.
        boolean callAbility = !(properties != null && properties.isPartyAnchor());
        store.getClass();
        MmkvStore.putBoolean2(str, callAbility);
        MutableStateFlow<Boolean> flow = StateFlowKt.MutableStateFlow(true);
        this.callAbilityFlow = flow;
    }

    public final void setCallAbility(boolean callAbility) {
        MmkvStore store = MmkvStore.INSTANCE;
        String str = StringDecoder.stripNoiseChars("key$_ca%ll_&abi'lit(y");
        store.getClass();
        MmkvStore.putBoolean2(str, callAbility);
        this.callAbilityFlow.setValue(callAbility);
    }
}
