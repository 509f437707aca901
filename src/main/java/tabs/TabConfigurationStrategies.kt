package tabs

import app.main.MainVPComponent
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The tab configuration strategies of the screens, picked by index. Index 3 is the main screen's
 * bottom tabs: each tab shows its cached Lottie card, with the label and animation that the tab
 * registry holds for that position.
 */
class TabConfigurationStrategies(private val host: Any, private val index: Int) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (index) {
            3 -> {
                val component = host as MainVPComponent
                val binding = component.getTabBinding(tab)
                tab.customView = binding.root
                val labels = MainVPComponent.getTabRegistry().tabLabels
                if (position >= 0 && position < labels.size) {
                    val (titleRes, animationRes) = labels[position]
                    binding.subtitleView.setText(titleRes)
                    binding.animationView.setAnimation(animationRes)
                }
            }
        }
    }
}
