package com.fenvivan.brainzsvc.service

import com.fenvivan.ealvabrainz.brainz.MusicBrainz
import com.fenvivan.ealvabrainz.brainz.data.RecordingList
import com.fenvivan.ealvabrainz.common.Limit
import com.fenvivan.ealvabrainz.common.Offset
import com.fenvivan.ealvabrainz.search.RecordingSearch
import retrofit2.Response

/**
 * Recording search
 */
suspend fun MusicBrainz.findRecording(
  search: RecordingSearch.() -> Unit,
  limit: Limit? = null,
  offset: Offset? = null
): Response<RecordingList> =
  RecordingSearch().also(search).toString().let { findRecording(it, limit?.value, offset?.value) }
