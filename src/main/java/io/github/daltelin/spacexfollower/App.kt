/*
 * Keeps one Room database, one API client and two repositories per process, each built on first
 * read; both repositories get the same database and API objects, and fragments reach them through
 * Fragment.app.
 */
package io.github.daltelin.spacexfollower

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.room.Room
import io.github.daltelin.spacexfollower.data.local.SpaceDatabase
import io.github.daltelin.spacexfollower.data.remote.SpaceApi
import io.github.daltelin.spacexfollower.data.repository.LaunchPadRepository
import io.github.daltelin.spacexfollower.data.repository.LaunchRepository
import timber.log.Timber

/**
 * Builds the database, the API client and the repositories that the screens share.
 */
class App : Application() {
    val database by lazy { Room.databaseBuilder(this, SpaceDatabase::class.java, "space.db").build() }
    val api by lazy { SpaceApi.create() }
    val launchRepository by lazy { LaunchRepository(database, api) }
    val launchPadRepository by lazy { LaunchPadRepository(database, api) }

    override fun onCreate() {
        super.onCreate()
        Timber.plant(Timber.DebugTree())
    }
}

/**
 * Needs the fragment to be attached to an activity whose application object is App.
 */
val Fragment.app: App
    get() = requireActivity().application as App
