/*
 * Drives a vertical marquee from its animator. Each start moves the next text, uid and user info
 * out of the view's queues into the current slot and keeps the outgoing values as previous. Each
 * end either schedules another pass or marks the marquee idle.
 */
package app.gift.action

import android.animation.Animator
import app.account3.AccountRepository
import identity.matchesCurrent
import chat.beltevik.videocall.live.view.VerticalMarqueeView

class MarqueeAnimListener(
    private val marqueeView: VerticalMarqueeView
) : Animator.AnimatorListener {
    @Override
    public override fun onAnimationEnd(animation: Animator?) {
        // If more text is waiting, MarqueeStartRunnable is posted to start the next pass one
        // second later.
        if (marqueeView.textQueue.size > 0) {
            marqueeView.postDelayed(MarqueeStartRunnable(marqueeView), 1000)
        } else {
            // Clearing isRunning marks the marquee idle once no text is left in the queue.
            marqueeView.isRunning.set(false)
        }
    }

    @Override
    public override fun onAnimationCancel(animation: Animator?) {

    }

    @Override
    public override fun onAnimationStart(animation: Animator?) {
        if (marqueeView.textQueue.size > 0) {
            marqueeView.previousText = marqueeView.currentText
            // textPaint must be set before the first start, or the !! throws.
            marqueeView.previousTextWidth = marqueeView.textPaint!!.measureText(marqueeView.previousText)
            marqueeView.currentText = marqueeView.textQueue.removeAt(0)
            marqueeView.currentTextWidth = marqueeView.textPaint!!.measureText(marqueeView.currentText)
        }
        if (marqueeView.uidQueue.size > 0) {
            marqueeView.currentUid = marqueeView.uidQueue.removeAt(0)
        }

        if (marqueeView.userInfoQueue.size > 0) {
            marqueeView.previousHighlighted = marqueeView.currentHighlighted
            marqueeView.previousUserInfo = marqueeView.currentUserInfo
            marqueeView.currentUserInfo = marqueeView.userInfoQueue.removeAt(0)
            // Highlighting needs the popped uid to match the info's uid and a level of at least 2.
            // For example, uid 7 with info uid 7 and level 3 is highlighted, while the same uid
            // with level 1 is not.
            marqueeView.currentHighlighted = marqueeView.currentUid == marqueeView.currentUserInfo?.uid && (marqueeView.currentUserInfo?.level ?: 0) >= 2
            // A low-level entry that AccountRepository.matchesCurrent does not match is skipped
            // when the next queued entry has level 2 or more. The higher-level entry's text, uid
            // and info then show in its place.
            if (marqueeView.textQueue.size > 0 && marqueeView.uidQueue.size > 0 && ((marqueeView.currentUserInfo?.level ?: 0) < 2) && marqueeView.userInfoQueue.size > 0 &&
                !(AccountRepository.matchesCurrent(marqueeView.currentUserInfo?.uid)) && (marqueeView.userInfoQueue.get(0).level!! >= 2)
            ) {
                marqueeView.currentText = marqueeView.textQueue.removeAt(0)
                marqueeView.currentTextWidth = marqueeView.textPaint!!.measureText(marqueeView.currentText)
                marqueeView.currentUid = marqueeView.uidQueue.removeAt(0)
                marqueeView.currentUserInfo = marqueeView.userInfoQueue.removeAt(0)
                marqueeView.currentHighlighted = marqueeView.currentUid == marqueeView.currentUserInfo?.uid && (marqueeView.currentUserInfo?.level ?: 0) >= 2
            }
        } else {
            // With no user info queued, the slot shows no user and is not highlighted, while the
            // outgoing values stay as previous.
            marqueeView.previousHighlighted = marqueeView.currentHighlighted
            marqueeView.currentHighlighted = false
            marqueeView.previousUserInfo = marqueeView.currentUserInfo
            marqueeView.currentUserInfo = null
        }
    }

    @Override
    public override fun onAnimationRepeat(animation: Animator?) {
    }
}
