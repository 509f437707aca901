/*
 * Runs on each page selection. It cancels the fragment's followJob and clears pendingAdvance. When
 * fewer than 4 users remain after the new index, it asks the view model for more. It hides the
 * effect view for pages after the first. Finally it hands a HeartSvgPlayer to kii.dq_2.aM with the
 * lifecycle scope, so the new page's heart view gets fn() after 200 ms.
 */
package velvoto;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.VelvoToAdapter2;
import app.ui.binding.VelvoToBaseBinding;
import app.main2.LoadUserListJob;
import app.main2.MatchInfoViewModel;
import viewmodel.ViewModelExKt;

public final class MatchPageChangeCallback extends ViewPager2.OnPageChangeCallback {

    public final VelvoToFragment fragment;

    public final VelvoToBaseBinding binding;

    public MatchPageChangeCallback(VelvoToFragment velvoToFragment, VelvoToBaseBinding velvoToBaseBinding) {
        this.fragment = velvoToFragment;
        this.binding = velvoToBaseBinding;
    }

    @Override
    public final void onPageSelected(int i) {
        super.onPageSelected(i);
        kotlinx.coroutines.Job followJob = this.fragment.followJob;
        if (followJob != null) {
            followJob.cancel(null);
        }
        // Clearing the flag lets the next end of the progress animation advance again.
        // MatchCheckCoroutine may set it again for the new page.
        this.fragment.pendingAdvance = false;

        VelvoToAdapter2 velvoToAdapter2 = this.fragment.matchAdapter;
        if (velvoToAdapter2 != null) {
            // Load more users when close to the end of the list
            if (velvoToAdapter2.users.size() - i < 4) {

                MatchInfoViewModel viewModel = this.fragment.viewModel;
                if (viewModel == null) {
                    viewModel = null;
                }

                viewModel.getClass();
                kii.dq_2.aM(ViewModelExKt.getViewModelScope(viewModel), null, null, new LoadUserListJob(viewModel, null), 3);
            }
        }

        VelvoToBaseBinding velvoToBaseBinding = this.fragment.binding;
        if (velvoToBaseBinding != null) {
            VelvoToBaseBinding pageBinding = this.binding;
            // Page 0 keeps the effect view as it is. The view hidden is on the binding given at
            // construction, while HeartSvgPlayer gets the fragment's current binding.
            if (i > 0) {
                pageBinding.effectView.setVisibility(View.GONE);
            }
            kii.dq_2.aM(androidx.lifecycle.LifecycleKt.getCoroutineScope(this.fragment.getLifecycle()), null, null, new HeartSvgPlayer(velvoToBaseBinding, null), 3);
        }
    }
}
