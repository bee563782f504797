package com.vellalio.shop.data.db.dao;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Update;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Suspend methods. Each returns Object because a suspended call can hand back a coroutine marker
 * instead of its result.
 */
public interface GenericEntityDao {
    @Delete
    @Nullable
    Object delete(Object obj, @NotNull Continuation<? super Unit> continuation);

    /**
     * In Room, onConflict 1 is REPLACE: a row with a clashing key is replaced, not rejected.
     */
    @Insert(onConflict = 1)
    @Nullable
    Object insert(@NotNull Object[] objArr, @NotNull Continuation<? super Long[]> continuation);

    @Insert(onConflict = 1)
    @Nullable
    Object insert(Object obj, @NotNull Continuation<? super Long> continuation);

    @Insert(onConflict = 1)
    @Nullable
    Object insert(@NotNull List<Object> list, @NotNull Continuation<? super List<Long>> continuation);

    @Update
    @Nullable
    Object update(Object obj, @NotNull Continuation<? super Unit> continuation);
}
