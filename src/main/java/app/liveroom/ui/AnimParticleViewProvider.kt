/*
 * Returns the particle animation view found by id in the bound activity, or null if it is absent.
 */
package app.liveroom.ui

import com.opensource.svgaplayer.SVGAImageView
import chat.beltevik.videocall.R

class AnimParticleViewProvider(
    private val binding: CallMissedBaseBinding
) : Function0<SVGAImageView?> {
    override operator fun invoke(): SVGAImageView? {
        return binding.activity.findViewById(R.id.animParticle)
    }
}
