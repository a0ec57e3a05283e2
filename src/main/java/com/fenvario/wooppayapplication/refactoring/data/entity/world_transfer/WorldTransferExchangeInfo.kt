package com.fenvario.wooppayapplication.refactoring.data.entity.world_transfer

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The last exchange rate fetched for a world-transfer service, kept 30 minutes as a cache
 * (world_transfer_exchange_rate, one row per idService).
 */
@Entity(tableName = "world_transfer_exchange_rate")
data class WorldTransferExchangeInfo(
    @PrimaryKey
    val idService: Long,
    val timeLastRequest: Long,
    val rate: Double,
    val symbolCurrency: String?
)
