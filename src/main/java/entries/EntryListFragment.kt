package entries

import app.ui2.BaseFragment

/**
 * The base of the entry list screens: a list whose rows' child clicks open the page
 * (app.dispatch2.MultiListener hands them to actions.AppActions.openPage with the host activity).
 * Each screen gives its own layout and views.
 */
abstract class EntryListFragment : BaseFragment()
