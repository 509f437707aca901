package app.pk.errorlog

import app.page.ListPage

/**
 * Keeps the rule text of a loaded mic contribution rank page in the dialog's view model
 * ([ConfigViewModel.label], which the dialog's rule button shows).
 */
class RankDataCallback(val viewModel: ConfigViewModel) : (ListPage?) -> Unit {
    override fun invoke(page: ListPage?) {
        viewModel.label = page?.rules
    }
}
