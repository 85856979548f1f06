/*
 * Builds a release browse request on a MusicBrainz receiver and returns the Retrofit Response from
 * browseReleases as it comes.
 */
package com.fenvivan.brainzsvc.service

import com.fenvivan.ealvabrainz.brainz.MusicBrainz
import com.fenvivan.ealvabrainz.brainz.data.BrowseReleaseList
import com.fenvivan.ealvabrainz.browse.ReleaseBrowse
import com.fenvivan.ealvabrainz.common.Limit
import com.fenvivan.ealvabrainz.common.Offset
import retrofit2.Response

/**
 * Limit and offset are handed to ReleaseBrowse still wrapped and may be null, along with the
 * caller's block.
 */
internal suspend fun MusicBrainz.fetchBrowseReleases(
  browseOn: ReleaseBrowse.BrowseOn,
  limit: Limit?,
  offset: Offset?,
  browse: ReleaseBrowse.() -> Unit
): Response<BrowseReleaseList> = browseReleases(ReleaseBrowse(browseOn, limit, offset, browse))
