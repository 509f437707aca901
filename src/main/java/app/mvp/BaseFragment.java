package app.mvp;

import androidx.fragment.app.Fragment;

/**
 * The pay SDK's fragment base: a Fragment whose host is one of the SDK's pay screens.
 */
public abstract class BaseFragment extends Fragment {
}
