/*
 * Declares the capsule table's queries: a replacing bulk insert, a full delete and an observed
 * full read, which upsertAll combines in one transaction.
 */
package io.github.daltelin.spacexfollower.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.github.daltelin.spacexfollower.data.local.model.Capsule
import kotlinx.coroutines.flow.Flow

@Dao
interface CapsuleDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(capsules: List<Capsule>)

    @Query("DELETE FROM capsules_table")
    suspend fun deleteAll()

    @Query("SELECT * FROM capsules_table")
    fun getAll(): Flow<List<Capsule>>

    /**
     * Replaces every row of the table with the given list.
     */
    @Transaction
    suspend fun upsertAll(capsules: List<Capsule>) {
        // Delete runs first, so rows missing from the new list vanish, and an empty list leaves
        // the table empty.
        deleteAll()
        insert(capsules)
    }
}
