package app.page

import app.live.model2.IncomeUserProfile
import app.paging3.PagedResponse

/** A page of the mic contribution rank: the income users and the rule text of the rank. */
typealias ListPage = PagedResponse<IncomeUserProfile>
