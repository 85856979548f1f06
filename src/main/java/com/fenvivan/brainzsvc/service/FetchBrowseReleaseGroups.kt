/*
 * Builds a ReleaseGroupBrowse from the browse target, page limit, offset and a configuration
 * lambda, and sends it as one MusicBrainz request.
 */
package com.fenvivan.brainzsvc.service

import com.fenvivan.ealvabrainz.brainz.MusicBrainz
import com.fenvivan.ealvabrainz.brainz.data.BrowseReleaseGroupList
import com.fenvivan.ealvabrainz.browse.ReleaseGroupBrowse
import com.fenvivan.ealvabrainz.common.Limit
import com.fenvivan.ealvabrainz.common.Offset
import retrofit2.Response

/**
 * It is suspending and does one request per call. The Response is returned unchanged, so callers
 * must check isSuccessful and the nullable body before reading the release group list.
 */
internal suspend fun fetchBrowseReleaseGroups(
    musicBrainz: MusicBrainz,
    browseOn: ReleaseGroupBrowse.BrowseOn,
    limit: Limit,
    offset: Offset,
    browse: ReleaseGroupBrowse.() -> Unit
): Response<BrowseReleaseGroupList> = musicBrainz.browseReleaseGroups(
    ReleaseGroupBrowse(browseOn, limit, offset, browse)
)
