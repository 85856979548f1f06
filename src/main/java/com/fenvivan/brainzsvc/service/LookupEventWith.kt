/*
 * Builds an EventLookup from the configuration block and passes it, with the MBID, to lookupEvent,
 * returning its result.
 */
package com.fenvivan.brainzsvc.service

import com.fenvivan.ealvabrainz.brainz.MusicBrainz
import com.fenvivan.ealvabrainz.lookup.EventLookup

internal suspend fun MusicBrainz.lookupEventWith(
  mbid: String,
  lookup: EventLookup.() -> Unit
) = lookupEvent(mbid, EventLookup(lookup))
