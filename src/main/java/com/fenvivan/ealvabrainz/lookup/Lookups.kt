/*
 * Builds the query maps for lookup calls. Each class starts as an empty HashMap and its init runs
 * the caller's block on it, so the block's entries, usually inc, are the whole query; an empty
 * block sends nothing. IsrcLookup and IswcLookup take a recording or work block, build that lookup
 * and copy its entries. ReleaseLookup adds a second constructor for disc lookups.
 */
package com.fenvivan.ealvabrainz.lookup

import com.fenvivan.ealvabrainz.common.TocParam

// Each lookup is the map of query parameters that it sends, filled by the caller's block (such as inc).

class AreaLookup(block: AreaLookup.() -> Unit) : HashMap<String, String>() { init { block() } }
class ArtistLookup(block: ArtistLookup.() -> Unit) : HashMap<String, String>() { init { block() } }
class CollectionLookup(block: CollectionLookup.() -> Unit) : HashMap<String, String>() { init { block() } }
class EventLookup(block: EventLookup.() -> Unit) : HashMap<String, String>() { init { block() } }
class GenreLookup(block: GenreLookup.() -> Unit) : HashMap<String, String>() { init { block() } }
class InstrumentLookup(block: InstrumentLookup.() -> Unit) : HashMap<String, String>() { init { block() } }
class LabelLookup(block: LabelLookup.() -> Unit) : HashMap<String, String>() { init { block() } }
class PlaceLookup(block: PlaceLookup.() -> Unit) : HashMap<String, String>() { init { block() } }
class RecordingLookup(block: RecordingLookup.() -> Unit) : HashMap<String, String>() { init { block() } }
class ReleaseGroupLookup(block: ReleaseGroupLookup.() -> Unit) : HashMap<String, String>() { init { block() } }
class SeriesLookup(block: SeriesLookup.() -> Unit) : HashMap<String, String>() { init { block() } }
class UrlLookup(block: UrlLookup.() -> Unit) : HashMap<String, String>() { init { block() } }
class WorkLookup(block: WorkLookup.() -> Unit) : HashMap<String, String>() { init { block() } }

/** The recordings of one ISRC, with what a recording lookup's block asks for */
class IsrcLookup(block: RecordingLookup.() -> Unit) : HashMap<String, String>(RecordingLookup(block))

/** The works of one ISWC, with what a work lookup's block asks for */
class IswcLookup(block: WorkLookup.() -> Unit) : HashMap<String, String>(WorkLookup(block))

class ReleaseLookup(block: ReleaseLookup.() -> Unit) : HashMap<String, String>() {
  /**
   * Delegating to the primary constructor runs this block first, so the disc constructor's puts
   * come after it and overwrite any toc, cdstubs or media-format the block set.
   */
  init { block() }

  /** A disc lookup: [toc] finds releases by TOC; cdstubs=no and media-format=all as the flags ask */
  constructor(
    toc: TocParam,
    excludeCDStubs: Boolean,
    allMediumFormats: Boolean,
    block: ReleaseLookup.() -> Unit
  ) : this(block) {
    // A false flag puts nothing, so with both false only toc and the block's entries are sent, as
    // in discid/d1?toc=….
    put("toc", toc.value)
    if (excludeCDStubs) put("cdstubs", "no")
    if (allMediumFormats) put("media-format", "all")
  }
}
