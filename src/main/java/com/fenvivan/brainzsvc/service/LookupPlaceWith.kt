/*
 * Runs a MusicBrainz place lookup by MBID, configured through a PlaceLookup receiver block.
 */
package com.fenvivan.brainzsvc.service

import com.fenvivan.ealvabrainz.brainz.MusicBrainz
import com.fenvivan.ealvabrainz.brainz.data.Place
import com.fenvivan.ealvabrainz.lookup.PlaceLookup
import retrofit2.Response

/**
 * Suspends for the call and returns the Response without inspecting it.
 */
internal suspend fun MusicBrainz.lookupPlaceWith(
  mbid: String,
  lookup: PlaceLookup.() -> Unit
): Response<Place> = lookupPlace(mbid, PlaceLookup(lookup))
