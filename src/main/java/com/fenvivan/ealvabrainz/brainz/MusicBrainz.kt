/*
 * Declares the web service's endpoints as suspend functions; Retrofit implements each one as an
 * HTTP GET relative to a base URL that ends in ws/2/. There are three kinds of call. A browse
 * sends a map built by an EntityBrowse subclass as its query. A search sends one Lucene query
 * string and optional paging. A lookup puts an id into the path and sends a lookup map as the
 * query. Every call returns a Retrofit Response, so an error status comes back as an unsuccessful
 * Response with a null body, while a transport failure throws from the suspend call itself.
 */
package com.fenvivan.ealvabrainz.brainz

import com.fenvivan.ealvabrainz.brainz.data.*
import com.fenvivan.ealvabrainz.brainz.data.Collection
import com.fenvivan.ealvabrainz.browse.*
import com.fenvivan.ealvabrainz.lookup.*
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The MusicBrainz web service, version 2, JSON, for Retrofit to implement; the base URL ends with
 * "ws/2/". A browse or lookup sends its map as the query; a null limit or offset of a search is left out.
 */
interface MusicBrainz {
  /**
   * Browse paths carry no id; the linked entity's MBID goes in the query instead, so EventBrowse
   * on ("area", "a1") with limit 5, offset 2 and inc=tags sends
   * event?area=a1&inc=tags&limit=5&offset=2.
   */
  @GET("event")
  suspend fun browseEvents(@QueryMap browse: EventBrowse): Response<BrowseEventList>

  @GET("instrument")
  suspend fun browseInstruments(@QueryMap browse: InstrumentBrowse): Response<BrowseInstrumentList>

  @GET("label")
  suspend fun browseLabels(@QueryMap browse: LabelBrowse): Response<BrowseLabelList>

  @GET("place")
  suspend fun browsePlaces(@QueryMap browse: PlaceBrowse): Response<BrowsePlaceList>

  @GET("recording")
  suspend fun browseRecordings(@QueryMap browse: RecordingBrowse): Response<BrowseRecordingList>

  @GET("release-group")
  suspend fun browseReleaseGroups(@QueryMap browse: ReleaseGroupBrowse): Response<BrowseReleaseGroupList>

  @GET("release")
  suspend fun browseReleases(@QueryMap browse: ReleaseBrowse): Response<BrowseReleaseList>

  @GET("series")
  suspend fun browseSeries(@QueryMap browse: SeriesBrowse): Response<BrowseSeriesList>

  @GET("work")
  suspend fun browseWorks(@QueryMap browse: WorkBrowse): Response<BrowseWorkList>

  /**
   * The query text travels as a single parameter that Retrofit encodes, so a value with spaces or
   * quotes needs no escaping by the caller; with both paging values null the request carries only
   * query.
   */
  @GET("annotation")
  suspend fun findAnnotation(
    @Query("query") query: String,
    @Query("limit") limit: Int?,
    @Query("offset") offset: Int?
  ): Response<AnnotationList>

  @GET("area")
  suspend fun findArea(
    @Query("query") query: String,
    @Query("limit") limit: Int?,
    @Query("offset") offset: Int?
  ): Response<AreaList>

  @GET("artist")
  suspend fun findArtist(
    @Query("query") query: String,
    @Query("limit") limit: Int?,
    @Query("offset") offset: Int?
  ): Response<ArtistList>

  @GET("cdstub")
  suspend fun findCDStub(
    @Query("query") query: String,
    @Query("limit") limit: Int?,
    @Query("offset") offset: Int?
  ): Response<CdStubList>

  @GET("event")
  suspend fun findEvent(
    @Query("query") query: String,
    @Query("limit") limit: Int?,
    @Query("offset") offset: Int?
  ): Response<EventList>

  @GET("instrument")
  suspend fun findInstrument(
    @Query("query") query: String,
    @Query("limit") limit: Int?,
    @Query("offset") offset: Int?
  ): Response<InstrumentList>

  @GET("label")
  suspend fun findLabel(
    @Query("query") query: String,
    @Query("limit") limit: Int?,
    @Query("offset") offset: Int?
  ): Response<LabelList>

