/*
 * Wraps a page of intimacy entries with paging info and a level limit.
 */
package intimacy

import app.paging2.PageInfo2

data class ListIntimacyResp(
  @JvmField val page: PageInfo2? = null,
  @JvmField val data: List<IntimacyDetail>? = null,
  @JvmField val levelLimit: Long = -1
)
