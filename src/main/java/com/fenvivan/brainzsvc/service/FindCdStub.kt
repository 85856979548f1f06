package com.fenvivan.brainzsvc.service

import com.fenvivan.ealvabrainz.brainz.MusicBrainz
import com.fenvivan.ealvabrainz.brainz.data.CdStubList
import com.fenvivan.ealvabrainz.common.Limit
import com.fenvivan.ealvabrainz.common.Offset
import com.fenvivan.ealvabrainz.search.CdStubSearch
import retrofit2.Response

/**
 * CdStub search
 */
suspend fun MusicBrainz.findCdStub(
  search: CdStubSearch.() -> Unit,
  limit: Limit? = null,
  offset: Offset? = null
): Response<CdStubList> =
  CdStubSearch().also(search).toString().let { findCDStub(it, limit?.value, offset?.value) }
