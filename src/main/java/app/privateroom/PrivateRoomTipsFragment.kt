package app.privateroom

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.eventbus.EventBus
import app.eventbus.RegisterEventBus
import app.live.model.BooleanFlag
import app.liveroom.RecommendTopicViewModel
import app.liveroom2.BaseRoomFragment
import app.splash.ActionClickListener
import app.util3.ClickUtils
import chat.beltevik.videocall.R
import views.setVisible
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The private room's topic tips panel (interview mode), which PrivateRoomFragment adds with the
 * room params as its arguments. It shows the recommended topic of RecommendTopicViewModel (whose
 * log tag names it the tips panel's view model): the next button (app.splash.ActionClickListener,
 * case 3) asks for the next topic. The room's topic button (TopicOpenView) posts BooleanFlag(true)
 * to open the panel, and the close button posts BooleanFlag(false), on which the topic button
 * shows again.
 */
@RegisterEventBus
class PrivateRoomTipsFragment : BaseRoomFragment() {

    private lateinit var topicViewModel: RecommendTopicViewModel

    /**
     * The topic view model under the name the shared click listener (app.splash.ActionClickListener
     * case 3) asks it for the next topic by; null before initListeners has made it.
     */
    val viewModel2: RecommendTopicViewModel?
        get() = if (::topicViewModel.isInitialized) topicViewModel else null

    private var panelView: View? = null
    private var topicText: TextView? = null
    private var nextButton: View? = null
    private var closeButton: View? = null

    override fun getLayoutRes(): Int = R.layout.fragment_private_room_tips

    // BaseFragment runs initListeners first, so the views and the view model are taken here.
    override fun initListeners() {
        panelView = rootView.findViewById(R.id.clTopicPanel)
        topicText = rootView.findViewById(R.id.tvTopic)
        nextButton = rootView.findViewById(R.id.ivNextTopic)
        closeButton = rootView.findViewById(R.id.ivCloseTopic)
        topicViewModel = ViewModelProvider(this)[RecommendTopicViewModel::class.java]
        topicViewModel.currentTopic.observe(this) { topicText?.text = it }
        // The shared click listener's case 3 is this panel's next-topic tap (showNextTopic).
        nextButton?.setOnClickListener(ActionClickListener(this, 3))
        ClickUtils.setThrottledClickListener(closeButton) { EventBus.post(BooleanFlag(false)) }
    }

    override fun initData() {
    }

    override fun initViews() {
        // Hidden until the topic button opens it.
        panelView?.setVisible(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOpenTopicPanelEvent(event: BooleanFlag) {
        panelView?.setVisible(event.isEnable)
        // The first opening shows the first topic.
        if (event.isEnable && topicViewModel.currentTopic.value == null) {
            topicViewModel.showNextTopic()
        }
    }
}
