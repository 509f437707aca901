package app.analytics4;

import app.diagnostics.MmkvStore;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class DnsProviderEntry {
    public final String key;
    public final MutableStateFlow<Boolean> mutableVisible;
    public final StateFlow<Boolean> visibleFlow;

    public DnsProviderEntry(String key) {
        this.key = key;
        // The entry starts visible unless its stored flag is already true.
        this.mutableVisible = StateFlowKt.MutableStateFlow(Boolean.valueOf(!readFlag()));
        this.visibleFlow = FlowKt.asStateFlow(mutableVisible);
    }


    public final boolean readFlag() {
        String str = key;
        Boolean boolFalse = Boolean.FALSE;
        // A key that has never been written falls back to FALSE, which means "not hidden".
        return MmkvStore.getBoolean2(str, boolFalse);
    }

    /**
     * The true flag is stored before the flow is updated, so a later readFlag agrees with the
     * flow. Nothing here turns an entry visible again.
     */
    public final void hide() {
        String str = key;
        Boolean boolTrue = Boolean.TRUE;
        MmkvStore.putBoolean2(str, boolTrue);
        this.mutableVisible.setValue(false);
    }

    /** The stored flag under the names the room menus read it by: true once the entry was tapped. */
    public final boolean isClicked() {
        return readFlag();
    }

    public final boolean isEnabled() {
        return readFlag();
    }

    public final boolean isViewed() {
        return readFlag();
    }

    /** hide() under the name the room's tool presenters mark the entry opened by (background, bottom message). */
    public final void show() {
        hide();
    }

    /** hide() under the name the more-tools dialog calls. */
    public final void disable() {
        hide();
    }

    /** The visibility flow under the name the tool panel collects. */
    public final StateFlow<Boolean> getFlow() {
        return visibleFlow;
    }

    /** The stored-flag flow under the name the call room's more-button holder combines. */
    public final MutableStateFlow<Boolean> getMutableBooleanFlow() {
        return mutableVisible;
    }
}
