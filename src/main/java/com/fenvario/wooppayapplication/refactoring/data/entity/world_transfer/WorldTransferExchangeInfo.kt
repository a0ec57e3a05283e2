package com.fenvario.wooppayapplication.refactoring.data.entity.world_transfer

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Last exchange rate fetched for an international transfer service, kept for 30 minutes.
 */
@Entity(tableName = "world_transfer_exchange_rate")
class WorldTransferExchangeInfo(
    id: Long,
    val timeLastRequest: Long,
    val rate: Double,
    val symbolCurrency: String?
) {
    @PrimaryKey
    val idService: Long = id
}
