/*
 * Declares the company table's queries: a replacing insert of one row, a full delete and an
 * observed read of at most one row, joined by upsertAll.
 */
package io.github.daltelin.spacexfollower.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.github.daltelin.spacexfollower.data.local.model.Company
import kotlinx.coroutines.flow.Flow

@Dao
interface CompanyDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(company: Company)

    @Query("DELETE FROM company_table")
    suspend fun deleteAll()

    @Query("SELECT * FROM company_table LIMIT 1")
    fun getAll(): Flow<Company?>

    /**
     * Replaces the table's one row with the given company.
     */
    @Transaction
    suspend fun upsertAll(company: Company) {
        // Clearing first keeps the table at one row even when the new company has a different id.
        deleteAll()
        insert(company)
    }
}
