/*
 * Builds a ReleaseLookup from the TOC, both boolean flags and the configuration block, then passes
 * it with the disc ID to lookupDisc, returning its result.
 */
package com.fenvivan.brainzsvc.service

import com.fenvivan.ealvabrainz.brainz.MusicBrainz
import com.fenvivan.ealvabrainz.common.TocParam
import com.fenvivan.ealvabrainz.lookup.ReleaseLookup

internal suspend fun MusicBrainz.lookupDiscWith(
  discId: String,
  toc: TocParam,
  excludeCDStubs: Boolean,
  allMediumFormats: Boolean,
  lookup: ReleaseLookup.() -> Unit
) = lookupDisc(discId, ReleaseLookup(toc, excludeCDStubs, allMediumFormats, lookup))
