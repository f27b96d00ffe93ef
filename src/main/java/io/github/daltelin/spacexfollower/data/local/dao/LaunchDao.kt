/*
 * Declares the upcoming launches table's queries: a replacing bulk insert, a full delete and an
 * observed full read, which upsertAll combines atomically.
 */
package io.github.daltelin.spacexfollower.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.github.daltelin.spacexfollower.data.local.model.launch.Launch
import kotlinx.coroutines.flow.Flow

@Dao
interface LaunchDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(launches: List<Launch>)

    @Query("DELETE FROM upcoming_launches_table")
    suspend fun deleteAll()

    @Query("SELECT * FROM upcoming_launches_table")
    fun getAll(): Flow<List<Launch>>

    /**
     * Replaces every row of the table with the given list.
     */
    @Transaction
    suspend fun upsertAll(launches: List<Launch>) {
        // Clearing first drops launches absent from the new list, which a replacing insert alone
        // would keep.
        deleteAll()
        insert(launches)
    }
}
