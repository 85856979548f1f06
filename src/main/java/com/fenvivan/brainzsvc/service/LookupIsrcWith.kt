/*
 * Lets callers run a MusicBrainz ISRC lookup by passing a RecordingLookup configuration block,
 * which is wrapped in IsrcLookup.
 */
package com.fenvivan.brainzsvc.service

import com.fenvivan.ealvabrainz.brainz.MusicBrainz
import com.fenvivan.ealvabrainz.brainz.data.IsrcRecordingList
import com.fenvivan.ealvabrainz.lookup.IsrcLookup
import com.fenvivan.ealvabrainz.lookup.RecordingLookup
import retrofit2.Response

/**
 * Returns the Retrofit Response as is, so the caller checks success and body.
 */
internal suspend fun MusicBrainz.lookupIsrcWith(
  isrc: String,
  lookup: RecordingLookup.() -> Unit
): Response<IsrcRecordingList> = lookupIsrc(isrc, IsrcLookup(lookup))
