/*
 * Builds a series browse request on a MusicBrainz receiver and returns the Retrofit Response from
 * browseSeries as it comes.
 */
package com.fenvivan.brainzsvc.service

import com.fenvivan.ealvabrainz.brainz.MusicBrainz
import com.fenvivan.ealvabrainz.brainz.data.BrowseSeriesList
import com.fenvivan.ealvabrainz.browse.SeriesBrowse
import com.fenvivan.ealvabrainz.common.Limit
import com.fenvivan.ealvabrainz.common.Offset
import retrofit2.Response

/**
 * Limit and offset are handed to SeriesBrowse still wrapped and may be null, along with the
 * caller's block.
 */
internal suspend fun MusicBrainz.fetchBrowseSeries(
  browseOn: SeriesBrowse.BrowseOn,
  limit: Limit?,
  offset: Offset?,
  browse: SeriesBrowse.() -> Unit
): Response<BrowseSeriesList> = browseSeries(SeriesBrowse(browseOn, limit, offset, browse))