  @GET("place")
  suspend fun findPlace(
    @Query("query") query: String,
    @Query("limit") limit: Int?,
    @Query("offset") offset: Int?
  ): Response<PlaceList>

  @GET("recording")
  suspend fun findRecording(
    @Query("query") query: String,
    @Query("limit") limit: Int?,
    @Query("offset") offset: Int?
  ): Response<RecordingList>

  /**
   * Lookups substitute the id into the path, which Retrofit URL-encodes, and send the lookup map
   * as the query; an empty map sends no parameters at all.
   */
  @GET("area/{mbid}")
  suspend fun lookupArea(@Path("mbid") mbid: String, @QueryMap lookup: AreaLookup): Response<Area>

  @GET("artist/{mbid}")
  suspend fun lookupArtist(@Path("mbid") mbid: String, @QueryMap lookup: ArtistLookup): Response<Artist>

  /**
   * Collection here is the data class from its explicit import, which takes precedence over
   * Kotlin's own Collection interface.
   */
  @GET("collection/{mbid}")
  suspend fun lookupCollection(@Path("mbid") mbid: String, @QueryMap lookup: CollectionLookup): Response<Collection>

  @GET("event/{mbid}")
  suspend fun lookupEvent(@Path("mbid") mbid: String, @QueryMap lookup: EventLookup): Response<Event>

  @GET("genre/{mbid}")
  suspend fun lookupGenre(@Path("mbid") mbid: String, @QueryMap lookup: GenreLookup): Response<Genre>

  @GET("instrument/{mbid}")
  suspend fun lookupInstrument(@Path("mbid") mbid: String, @QueryMap lookup: InstrumentLookup): Response<Instrument>

  @GET("label/{mbid}")
  suspend fun lookupLabel(@Path("mbid") mbid: String, @QueryMap lookup: LabelLookup): Response<Label>

  @GET("place/{mbid}")
  suspend fun lookupPlace(@Path("mbid") mbid: String, @QueryMap lookup: PlaceLookup): Response<Place>

  @GET("recording/{mbid}")
  suspend fun lookupRecording(@Path("mbid") mbid: String, @QueryMap lookup: RecordingLookup): Response<Recording>

  /**
   * The path segment is release-group with a hyphen, matching the hyphenated keys of the
   * release-group browse answer.
   */
  @GET("release-group/{mbid}")
  suspend fun lookupReleaseGroup(
    @Path("mbid") mbid: String,
    @QueryMap lookup: ReleaseGroupLookup
  ): Response<ReleaseGroup>

  @GET("release/{mbid}")
  suspend fun lookupRelease(@Path("mbid") mbid: String, @QueryMap lookup: ReleaseLookup): Response<Release>

  @GET("series/{mbid}")
  suspend fun lookupSeries(@Path("mbid") mbid: String, @QueryMap lookup: SeriesLookup): Response<Series>

  @GET("url/{mbid}")
  suspend fun lookupUrl(@Path("mbid") mbid: String, @QueryMap lookup: UrlLookup): Response<Url>

  @GET("work/{mbid}")
  suspend fun lookupWork(@Path("mbid") mbid: String, @QueryMap lookup: WorkLookup): Response<Work>

  /** The disc of [discId]; the lookup's toc and flags say what else may answer */
  @GET("discid/{discId}")
  suspend fun lookupDisc(@Path("discId") discId: String, @QueryMap lookup: ReleaseLookup): Response<Disc>

  /**
   * IsrcLookup carries a RecordingLookup's entries, so the parameters sent are the ones a
   * recording lookup would send, and the body lists recordings under the code.
   */
  @GET("isrc/{isrc}")
  suspend fun lookupIsrc(@Path("isrc") isrc: String, @QueryMap lookup: IsrcLookup): Response<IsrcRecordingList>

  /**
   * The ISWC answer reuses the work browse shape, with work-count, work-offset and works, rather
   * than a type of its own.
   */
  @GET("iswc/{iswc}")
  suspend fun lookupIswc(@Path("iswc") iswc: String, @QueryMap lookup: IswcLookup): Response<BrowseWorkList>
}
