/*
 * Builds a Retrofit client for the service with Moshi's reflective Kotlin adapter and runs one
 * event search for folk, limited to ten results. It then prints either the parsed body or the
 * status code with the raw error body.
 */
package com.fenvivan.brainzsvc.example

import com.fenvivan.brainzsvc.service.findEvent
import com.fenvivan.ealvabrainz.brainz.MusicBrainz
import com.fenvivan.ealvabrainz.common.Limit
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The README's example: searches events named like "folk" at MUSICBRAINZ_URL (default the stand-in of
 * stubs/) and prints what came back.
 */
fun main() = runBlocking {
  // The client is kept in its own variable so that its dispatcher can be shut down at the end.
  val client = OkHttpClient()
  // Retrofit rejects a base URL whose path does not end in a slash, so MUSICBRAINZ_URL must end
  // with one, as the default does.
  val musicBrainz = Retrofit.Builder()
    .client(client)
    .baseUrl(System.getenv("MUSICBRAINZ_URL") ?: "http://localhost:8080/ws/2/")
    .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
    .build()
    .create(MusicBrainz::class.java)
  val response = musicBrainz.findEvent({ this["event"] = "folk" }, Limit(10))
  // errorBody is read as a string only on failure; body() is null in that case.
  println(if (response.isSuccessful) response.body() else "${response.code()} ${response.errorBody()?.string()}")
  client.dispatcher.executorService.shutdown() // its idle thread would hold the JVM for a minute
}
