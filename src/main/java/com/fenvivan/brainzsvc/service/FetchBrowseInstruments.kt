/*
 * Wraps an instrument browse call: the target, paging values and a receiver lambda go into one
 * InstrumentBrowse, which MusicBrainz sends as a single request.
 */
package com.fenvivan.brainzsvc.service

import com.fenvivan.ealvabrainz.brainz.MusicBrainz
import com.fenvivan.ealvabrainz.brainz.data.BrowseInstrumentList
import com.fenvivan.ealvabrainz.browse.InstrumentBrowse
import com.fenvivan.ealvabrainz.common.Limit
import com.fenvivan.ealvabrainz.common.Offset
import retrofit2.Response

/**
 * The browse lambda is handed to the InstrumentBrowse constructor rather than run here. The raw
 * Response comes back, so HTTP errors are not turned into exceptions here.
 */
internal suspend fun fetchBrowseInstruments(
    musicBrainz: MusicBrainz,
    browseOn: InstrumentBrowse.BrowseOn,
    limit: Limit,
    offset: Offset,
    browse: InstrumentBrowse.() -> Unit
): Response<BrowseInstrumentList> = musicBrainz.browseInstruments(
    InstrumentBrowse(browseOn, limit, offset, browse)
)
