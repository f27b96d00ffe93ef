/*
 * Declares the GET calls for launches, upcoming launches, cores, capsules and launch pads.
 * Retrofit turns each into a suspending request, and Gson maps the JSON array it returns onto the
 * model classes by their SerializedName keys. create builds the client.
 */
package io.github.daltelin.spacexfollower.data.remote

import io.github.daltelin.spacexfollower.data.local.model.Capsule
import io.github.daltelin.spacexfollower.data.local.model.Core
import io.github.daltelin.spacexfollower.data.local.model.LaunchPad
import io.github.daltelin.spacexfollower.data.local.model.launch.Launch
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

/**
 * The public launch-data REST API (version 3), with the calls the app makes.
 */
interface SpaceApi {
    @GET("launches")
    suspend fun launches(): List<Launch>

    @GET("launches/upcoming")
    suspend fun upcomingLaunches(): List<Launch>

    @GET("cores")
    suspend fun cores(): List<Core>

    @GET("capsules")
    suspend fun capsules(): List<Capsule>

    @GET("launchpads")
    suspend fun launchPads(): List<LaunchPad>

    companion object {
        /** The system property that replaces the public address, e.g. with a stand-in's. */
        const val BASE_URL_PROPERTY = "launch.api.url"

        // The default is read on each call, so the property has to be set before create runs.
        // Retrofit requires the base to end in a slash, and relative paths such as launches are
        // appended to it.
        fun create(baseUrl: String = System.getProperty(BASE_URL_PROPERTY, "https://api.spacexdata.com/v3/")): SpaceApi =
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(SpaceApi::class.java)
    }
}
