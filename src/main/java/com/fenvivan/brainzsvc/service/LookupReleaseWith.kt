/*
 * Runs a MusicBrainz release lookup by MBID, configured through a ReleaseLookup receiver block.
 */
package com.fenvivan.brainzsvc.service

import com.fenvivan.ealvabrainz.brainz.MusicBrainz
import com.fenvivan.ealvabrainz.brainz.data.Release
import com.fenvivan.ealvabrainz.lookup.ReleaseLookup
import retrofit2.Response

/**
 * Suspends for the call and returns the Response without inspecting it.
 */
internal suspend fun MusicBrainz.lookupReleaseWith(
  mbid: String,
  lookup: ReleaseLookup.() -> Unit
): Response<Release> = lookupRelease(mbid, ReleaseLookup(lookup))
