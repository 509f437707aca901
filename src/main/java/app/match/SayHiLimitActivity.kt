package app.match

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import chat.streammet.videocall.R

/**
 * The screen the match page opens when the day's greetings are used up: it shows how many
 * greetings were sent (the total the greeting count request answers) for the given user.
 */
class SayHiLimitActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_say_hi_limit)
        findViewById<TextView>(R.id.tvSayHiLimit).text =
            getString(R.string.say_hi_limit, intent.getIntExtra(EXTRA_TOTAL, 0))
        findViewById<TextView>(R.id.tvSayHiLimitClose).setOnClickListener { finish() }
    }

    companion object {
        const val EXTRA_TOTAL = "total"
        const val EXTRA_UID = "uid"

        @JvmStatic
        fun launch(activity: Activity, total: Int?, uid: String) {
            val intent = Intent(activity, SayHiLimitActivity::class.java)
            if (total != null) intent.putExtra(EXTRA_TOTAL, total)
            intent.putExtra(EXTRA_UID, uid)
            activity.startActivity(intent)
        }
    }
}
