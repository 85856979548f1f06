/*
 * Wraps lookupSeries so callers configure a SeriesLookup through a receiver lambda instead of
 * building one themselves.
 */
package com.fenvivan.brainzsvc.service

import com.fenvivan.ealvabrainz.brainz.MusicBrainz
import com.fenvivan.ealvabrainz.brainz.data.Series
import com.fenvivan.ealvabrainz.lookup.SeriesLookup
import retrofit2.Response

internal suspend fun MusicBrainz.lookupSeriesRequest(
  mbid: String,
  lookup: (@JvmSuppressWildcards SeriesLookup).() -> Unit
): Response<Series> {
  // The Retrofit Response is returned unchanged.
  return lookupSeries(mbid, SeriesLookup(lookup))
}
