/*
 * Runs the service functions against a MockWebServer. For each call it checks the exact path and
 * query that the request carried and the value Moshi parsed from a canned answer. check enqueues
 * one answer, makes the call, then takes the recorded request, so rows run strictly one after
 * another and each answer belongs to the request that consumed it. The search, browse and lookup
 * helpers share their expected strings and one JSON item, so every entity type is exercised in the
 * same way.
 */
package com.fenvivan.brainzsvc.service

import com.fenvivan.ealvabrainz.brainz.MusicBrainz
import com.fenvivan.ealvabrainz.brainz.data.*
import com.fenvivan.ealvabrainz.brainz.data.Collection
import com.fenvivan.ealvabrainz.browse.*
import com.fenvivan.ealvabrainz.common.Limit
import com.fenvivan.ealvabrainz.common.Offset
import com.fenvivan.ealvabrainz.common.TocParam
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** Each job of JOBS.md through the first commit's functions, on a Retrofit MusicBrainz against MockWebServer */
class JobsTest {
  /**
   * JUnit Jupiter creates one test instance per method by default, so each test gets a fresh
   * server, and stop shuts it down afterwards.
   */
  private val server = MockWebServer()
  /**
   * The base URL points at the mock server under /ws/2/, the prefix that check strips before
   * comparing paths.
   */
  private val brainz = Retrofit.Builder()
    .baseUrl(server.url("/ws/2/"))
    .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
    .build()
    .create(MusicBrainz::class.java)

  /**
   * One call: the request it must send (path under ws/2, then the decoded query sorted by name), the answer, and what
   * must be parsed from it; a null one answers with status 404.
   */
  private class Row(val sent: String, val answer: String, val parsed: Any?, val call: suspend MusicBrainz.() -> Response<*>)

  /**
   * This object holds every key any entity reads, so it parses as an Area with id and name, a
   * Recording with id and title, or a Url with id and resource.
   */
  private val item = """{"id":"i","entity":"i","name":"N","title":"N","resource":"N"}"""

  private fun check(vararg rows: Row) = rows.forEach { row ->
    server.enqueue(MockResponse().setResponseCode(if (row.parsed == null) 404 else 200).setBody(row.answer))
    // runBlocking finishes each call before the next row is enqueued, which keeps answers and
    // requests paired.
    val response = runBlocking { brainz.(row.call)() }
    // The call has already completed, so takeRequest returns the recorded request without waiting.
    val url = server.takeRequest().requestUrl!!
    // Names are sorted and values decoded, so the expected string does not depend on HashMap order
    // or on URL encoding; a disc lookup gives cdstubs=no&inc=labels&media-format=all&toc=….
    val query = url.queryParameterNames.sorted().joinToString("&") { "$it=${url.queryParameter(it)}" }
    // With no parameters the string still ends in ?, as in the 404 row's label/none?.
    assertEquals(row.sent, url.encodedPath.removePrefix("/ws/2/") + "?" + query)
    // row.sent serves as the failure message, so a failing assertion names the row that failed.
    assertEquals(row.parsed, response.body(), row.sent)
  }

  /**
   * Every search row expects limit 5, offset 2 and the single clause entity:"x", and answers with
   * count 7 and one item.
   */
  private fun search(entity: String, plural: String, parsed: Any, call: suspend MusicBrainz.() -> Response<*>) =
    Row("$entity?limit=5&offset=2&query=$entity:\"x\"", """{"count":7,"offset":2,"$plural":[$item]}""", parsed, call)

  /**
   * Browse rows link to area a1 and add inc=tags; the answer uses the hyphenated entity-count and
   * entity-offset keys that the browse classes map.
   */
  private fun browse(entity: String, plural: String, parsed: Any, call: suspend MusicBrainz.() -> Response<*>) =
    Row("$entity?area=a1&inc=tags&limit=5&offset=2", """{"$entity-count":7,"$entity-offset":2,"$plural":[$item]}""", parsed, call)

  /**
   * Lookup rows ask for id i with inc=tags and answer the bare item.
   */
  private fun lookup(entity: String, parsed: Any, call: suspend MusicBrainz.() -> Response<*>) =
    Row("$entity/i?inc=tags", item, parsed, call)

  @AfterEach
  fun stop() = server.shutdown()

