package com.fenvivan.brainzsvc.service

import com.fenvivan.ealvabrainz.brainz.MusicBrainz
import com.fenvivan.ealvabrainz.brainz.data.EventList
import com.fenvivan.ealvabrainz.common.Limit
import com.fenvivan.ealvabrainz.common.Offset
import com.fenvivan.ealvabrainz.search.EventSearch
import retrofit2.Response

/**
 * Event search
 */
suspend fun MusicBrainz.findEvent(
  search: EventSearch.() -> Unit,
  limit: Limit? = null,
  offset: Offset? = null
): Response<EventList> =
  EventSearch().also(search).toString().let { findEvent(it, limit?.value, offset?.value) }
