/*
 * Collects search fields in the order the caller puts them, which LinkedHashMap keeps, and renders
 * them as the Lucene query: recording set to a b, then artist set to c, gives recording:"a b" AND
 * artist:"c".
 */
package com.fenvivan.ealvabrainz.search

/**
 * A search: the caller puts field to value, and toString() is the Lucene query, each field's clause
 * `field:"value"` joined with ` AND `.
 */
abstract class EntitySearch : LinkedHashMap<String, String>() {
  override fun toString(): String = entries.joinToString(" AND ") { (field, value) -> "$field:\"$value\"" }
}

class AnnotationSearch : EntitySearch()
class AreaSearch : EntitySearch()
class ArtistSearch : EntitySearch()
class CdStubSearch : EntitySearch()
class EventSearch : EntitySearch()
class InstrumentSearch : EntitySearch()
class LabelSearch : EntitySearch()
class PlaceSearch : EntitySearch()
class RecordingSearch : EntitySearch()
