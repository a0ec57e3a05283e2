package com.fenvario.wooppayapplication.refactoring.data.entity.world_transfer

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The last exchange rate fetched for a world-transfer service, kept 30 minutes as a cache
 * (world_transfer_exchange_rate, one row per idService).
 */
@Entity(tableName = "world_transfer_exchange_rate")
data class WorldTransferExchangeInfo(
    @PrimaryKey
    @ColumnInfo(name = "idService")
    val id: Long,
    val timeLastRequest: Long,
    val rate: Double,
    val symbolCurrency: String?
) {
    /** The service id under the column's name, as WorldTransferExchangeDaoImpl reads it. */
    val idService: Long
        get() = id
}
