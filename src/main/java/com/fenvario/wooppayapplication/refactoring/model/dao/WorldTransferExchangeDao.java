/*
 * Room DAO for cached exchange-rate rows in world_transfer_exchange_rate, looked up by idService.
 * Both methods take a Continuation, so they are Kotlin suspend functions whose declared Java
 * return type is Object.
 */
package com.fenvario.wooppayapplication.refactoring.model.dao;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.fenvario.wooppayapplication.refactoring.data.entity.world_transfer.WorldTransferExchangeInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Dao
public interface WorldTransferExchangeDao {
    @Nullable
    @Query("SELECT * FROM world_transfer_exchange_rate WHERE idService = :idService")
    public abstract Object findExchangeInfo(long idService, @NotNull Continuation<? super WorldTransferExchangeInfo> continuation);

    /**
     * Conflict strategy 1 is Room's REPLACE, so inserting an existing row overwrites it.
     */
    @Nullable
    @Insert(onConflict = 1)
    public abstract Object insertExchangeInfo(@NotNull WorldTransferExchangeInfo worldTransferExchangeInfo, @NotNull Continuation<? super Unit> continuation);
}
