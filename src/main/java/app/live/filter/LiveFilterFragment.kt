package app.live.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.text.AppUtils

/**
 * The filtered video wall: it shows a video-page LiveWallFragment as its child and holds the filter
 * (type, value and extra) that the child loads its list with (LiveWallFragment.loadFilterData
 * reads them from its parent). The filter starts empty (type 0): nothing in the tree sets it.
 */
class LiveFilterFragment : Fragment() {
    var filterType: Int = 0
    var filterValue: String = ""
    var filterExtra: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = FrameLayout(inflater.context)
        layout.id = View.generateViewId()
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .add(layout.id, LiveWallFragment.newInstance(AppUtils.stripNoiseChars("liv\$e_v%ide&o_p'age")))
                .commit()
        }
        return layout
    }
}
