/*
 * Room access to launch_pads_table: LaunchPadRepository replaces its rows, and screens observe
 * them as a Flow that re-emits when the table changes.
 */
package io.github.daltelin.spacexfollower.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.github.daltelin.spacexfollower.data.local.model.LaunchPad
import kotlinx.coroutines.flow.Flow

@Dao
interface LaunchPadDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(launchPads: List<LaunchPad>)

    @Query("DELETE FROM launch_pads_table")
    suspend fun deleteAll()

    @Query("SELECT * FROM launch_pads_table")
    fun getAll(): Flow<List<LaunchPad>>

    /**
     * Replaces every row of the table with the given list.
     */
    @Transaction
    suspend fun upsertAll(launchPads: List<LaunchPad>) {
        // Both steps run in one transaction, so getAll's observers never see the empty table
        // between them, and a failed insert rolls the delete back.
        deleteAll()
        insert(launchPads)
    }
}
