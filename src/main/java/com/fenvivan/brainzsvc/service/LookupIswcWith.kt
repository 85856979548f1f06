/*
 * Lets callers run a MusicBrainz ISWC lookup by passing a WorkLookup configuration block, which is
 * wrapped in IswcLookup.
 */
package com.fenvivan.brainzsvc.service

import com.fenvivan.ealvabrainz.brainz.MusicBrainz
import com.fenvivan.ealvabrainz.brainz.data.BrowseWorkList
import com.fenvivan.ealvabrainz.lookup.IswcLookup
import com.fenvivan.ealvabrainz.lookup.WorkLookup
import retrofit2.Response

/**
 * The matching works come back as a BrowseWorkList inside an unchecked Response.
 */
internal suspend fun MusicBrainz.lookupIswcWith(
  iswc: String,
  lookup: WorkLookup.() -> Unit
): Response<BrowseWorkList> = lookupIswc(iswc, IswcLookup(lookup))
