/*
 * Declares the cores table's queries: a replacing bulk insert, a full delete and an observed full
 * read, which upsertAll combines in one transaction.
 */
package io.github.daltelin.spacexfollower.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.github.daltelin.spacexfollower.data.local.model.Core
import kotlinx.coroutines.flow.Flow

@Dao
interface CoreDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(cores: List<Core>)

    @Query("DELETE FROM cores_table")
    suspend fun deleteAll()

    @Query("SELECT * FROM cores_table")
    fun getAll(): Flow<List<Core>>

    /**
     * Replaces every row of the table with the given list.
     */
    @Transaction
    suspend fun upsertAll(cores: List<Core>) {
        // An empty list clears the table and inserts nothing.
        deleteAll()
        insert(cores)
    }
}
