/*
 * Builds one event browse request from a browse target, page limit, page offset and a
 * configuration lambda, then sends it through MusicBrainz and returns the Retrofit response.
 */
package com.fenvivan.brainzsvc.service

import com.fenvivan.ealvabrainz.brainz.MusicBrainz
import com.fenvivan.ealvabrainz.brainz.data.BrowseEventList
import com.fenvivan.ealvabrainz.browse.EventBrowse
import com.fenvivan.ealvabrainz.common.Limit
import com.fenvivan.ealvabrainz.common.Offset
import retrofit2.Response

/**
 * The response is returned without checking its status, so callers must check isSuccessful and
 * body themselves. As a suspend function, it must be called from a coroutine.
 */
internal suspend fun fetchBrowseEvents(
    musicBrainz: MusicBrainz,
    browseOn: EventBrowse.BrowseOn,
    limit: Limit,
    offset: Offset,
    browse: EventBrowse.() -> Unit
): Response<BrowseEventList> = musicBrainz.browseEvents(
    EventBrowse(browseOn, limit, offset, browse)
)
