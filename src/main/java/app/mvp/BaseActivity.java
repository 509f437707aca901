package app.mvp;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The pay SDK's screen base: a HostActivity (an AppCompatActivity), the host type the pay code
 * takes; each pay screen sets its own content view and
 * pairs itself with a presenter (a BaseView) that it destroys with itself.
 */
public abstract class BaseActivity extends app.runtime.HostActivity {
}
