/*
 * Builds an AreaLookup from the configuration block and passes it, with the MBID, to lookupArea,
 * returning its result.
 */
package com.fenvivan.brainzsvc.service

import com.fenvivan.ealvabrainz.brainz.MusicBrainz
import com.fenvivan.ealvabrainz.lookup.AreaLookup

internal suspend fun MusicBrainz.lookupAreaWith(
  mbid: String,
  lookup: AreaLookup.() -> Unit
) = lookupArea(mbid, AreaLookup(lookup))
