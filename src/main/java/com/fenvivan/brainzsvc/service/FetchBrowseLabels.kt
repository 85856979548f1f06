/*
 * Sends one label browse request to MusicBrainz, built from the browse target, limit, offset and a
 * lambda that configures the LabelBrowse.
 */
package com.fenvivan.brainzsvc.service

import com.fenvivan.ealvabrainz.brainz.MusicBrainz
import com.fenvivan.ealvabrainz.brainz.data.BrowseLabelList
import com.fenvivan.ealvabrainz.browse.LabelBrowse
import com.fenvivan.ealvabrainz.common.Limit
import com.fenvivan.ealvabrainz.common.Offset
import retrofit2.Response

/**
 * No status check or body unwrapping happens here. The caller gets the raw Response and decides
 * how to handle failure or a null body.
 */
internal suspend fun fetchBrowseLabels(
    musicBrainz: MusicBrainz,
    browseOn: LabelBrowse.BrowseOn,
    limit: Limit,
    offset: Offset,
    browse: LabelBrowse.() -> Unit
): Response<BrowseLabelList> = musicBrainz.browseLabels(
    LabelBrowse(browseOn, limit, offset, browse)
)
