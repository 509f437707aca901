/*
 * A full-width dialog anchored to the bottom of the screen that draws an audit screen with
 * Compose, fed by the view model's UI state, and sends user input back to it. Setup records an
 * analytics event and sets a dismiss callback that launches a delayed refresh task. Two coroutines
 * on the lifecycle scope listen for events. One closes the dialog when the view model emits a
 * dismiss event, and the other passes picked media to the view model. The Compose callbacks are
 * small wrapper objects around dismiss, the picker's media selection and the view model's action
 * handler.
 */
package app.dismiss

import analytics.AnalyticsEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import app.concurrency.CoroutineScopes
import app.ui2.BaseDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.result.FlowSource
import app.result.Result2
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import analytics.params.FormatHelper.putParams
import admin.audit.DelayedRefreshTask
import text.AppUtils
import tracking.EventTracker

class ReviewDialogFragment : BaseDialogFragment() {
    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * and is cleared when the fragment goes away.
     */
    private val viewModel: LiveAuditViewModel by viewModels()
    /**
     * Koin resolves this lazily on first access and passes this fragment as the definition's
     * parameter.
     */
    private val mediaPickerModel: FlowSource by inject { parametersOf(this) }

    override fun getHeight(): Int = android.view.ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getGravity(): Int = android.view.Gravity.BOTTOM

    override fun getWidth(): Int = android.view.ViewGroup.LayoutParams.MATCH_PARENT

    override fun onSetup() {
        val paramValue = AppUtils.decode("sho\$w")
        val otherParamValue = AppUtils.decode("")
        val event = AnalyticsEvent(AppUtils.decode("rev\$iew%_pa&ge"))
        putParams("typ\$e", event, paramValue, "vio\$lat%ion&_re'aso(n", otherParamValue)
        EventTracker.track(event, false, 3)
        // The refresh runs on CoroutineScopes.appScope rather than the fragment's lifecycle scope,
        // so a dismissed fragment's destroyed lifecycle does not cancel it.
        onDismissCallback = {
            CoroutineScopes.appScope.launch(Dispatchers.Main, block = DelayedRefreshTask(100L, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        }
    }

    override fun setupListeners() {
        // lifecycle.coroutineScope is cancelled when the lifecycle is destroyed, which ends both
        // collectors.
        lifecycle.coroutineScope.launch {
            viewModel.events.collect { event ->
                if (event is AuditEvent.Dismiss) {
                    dismiss()
                }
            }
        }
        lifecycle.coroutineScope.launch {
            // Only successful picks reach the view model; Cancel and Failure results are ignored.
            mediaPickerModel.getEvents().collect { result ->
                when (result) {
                    Result2.Cancel -> {}

                    is Result2.Success -> {
                        viewModel.onAction(AuditAction.AddMedia(result.content))
                    }

                    Result2.Failure -> {}
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: android.os.Bundle?,
    ): View {
        val view = ComposeView(requireContext())
        view.layoutParams = android.view.ViewGroup.LayoutParams(
            android.view.ViewGroup.LayoutParams.MATCH_PARENT,
            android.view.ViewGroup.LayoutParams.WRAP_CONTENT
        )
        view.setContent {
            val uiState = viewModel.uiState.collectAsState()
            // Each remember is keyed on the object its wrapper binds, so recompositions reuse the
            // same callback instances.
            AuditDialog(
                onDismiss = remember(this@ReviewDialogFragment) { DismissReference(this@ReviewDialogFragment) },
                modifier = Modifier.fillMaxWidth(),
                uiState = uiState.value,
                onPass = remember(mediaPickerModel) { SelectMediaReference(mediaPickerModel) },
                onAction = remember(viewModel) { ActionReference(viewModel) }
            )
        }
        return view
    }

    companion object {
        /** The class's stability marker (the compiler's $stable) that the room's Java guide steps read and leave unused. */
        @JvmField
        val classMarker = 0
    }
}
