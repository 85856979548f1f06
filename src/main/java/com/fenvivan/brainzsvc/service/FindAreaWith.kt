/*
 * Turns a caller's configuration block into a MusicBrainz area query string and runs it with
 * optional paging.
 */
package com.fenvivan.brainzsvc.service

import com.fenvivan.ealvabrainz.brainz.MusicBrainz
import com.fenvivan.ealvabrainz.brainz.data.AreaList
import com.fenvivan.ealvabrainz.common.Limit
import com.fenvivan.ealvabrainz.common.Offset
import com.fenvivan.ealvabrainz.search.AreaSearch
import retrofit2.Response

internal suspend fun MusicBrainz.findAreaWith(
  search: AreaSearch.() -> Unit,
  limit: Limit?,
  offset: Offset?
): Response<AreaList> {
  val searchObj = AreaSearch()
  // The block runs first, so the toString call below sees every field it set.
  search(searchObj)
  // An absent limit or offset is sent as null; otherwise its raw value is unwrapped.
  return findArea(searchObj.toString(), limit?.value, offset?.value)
}
