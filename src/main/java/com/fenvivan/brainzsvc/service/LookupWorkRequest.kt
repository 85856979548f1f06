/*
 * Wraps lookupWork, building a WorkLookup from the caller's receiver lambda and passing it with
 * the mbid.
 */
package com.fenvivan.brainzsvc.service

import com.fenvivan.ealvabrainz.brainz.MusicBrainz
import com.fenvivan.ealvabrainz.brainz.data.Work
import com.fenvivan.ealvabrainz.lookup.WorkLookup
import retrofit2.Response

internal suspend fun MusicBrainz.lookupWorkRequest(
  mbid: String,
  lookup: (@JvmSuppressWildcards WorkLookup).() -> Unit
): Response<Work> {
  return lookupWork(mbid, WorkLookup(lookup))
}
