/*
 * Builds an InstrumentLookup from the configuration block and passes it, with the MBID, to
 * lookupInstrument, returning its result.
 */
package com.fenvivan.brainzsvc.service

import com.fenvivan.ealvabrainz.brainz.MusicBrainz
import com.fenvivan.ealvabrainz.lookup.InstrumentLookup

internal suspend fun MusicBrainz.lookupInstrumentWith(
  mbid: String,
  lookup: InstrumentLookup.() -> Unit
) = lookupInstrument(mbid, InstrumentLookup(lookup))