  /**
   * The search helper fixes the expected query, so all nine searches must send exactly limit=5,
   * offset=2 and one clause.
   */
  @Test
  fun `J1 search sends the block's Lucene query with limit and offset, and parses the page`() = check(
    search("cdstub", "cdstubs", CdStubList(7, 2, listOf(CdStub("i", "N")))) {
      findCdStub({ this["cdstub"] = "x" }, Limit(5), Offset(2))
    },
    search("event", "events", EventList(7, 2, listOf(Event("i", "N")))) {
      findEvent({ this["event"] = "x" }, Limit(5), Offset(2))
    },
    search("instrument", "instruments", InstrumentList(7, 2, listOf(Instrument("i", "N")))) {
      findInstrument({ this["instrument"] = "x" }, Limit(5), Offset(2))
    },
    search("label", "labels", LabelList(7, 2, listOf(Label("i", "N")))) {
      findLabel({ this["label"] = "x" }, Limit(5), Offset(2))
    },
    search("place", "places", PlaceList(7, 2, listOf(Place("i", "N")))) {
      findPlace({ this["place"] = "x" }, Limit(5), Offset(2))
    },
    search("recording", "recordings", RecordingList(7, 2, listOf(Recording("i", "N")))) {
      findRecording({ this["recording"] = "x" }, Limit(5), Offset(2))
    },
    search("annotation", "annotations", AnnotationList(7, 2, listOf(Annotation("i", "N")))) {
      findAnnotationWith({ this["annotation"] = "x" }, Limit(5), Offset(2))
    },
    search("area", "areas", AreaList(7, 2, listOf(Area("i", "N")))) {
      findAreaWith({ this["area"] = "x" }, Limit(5), Offset(2))
    },
    search("artist", "artists", ArtistList(7, 2, listOf(Artist("i", "N")))) {
      findArtistWith({ this["artist"] = "x" }, Limit(5), Offset(2))
    }
  )

  @Test
  fun `J2 browse sends the linked MBID, the page and the block's parameters, and parses the page`() = check(
    browse("event", "events", BrowseEventList(7, 2, listOf(Event("i", "N")))) {
      fetchBrowseEvents(this, EventBrowse.BrowseOn("area", "a1"), Limit(5), Offset(2)) { this["inc"] = "tags" }
    },
    browse("instrument", "instruments", BrowseInstrumentList(7, 2, listOf(Instrument("i", "N")))) {
      fetchBrowseInstruments(this, InstrumentBrowse.BrowseOn("area", "a1"), Limit(5), Offset(2)) { this["inc"] = "tags" }
    },
    browse("label", "labels", BrowseLabelList(7, 2, listOf(Label("i", "N")))) {
      fetchBrowseLabels(this, LabelBrowse.BrowseOn("area", "a1"), Limit(5), Offset(2)) { this["inc"] = "tags" }
    },
    browse("place", "places", BrowsePlaceList(7, 2, listOf(Place("i", "N")))) {
      fetchBrowsePlaces(this, PlaceBrowse.BrowseOn("area", "a1"), Limit(5), Offset(2)) { this["inc"] = "tags" }
    },
    browse("recording", "recordings", BrowseRecordingList(7, 2, listOf(Recording("i", "N")))) {
      fetchBrowseRecordings(this, RecordingBrowse.BrowseOn("area", "a1"), Limit(5), Offset(2)) { this["inc"] = "tags" }
    },
    browse("release-group", "release-groups", BrowseReleaseGroupList(7, 2, listOf(ReleaseGroup("i", "N")))) {
      fetchBrowseReleaseGroups(this, ReleaseGroupBrowse.BrowseOn("area", "a1"), Limit(5), Offset(2)) { this["inc"] = "tags" }
    },
    browse("release", "releases", BrowseReleaseList(7, 2, listOf(Release("i", "N")))) {
      fetchBrowseReleases(ReleaseBrowse.BrowseOn("area", "a1"), Limit(5), Offset(2)) { this["inc"] = "tags" }
    },
    browse("series", "series", BrowseSeriesList(7, 2, listOf(Series("i", "N")))) {
      fetchBrowseSeries(SeriesBrowse.BrowseOn("area", "a1"), Limit(5), Offset(2)) { this["inc"] = "tags" }
    },
    browse("work", "works", BrowseWorkList(7, 2, listOf(Work("i", "N")))) {
      fetchBrowseWorks(WorkBrowse.BrowseOn("area", "a1"), Limit(5), Offset(2)) { this["inc"] = "tags" }
    }
  )

