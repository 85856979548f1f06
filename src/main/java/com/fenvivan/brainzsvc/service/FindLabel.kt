package com.fenvivan.brainzsvc.service

import com.fenvivan.ealvabrainz.brainz.MusicBrainz
import com.fenvivan.ealvabrainz.brainz.data.LabelList
import com.fenvivan.ealvabrainz.common.Limit
import com.fenvivan.ealvabrainz.common.Offset
import com.fenvivan.ealvabrainz.search.LabelSearch
import retrofit2.Response

/**
 * Label search
 */
suspend fun MusicBrainz.findLabel(
  search: LabelSearch.() -> Unit,
  limit: Limit? = null,
  offset: Offset? = null
): Response<LabelList> =
  LabelSearch().also(search).toString().let { findLabel(it, limit?.value, offset?.value) }
