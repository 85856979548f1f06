/*
 * Builds a GenreLookup from the configuration block and passes it, with the MBID, to lookupGenre,
 * returning its result.
 */
package com.fenvivan.brainzsvc.service

import com.fenvivan.ealvabrainz.brainz.MusicBrainz
import com.fenvivan.ealvabrainz.lookup.GenreLookup

internal suspend fun MusicBrainz.lookupGenreWith(
  mbid: String,
  lookup: GenreLookup.() -> Unit
) = lookupGenre(mbid, GenreLookup(lookup))
