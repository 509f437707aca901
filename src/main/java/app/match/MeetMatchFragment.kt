package app.match

import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click.ActionRouter
import app.main2.MeetMatchViewModel
import app.svg.TextLayoutCache
import app.util2.ReviewFlags
import chat.beltevik.videocall.R
import chat.streammet.videocall.lib_commons.model.MeetMatchData
import chat.streammet.videocall.lib_commons.model.MeetMatchTipData
import com.bumptech.glide.Glide
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import kotlinx.coroutines.launch

/** The avatar slots of the match animation ("img1", "img2", ...), as AvatarImageLoadListener fills them. */
val TextLayoutCache.images: HashMap<String, Bitmap>
    get() = bitmaps

/**
 * The meet-match tab: the page's match choices as tips (a tap picks one, its avatars and
 * description), the match animation with the chosen avatars, and the match button that opens the
 * scan overlay (MatchScanFragment) over the page.
 */
class MeetMatchFragment : Fragment() {
    /** The dynamic items of the match animation: the avatar bitmaps go in here. */
    @JvmField
    val pageSource = TextLayoutCache()

    val svgaBitmaps: TextLayoutCache
        get() = pageSource

    /** The chosen tip's name, reported as the match tag. */
    var tipName: String = ""

    val matchTag: String
        get() = tipName

    var matchData: MeetMatchData? = null

    val tipAdapter = MeetMatchTipAdapter()

    var scanContainer: FrameLayout? = null
    private var descView: TextView? = null
    private var matchAnim: SVGAImageView? = null

    /** Set once the first-review check passes (stored flag or review build). */
    var reviewed: Boolean = false
        private set

    private lateinit var viewModel: MeetMatchViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = FrameLayout(context)
        val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val tips = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = tipAdapter
        }
        tipAdapter.cY = ActionRouter(this)
        descView = TextView(context)
        val anim = SVGAImageView(context)
        matchAnim = anim
        anim.setOnClickListener(MatchButtonClickListener(anim, this))
        content.addView(tips)
        content.addView(descView)
        content.addView(anim, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        root.addView(content)
        val scan = FrameLayout(context).apply {
            id = View.generateViewId()
            visibility = View.GONE
        }
        scanContainer = scan
        root.addView(scan, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(MeetMatchViewModel::class.java)
        viewModel.liveData.observe(viewLifecycleOwner, Observer { data ->
            matchData = data
            tipAdapter.setNewData(data?.list?.map { item ->
                MeetMatchTipData().apply { display = item.name }
            }?.toMutableList() ?: mutableListOf())
        })
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(block = FirstReviewCoroutine(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        lifecycleScope.launch { MeetMatchViewModel.fetchMeetMatch(viewModel) }
    }

    fun markReviewed(value: Boolean) {
        reviewed = value
    }

    /** Whether this build runs in review mode (the risk check's answer, kept in ReviewFlags). GUESS: the tree shows no other review check for this page. */
    suspend fun isReviewRequired(): Boolean = ReviewFlags.isReviewVersion

    /** Loads the chosen choice's avatars into the match animation's slots, then plays it. */
    fun updateAvatars(avatars: List<String>?) {
        val urls = avatars ?: return
        for (index in urls.indices) {
            Glide.with(this).asBitmap().load(urls[index]).listener(AvatarImageLoadListener(urls, index, this)).submit()
        }
        val anim = matchAnim ?: return
        // GUESS: the animation asset's name (the tree holds none for this page).
        SVGAParser.b5(SVGAParser(requireContext()), "anim/anim_meet_match.svga", SvgaLoadCallback(anim, this))
    }

    fun updateDesc(desc: String) {
        descView?.text = desc
    }

    /** Shows or hides the scan overlay; showing it puts a MatchScanFragment in it. */
    fun showScanContainer(show: Boolean) {
        val container = scanContainer ?: return
        if (show) {
            container.visibility = View.VISIBLE
            childFragmentManager.beginTransaction().replace(container.id, MatchScanFragment()).commitAllowingStateLoss()
        } else {
            container.visibility = View.GONE
        }
    }
}

/** The choice tips: each row shows a tip's text, selected when checked. */
class MeetMatchTipAdapter : fha.u_2<MeetMatchTipData, fha.dq_2>(R.layout.item_meet_match_tip) {
    override fun bs(helper: fha.dq_2, item: MeetMatchTipData) {
        helper.a7(R.id.tvTip, item.display)
        helper.getView<TextView>(R.id.tvTip).isSelected = item.isCheck
    }
}
