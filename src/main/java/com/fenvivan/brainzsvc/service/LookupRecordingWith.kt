/*
 * Runs a MusicBrainz recording lookup by MBID, configured through a RecordingLookup receiver
 * block.
 */
package com.fenvivan.brainzsvc.service

import com.fenvivan.ealvabrainz.brainz.MusicBrainz
import com.fenvivan.ealvabrainz.brainz.data.Recording
import com.fenvivan.ealvabrainz.lookup.RecordingLookup
import retrofit2.Response

/**
 * The same block type also configures the ISRC lookup.
 */
internal suspend fun MusicBrainz.lookupRecordingWith(
  mbid: String,
  lookup: RecordingLookup.() -> Unit
): Response<Recording> = lookupRecording(mbid, RecordingLookup(lookup))
