/*
 * Builds an ArtistLookup from the configuration block and passes it, with the MBID, to
 * lookupArtist, returning its result.
 */
package com.fenvivan.brainzsvc.service

import com.fenvivan.ealvabrainz.brainz.MusicBrainz
import com.fenvivan.ealvabrainz.lookup.ArtistLookup

internal suspend fun MusicBrainz.lookupArtistWith(
  mbid: String,
  lookup: ArtistLookup.() -> Unit
) = lookupArtist(mbid, ArtistLookup(lookup))
