/*
 * Turns a caller's configuration block into a MusicBrainz artist query string and runs it with
 * optional paging.
 */
package com.fenvivan.brainzsvc.service

import com.fenvivan.ealvabrainz.brainz.MusicBrainz
import com.fenvivan.ealvabrainz.brainz.data.ArtistList
import com.fenvivan.ealvabrainz.common.Limit
import com.fenvivan.ealvabrainz.common.Offset
import com.fenvivan.ealvabrainz.search.ArtistSearch
import retrofit2.Response

internal suspend fun MusicBrainz.findArtistWith(
  search: ArtistSearch.() -> Unit,
  limit: Limit?,
  offset: Offset?
): Response<ArtistList> {
  val searchObj = ArtistSearch()
  // The block runs first, so the toString call below sees every field it set.
  search(searchObj)
  // An absent limit or offset is sent as null; otherwise its raw value is unwrapped.
  return findArtist(searchObj.toString(), limit?.value, offset?.value)
}
