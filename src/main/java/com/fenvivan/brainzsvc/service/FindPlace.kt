package com.fenvivan.brainzsvc.service

import com.fenvivan.ealvabrainz.brainz.MusicBrainz
import com.fenvivan.ealvabrainz.brainz.data.PlaceList
import com.fenvivan.ealvabrainz.common.Limit
import com.fenvivan.ealvabrainz.common.Offset
import com.fenvivan.ealvabrainz.search.PlaceSearch
import retrofit2.Response

/**
 * Place search
 */
suspend fun MusicBrainz.findPlace(
  search: PlaceSearch.() -> Unit,
  limit: Limit? = null,
  offset: Offset? = null
): Response<PlaceList> =
  PlaceSearch().also(search).toString().let { findPlace(it, limit?.value, offset?.value) }
