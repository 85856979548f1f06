/*
 * Builds the query maps that browse calls hand to Retrofit's @QueryMap. The abstract base first
 * puts the link and the paging in its init. Each subclass's init then runs the caller's block with
 * the map as receiver, so the block sees those entries and can add to them or replace them. Every
 * subclass declares its own BrowseOn, so a link built for one browse type cannot be passed to
 * another.
 */
package com.fenvivan.ealvabrainz.browse

import com.fenvivan.ealvabrainz.common.Limit
import com.fenvivan.ealvabrainz.common.Offset

/**
 * A browse is the map of query parameters that it sends: the linked entity's MBID under the
 * entity's name, limit and offset where given, then what the caller's block adds (such as inc).
 */
abstract class EntityBrowse(entity: String, mbid: String, limit: Limit?, offset: Offset?) :
  HashMap<String, String>() {
  /**
   * A superclass init always runs before the subclass init, so the block runs on a map that
   * already holds the link and the paging.
   */
  init {
    // The entity name becomes the key: BrowseOn("area", "a1") puts area=a1.
    put(entity, mbid)
    // Limit(5) becomes limit=5 with no range check, so zero or negative values are sent as given;
    // null puts nothing, as in work?artist=a1.
    if (limit != null) put("limit", limit.value.toString())
    if (offset != null) put("offset", offset.value.toString())
  }
}

class EventBrowse(on: BrowseOn, limit: Limit?, offset: Offset?, block: EventBrowse.() -> Unit) :
  EntityBrowse(on.entity, on.mbid, limit, offset) {
  /** The linked entity, such as "area", and its MBID */
  class BrowseOn(val entity: String, val mbid: String)
  /**
   * The block runs last, so a put of limit, offset or the entity key replaces the value the base
   * stored.
   */
  init { block() }
}

class InstrumentBrowse(on: BrowseOn, limit: Limit?, offset: Offset?, block: InstrumentBrowse.() -> Unit) :
  EntityBrowse(on.entity, on.mbid, limit, offset) {
  class BrowseOn(val entity: String, val mbid: String)
  init { block() }
}

class LabelBrowse(on: BrowseOn, limit: Limit?, offset: Offset?, block: LabelBrowse.() -> Unit) :
  EntityBrowse(on.entity, on.mbid, limit, offset) {
  class BrowseOn(val entity: String, val mbid: String)
  init { block() }
}

class PlaceBrowse(on: BrowseOn, limit: Limit?, offset: Offset?, block: PlaceBrowse.() -> Unit) :
  EntityBrowse(on.entity, on.mbid, limit, offset) {
  class BrowseOn(val entity: String, val mbid: String)
  init { block() }
}

class RecordingBrowse(on: BrowseOn, limit: Limit?, offset: Offset?, block: RecordingBrowse.() -> Unit) :
  EntityBrowse(on.entity, on.mbid, limit, offset) {
  class BrowseOn(val entity: String, val mbid: String)
  init { block() }
}

class ReleaseGroupBrowse(on: BrowseOn, limit: Limit?, offset: Offset?, block: ReleaseGroupBrowse.() -> Unit) :
  EntityBrowse(on.entity, on.mbid, limit, offset) {
  class BrowseOn(val entity: String, val mbid: String)
  init { block() }
}

class ReleaseBrowse(on: BrowseOn, limit: Limit?, offset: Offset?, block: ReleaseBrowse.() -> Unit) :
  EntityBrowse(on.entity, on.mbid, limit, offset) {
  class BrowseOn(val entity: String, val mbid: String)
  init { block() }
}

class SeriesBrowse(on: BrowseOn, limit: Limit?, offset: Offset?, block: SeriesBrowse.() -> Unit) :
  EntityBrowse(on.entity, on.mbid, limit, offset) {
  class BrowseOn(val entity: String, val mbid: String)
  init { block() }
}

class WorkBrowse(on: BrowseOn, limit: Limit?, offset: Offset?, block: WorkBrowse.() -> Unit) :
  EntityBrowse(on.entity, on.mbid, limit, offset) {
  class BrowseOn(val entity: String, val mbid: String)
  init { block() }
}