  @Test
  fun `J3 lookup sends the MBID and the block's parameters, and parses the entity`() = check(
    lookup("area", Area("i", "N")) { lookupAreaWith("i") { this["inc"] = "tags" } },
    lookup("artist", Artist("i", "N")) { lookupArtistWith("i") { this["inc"] = "tags" } },
    lookup("collection", Collection("i", "N")) { lookupCollectionWith("i") { this["inc"] = "tags" } },
    lookup("event", Event("i", "N")) { lookupEventWith("i") { this["inc"] = "tags" } },
    lookup("genre", Genre("i", "N")) { lookupGenreWith("i") { this["inc"] = "tags" } },
    lookup("instrument", Instrument("i", "N")) { lookupInstrumentWith("i") { this["inc"] = "tags" } },
    lookup("label", Label("i", "N")) { lookupLabelWith("i") { this["inc"] = "tags" } },
    lookup("place", Place("i", "N")) { lookupPlaceWith("i") { this["inc"] = "tags" } },
    lookup("recording", Recording("i", "N")) { lookupRecordingWith("i") { this["inc"] = "tags" } },
    lookup("release-group", ReleaseGroup("i", "N")) { lookupReleaseGroupWith("i") { this["inc"] = "tags" } },
    lookup("release", Release("i", "N")) { lookupReleaseWith("i") { this["inc"] = "tags" } },
    lookup("series", Series("i", "N")) { lookupSeriesRequest("i") { this["inc"] = "tags" } },
    lookup("url", Url("i", "N")) { lookupUrlRequest("i") { this["inc"] = "tags" } },
    lookup("work", Work("i", "N")) { lookupWorkRequest("i") { this["inc"] = "tags" } }
  )

  @Test
  fun `J4 disc lookup sends the TOC and both flags, and parses the disc`() = check(
    Row(
      "discid/d1?cdstubs=no&inc=labels&media-format=all&toc=1+2+15000+150+7000",
      """{"id":"d1","releases":[$item]}""",
      Disc("d1", listOf(Release("i", "N")))
    ) { lookupDiscWith("d1", TocParam("1+2+15000+150+7000"), true, true) { this["inc"] = "labels" } }
  )

  @Test
  fun `J5 ISRC lookup parses the recordings of one ISRC`() = check(
    Row("isrc/I1?inc=artists", """{"isrc":"I1","recordings":[$item]}""", IsrcRecordingList("I1", listOf(Recording("i", "N")))) {
      lookupIsrcWith("I1") { this["inc"] = "artists" }
    }
  )

  @Test
  fun `J6 ISWC lookup parses the works of one ISWC`() = check(
    Row("iswc/T-1?inc=aliases", """{"work-count":2,"work-offset":0,"works":[$item]}""", BrowseWorkList(2, 0, listOf(Work("i", "N")))) {
      lookupIswcWith("T-1") { this["inc"] = "aliases" }
    }
  )

  /**
   * Covers the cases that leave parameters out, namely both paging values null and both disc flags
   * false, plus a search whose two clauses must keep their order.
   */
  @Test
  fun `a null limit or offset is left out, flags left false send nothing, clauses are joined with AND`() = check(
    Row("artist?query=artist:\"x\"", """{"count":0}""", ArtistList()) { findArtistWith({ this["artist"] = "x" }, null, null) },
    Row("work?artist=a1", "{}", BrowseWorkList()) { fetchBrowseWorks(WorkBrowse.BrowseOn("artist", "a1"), null, null) {} },
    Row("discid/d1?toc=1+2+15000+150+7000", """{"id":"d1"}""", Disc("d1")) {
      lookupDiscWith("d1", TocParam("1+2+15000+150+7000"), false, false) {}
    },
    Row("recording?query=recording:\"a b\" AND artist:\"c\"", "{}", RecordingList()) {
      findRecording({ this["recording"] = "a b"; this["artist"] = "c" })
    }
  )

  @Test
  fun `an error status comes back as an unsuccessful Response with no body`() {
    // Although the body holds JSON, a 404 puts it in errorBody, so body() stays null and matches
    // the null parsed value.
    check(Row("label/none?", """{"error":"Not Found"}""", null) { lookupLabelWith("none") {} })
  }
}
