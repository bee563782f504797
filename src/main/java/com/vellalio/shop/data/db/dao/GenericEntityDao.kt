/*
 * Each _Impl DAO overrides these methods, running each one through a transactional callable.
 */
package com.vellalio.shop.data.db.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Update

/**
 * Suspend methods shared by every entity DAO.
 */
interface GenericEntityDao<T> {
    @Delete
    suspend fun delete(obj: T)

    /**
     * onConflict 1 is Room's REPLACE: a row whose primary key already exists is replaced instead
     * of failing.
     */
    @Insert(onConflict = 1)
    suspend fun insert(vararg obj: T): Array<Long>

    @Insert(onConflict = 1)
    suspend fun insert(obj: T): Long

    @Insert(onConflict = 1)
    suspend fun insert(obj: List<T>): List<Long>

    @Update
    suspend fun update(obj: T)
}
