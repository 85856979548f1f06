package com.fenvivan.brainzsvc.service

import com.fenvivan.ealvabrainz.brainz.MusicBrainz
import com.fenvivan.ealvabrainz.brainz.data.InstrumentList
import com.fenvivan.ealvabrainz.common.Limit
import com.fenvivan.ealvabrainz.common.Offset
import com.fenvivan.ealvabrainz.search.InstrumentSearch
import retrofit2.Response

/**
 * Instrument search
 */
suspend fun MusicBrainz.findInstrument(
  search: InstrumentSearch.() -> Unit,
  limit: Limit? = null,
  offset: Offset? = null
): Response<InstrumentList> =
  InstrumentSearch().also(search).toString().let { findInstrument(it, limit?.value, offset?.value) }
