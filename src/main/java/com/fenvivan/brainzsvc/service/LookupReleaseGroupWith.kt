/*
 * Runs a MusicBrainz release group lookup by MBID, configured through a ReleaseGroupLookup
 * receiver block.
 */
package com.fenvivan.brainzsvc.service

import com.fenvivan.ealvabrainz.brainz.MusicBrainz
import com.fenvivan.ealvabrainz.brainz.data.ReleaseGroup
import com.fenvivan.ealvabrainz.lookup.ReleaseGroupLookup
import retrofit2.Response

/**
 * Suspends for the call and returns the Response without inspecting it.
 */
internal suspend fun MusicBrainz.lookupReleaseGroupWith(
  mbid: String,
  lookup: ReleaseGroupLookup.() -> Unit
): Response<ReleaseGroup> = lookupReleaseGroup(mbid, ReleaseGroupLookup(lookup))
