/*
 * Turns a caller's configuration block into a MusicBrainz annotation query string and runs it with
 * optional paging.
 */
package com.fenvivan.brainzsvc.service

import com.fenvivan.ealvabrainz.brainz.MusicBrainz
import com.fenvivan.ealvabrainz.brainz.data.AnnotationList
import com.fenvivan.ealvabrainz.common.Limit
import com.fenvivan.ealvabrainz.common.Offset
import com.fenvivan.ealvabrainz.search.AnnotationSearch
import retrofit2.Response

internal suspend fun MusicBrainz.findAnnotationWith(
  search: AnnotationSearch.() -> Unit,
  limit: Limit?,
  offset: Offset?
): Response<AnnotationList> {
  val searchObj = AnnotationSearch()
  // The block runs first, so the toString call below sees every field it set.
  search(searchObj)
  // An absent limit or offset is sent as null; otherwise its raw value is unwrapped.
  return findAnnotation(searchObj.toString(), limit?.value, offset?.value)
}
