/*
 * Builds a CollectionLookup from the configuration block and passes it, with the MBID, to
 * lookupCollection, returning its result.
 */
package com.fenvivan.brainzsvc.service

import com.fenvivan.ealvabrainz.brainz.MusicBrainz
import com.fenvivan.ealvabrainz.lookup.CollectionLookup

internal suspend fun MusicBrainz.lookupCollectionWith(
  mbid: String,
  lookup: CollectionLookup.() -> Unit
) = lookupCollection(mbid, CollectionLookup(lookup))
