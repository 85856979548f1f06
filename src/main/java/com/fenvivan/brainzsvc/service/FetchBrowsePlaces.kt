/*
 * Turns a place browse target, paging values and a configuration lambda into one PlaceBrowse, then
 * sends it through MusicBrainz.
 */
package com.fenvivan.brainzsvc.service

import com.fenvivan.ealvabrainz.brainz.MusicBrainz
import com.fenvivan.ealvabrainz.brainz.data.BrowsePlaceList
import com.fenvivan.ealvabrainz.browse.PlaceBrowse
import com.fenvivan.ealvabrainz.common.Limit
import com.fenvivan.ealvabrainz.common.Offset
import retrofit2.Response

/**
 * Each call makes one request, so the caller walks through more results by passing a larger
 * offset. The Response is returned unchanged, and isSuccessful must be checked.
 */
internal suspend fun fetchBrowsePlaces(
    musicBrainz: MusicBrainz,
    browseOn: PlaceBrowse.BrowseOn,
    limit: Limit,
    offset: Offset,
    browse: PlaceBrowse.() -> Unit
): Response<BrowsePlaceList> = musicBrainz.browsePlaces(
    PlaceBrowse(browseOn, limit, offset, browse)
)
