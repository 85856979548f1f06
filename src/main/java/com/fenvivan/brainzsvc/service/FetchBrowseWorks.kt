/*
 * Builds a work browse request on a MusicBrainz receiver and returns the Retrofit Response from
 * browseWorks as it comes.
 */
package com.fenvivan.brainzsvc.service

import com.fenvivan.ealvabrainz.brainz.MusicBrainz
import com.fenvivan.ealvabrainz.brainz.data.BrowseWorkList
import com.fenvivan.ealvabrainz.browse.WorkBrowse
import com.fenvivan.ealvabrainz.common.Limit
import com.fenvivan.ealvabrainz.common.Offset
import retrofit2.Response

/**
 * Limit and offset are handed to WorkBrowse still wrapped and may be null, along with the caller's
 * block.
 */
internal suspend fun MusicBrainz.fetchBrowseWorks(
  browseOn: WorkBrowse.BrowseOn,
  limit: Limit?,
  offset: Offset?,
  browse: WorkBrowse.() -> Unit
): Response<BrowseWorkList> = browseWorks(WorkBrowse(browseOn, limit, offset, browse))
