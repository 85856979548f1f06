/*
 * Runs a MusicBrainz label lookup by MBID, configured through a LabelLookup receiver block.
 */
package com.fenvivan.brainzsvc.service

import com.fenvivan.ealvabrainz.brainz.MusicBrainz
import com.fenvivan.ealvabrainz.brainz.data.Label
import com.fenvivan.ealvabrainz.lookup.LabelLookup
import retrofit2.Response

/**
 * Suspends for the call and returns the Response without inspecting it.
 */
internal suspend fun MusicBrainz.lookupLabelWith(
  mbid: String,
  lookup: LabelLookup.() -> Unit
): Response<Label> = lookupLabel(mbid, LabelLookup(lookup))
