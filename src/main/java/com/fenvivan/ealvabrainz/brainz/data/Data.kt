/*
 * Holds the shapes that Moshi parses the service's JSON answers into. Single entities keep only an
 * id and a name, title or resource. Search pages have plain count and offset keys. Browse pages
 * have count and offset keys prefixed with the entity's name. Every property has a default, so
 * Moshi's Kotlin adapter fills in anything absent: "{}" parses to an empty page. As data classes
 * they compare by value, which lets the tests check whole parsed bodies with one assertEquals.
 */
package com.fenvivan.ealvabrainz.brainz.data

import com.squareup.moshi.Json

// The web service's JSON answers; each field has a default, so that an answer that lacks it still parses.

data class Annotation(val entity: String = "", val name: String = "")
data class Area(val id: String = "", val name: String = "")
data class Artist(val id: String = "", val name: String = "")
data class CdStub(val id: String = "", val title: String = "")
data class Collection(val id: String = "", val name: String = "")
data class Event(val id: String = "", val name: String = "")
data class Genre(val id: String = "", val name: String = "")
data class Instrument(val id: String = "", val name: String = "")
data class Label(val id: String = "", val name: String = "")
data class Place(val id: String = "", val name: String = "")
/**
 * Recording, Release, ReleaseGroup and Work read the JSON key title where the others read name.
 */
data class Recording(val id: String = "", val title: String = "")
data class Release(val id: String = "", val title: String = "")
data class ReleaseGroup(val id: String = "", val title: String = "")
data class Series(val id: String = "", val name: String = "")
/**
 * Url keeps its address under resource rather than name.
 */
data class Url(val id: String = "", val resource: String = "")
data class Work(val id: String = "", val title: String = "")

/** A disc found by its disc id, or the releases found by its TOC */
data class Disc(val id: String = "", val releases: List<Release> = emptyList())

/**
 * Unlike the search pages, the ISRC answer has no count or offset; it has only the code and its
 * recordings.
 */
data class IsrcRecordingList(val isrc: String = "", val recordings: List<Recording> = emptyList())

/**
 * count need not equal the list's size; the tests answer count 7 with a single item, and the
 * parsed value keeps 7.
 */
data class AnnotationList(val count: Int = 0, val offset: Int = 0, val annotations: List<Annotation> = emptyList())
data class AreaList(val count: Int = 0, val offset: Int = 0, val areas: List<Area> = emptyList())
data class ArtistList(val count: Int = 0, val offset: Int = 0, val artists: List<Artist> = emptyList())
data class CdStubList(val count: Int = 0, val offset: Int = 0, val cdstubs: List<CdStub> = emptyList())
data class EventList(val count: Int = 0, val offset: Int = 0, val events: List<Event> = emptyList())
data class InstrumentList(val count: Int = 0, val offset: Int = 0, val instruments: List<Instrument> = emptyList())
data class LabelList(val count: Int = 0, val offset: Int = 0, val labels: List<Label> = emptyList())
data class PlaceList(val count: Int = 0, val offset: Int = 0, val places: List<Place> = emptyList())
data class RecordingList(val count: Int = 0, val offset: Int = 0, val recordings: List<Recording> = emptyList())

data class BrowseEventList(
  @Json(name = "event-count") val eventCount: Int = 0,
  @Json(name = "event-offset") val eventOffset: Int = 0,
  val events: List<Event> = emptyList()
)

data class BrowseInstrumentList(
  @Json(name = "instrument-count") val instrumentCount: Int = 0,
  @Json(name = "instrument-offset") val instrumentOffset: Int = 0,
  val instruments: List<Instrument> = emptyList()
)

data class BrowseLabelList(
  @Json(name = "label-count") val labelCount: Int = 0,
  @Json(name = "label-offset") val labelOffset: Int = 0,
  val labels: List<Label> = emptyList()
)

data class BrowsePlaceList(
  @Json(name = "place-count") val placeCount: Int = 0,
  @Json(name = "place-offset") val placeOffset: Int = 0,
  val places: List<Place> = emptyList()
)

data class BrowseRecordingList(
  @Json(name = "recording-count") val recordingCount: Int = 0,
  @Json(name = "recording-offset") val recordingOffset: Int = 0,
  val recordings: List<Recording> = emptyList()
)

data class BrowseReleaseGroupList(
  @Json(name = "release-group-count") val releaseGroupCount: Int = 0,
  @Json(name = "release-group-offset") val releaseGroupOffset: Int = 0,
  @Json(name = "release-groups") val releaseGroups: List<ReleaseGroup> = emptyList()
)

data class BrowseReleaseList(
  @Json(name = "release-count") val releaseCount: Int = 0,
  @Json(name = "release-offset") val releaseOffset: Int = 0,
  val releases: List<Release> = emptyList()
)

/**
 * Series uses the same word for the list key as for the entity, series.
 */
data class BrowseSeriesList(
  @Json(name = "series-count") val seriesCount: Int = 0,
  @Json(name = "series-offset") val seriesOffset: Int = 0,
  val series: List<Series> = emptyList()
)

data class BrowseWorkList(
  @Json(name = "work-count") val workCount: Int = 0,
  @Json(name = "work-offset") val workOffset: Int = 0,
  val works: List<Work> = emptyList()
)
