package app.mvp;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The pay SDK's screen base: an AppCompatActivity; each pay screen sets its own content view and
 * pairs itself with a presenter (a BaseView) that it destroys with itself.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
