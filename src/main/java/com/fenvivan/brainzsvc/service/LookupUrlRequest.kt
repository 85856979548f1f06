/*
 * Wraps lookupUrl so callers configure a UrlLookup through a receiver lambda rather than building
 * one.
 */
package com.fenvivan.brainzsvc.service

import com.fenvivan.ealvabrainz.brainz.MusicBrainz
import com.fenvivan.ealvabrainz.brainz.data.Url
import com.fenvivan.ealvabrainz.lookup.UrlLookup
import retrofit2.Response

internal suspend fun MusicBrainz.lookupUrlRequest(
  mbid: String,
  lookup: (@JvmSuppressWildcards UrlLookup).() -> Unit
): Response<Url> {
  // The Response passes through unchanged.
  return lookupUrl(mbid, UrlLookup(lookup))
}
