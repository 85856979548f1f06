/*
 * Combines the recording browse target, limit, offset and a receiver lambda into one
 * RecordingBrowse and sends it with MusicBrainz, returning the Retrofit response.
 */
package com.fenvivan.brainzsvc.service

import com.fenvivan.ealvabrainz.brainz.MusicBrainz
import com.fenvivan.ealvabrainz.brainz.data.BrowseRecordingList
import com.fenvivan.ealvabrainz.browse.RecordingBrowse
import com.fenvivan.ealvabrainz.common.Limit
import com.fenvivan.ealvabrainz.common.Offset
import retrofit2.Response

/**
 * The lambda runs with RecordingBrowse as its receiver and goes into the constructor, not run
 * here. Errors stay inside the returned Response for the caller to check.
 */
internal suspend fun fetchBrowseRecordings(
    musicBrainz: MusicBrainz,
    browseOn: RecordingBrowse.BrowseOn,
    limit: Limit,
    offset: Offset,
    browse: RecordingBrowse.() -> Unit
): Response<BrowseRecordingList> = musicBrainz.browseRecordings(
    RecordingBrowse(browseOn, limit, offset, browse)
)
