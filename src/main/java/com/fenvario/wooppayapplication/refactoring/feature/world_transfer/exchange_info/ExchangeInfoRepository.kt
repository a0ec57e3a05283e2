/*
 * Supplies the exchange rate and currency for a transfer service, keeping each result in a local
 * table for thirty minutes. getWorldTransferExchangeInfo first reads the stored record by id; if
 * it is missing or stale, it sends the given debt request through CoreService, maps the response,
 * saves the new rate with the current time and returns it. Callers pass in one of the sample
 * requests from buildDebtRequests, picked by service name.
 */
package com.fenvario.wooppayapplication.refactoring.feature.world_transfer.exchange_info

import com.fenvario.wooppayapplication.model.payment.DebtRequest
import com.fenvario.wooppayapplication.refactoring.data.entity.ExchangeInfo
import com.fenvario.wooppayapplication.refactoring.data.entity.NetworkResponse
import com.fenvario.wooppayapplication.refactoring.data.entity.world_transfer.WorldTransferExchangeInfo
import com.fenvario.wooppayapplication.refactoring.model.dao.WorldTransferExchangeDao
import network.CoreService
import network.NetworkResponseMapper
import java.util.Date

class ExchangeInfoRepository(
    private val worldTransferExchangeInfoRepositoryDao: WorldTransferExchangeDao,
    private val service: CoreService,
) {

    // Sample debt requests, keyed by service name, used to query the exchange rate of each service
    fun buildDebtRequests(): Map<String, DebtRequest> {
        // Each key equals its request's first argument, and lookups are made by service name, so a
        // service without an entry here never gets exchange info.
        return mapOf(
            "withdrawal_visa_do" to DebtRequest(
                "withdrawal_visa_do",
                mapOf("amount" to "10000", "account" to "4111111111111111")
            ),
            "withdrawal_rucard_do" to DebtRequest(
                "withdrawal_rucard_do",
                mapOf("account" to "2202206381514863")
            ),
            "qiwi_wallet_rub" to DebtRequest(
                "qiwi_wallet_rub",
                mapOf("account" to "79000000000")
            ),
            "humans_uz" to DebtRequest(
                "humans_uz",
                mapOf("account" to "338916969", "amount" to "10000")
            ),
            "withdrawal_to_card_az_w" to DebtRequest(
                "withdrawal_to_card_az_w",
                mapOf(
                    "account" to "4301604380002029",
                    "recipient_fullname" to "ivan ivanov",
                    "sender_fullname" to "petr petrov",
                    "amount" to "10000"
                )
            ),
            "u_money" to DebtRequest(
                "u_money", mapOf("account" to "410012074549071")
            ),
            "withdrawal_to_bankacc_ge_w" to DebtRequest(
                "withdrawal_to_bankacc_ge_w",
                mapOf(
                    "sender_firstname" to "Maria",
                    "sender_lastname" to "Sidorova",
                    "receiver_firstname" to "Nino",
                    "receiver_lastname" to "Kapanadze",
                    "personal_number" to "0000000000",
                    "account" to "GE60NB0000000123456789",
                    "amount" to "10000"
                )
            ),
            "withdrawal_to_arca_card_w" to DebtRequest(
                "withdrawal_to_arca_card_w",
                mapOf(
                    "amount" to "10000",
                    "account" to "4083060011726169",
                    "senderId" to "000000000000",
                    "senderFio" to "ivan ivanov",
                    "senderBirthday" to "0000-00-00"
                )
            ),
            "withdrawal_to_uzcard_w" to DebtRequest(
                "withdrawal_to_uzcard_w",
                mapOf(
                    "last_name" to "LASTNAME",
                    "first_name" to "NAME",
                    "senderId" to "1225",
                    "account" to "8600530418585801"
                )
            ),
            "withdrawal_to_humo_card_w" to DebtRequest(
                "withdrawal_to_humo_card_w",
                mapOf(
                    "last_name" to "LASTNAME",
                    "first_name" to "NAME",
                    "senderId" to "1225",
                    "account" to "9860010133792118"
                )
            )
        )
    }

    private suspend fun saveExchangeInfo(exchangeInfo: WorldTransferExchangeInfo) {
        worldTransferExchangeInfoRepositoryDao.insertExchangeInfo(exchangeInfo)
    }

    suspend fun getWorldTransferExchangeInfo(
        id: Long,
        debtRequest: DebtRequest
    ): ExchangeInfo? {
        // The same id is used to read the record here and to save the fresh one below, so a
        // fetched rate is read back under the id it was stored with.
        val exchangeInfoInDb = worldTransferExchangeInfoRepositoryDao.findExchangeInfo(id)
        // Refetch when there is no record or it is at least 30 * 60 * 1000 = 1,800,000 ms old. For
        // example, a record saved 20 minutes ago (1,200,000 ms) is returned from the table, while
        // one saved exactly 30 minutes ago is fetched again.
        if (exchangeInfoInDb == null || (Date().time - (exchangeInfoInDb.timeLastRequest)) >= 30 * 60 * 1000L) {
            // Any mapped response other than Success yields null, and a stale record, if there is
            // one, is not returned in its place.
            return when (val response = NetworkResponseMapper.map(service.requestDebt(debtRequest))) {
                is NetworkResponse.Success -> {
                    // A successful response that carries no exchange info also yields null and
                    // leaves the table unchanged.
                    val exchangeInfo = response.data?.exchangeInfo
                    return if (exchangeInfo != null) {
                        // The timestamp is taken after the response arrives, so the thirty-minute
                        // window starts from the save, not from when the request was sent.
                        saveExchangeInfo(
                            WorldTransferExchangeInfo(
                                id = id,
                                timeLastRequest = Date().time,
                                rate = exchangeInfo.rate,
                                symbolCurrency = exchangeInfo.currency
                            )
                        )
                        ExchangeInfo(rate = exchangeInfo.rate, currency = exchangeInfo.currency)
                    } else null
                }
                else -> null
            }
        }
        // Reached only with a non-null record younger than thirty minutes; the stored
        // symbolCurrency becomes the returned currency.
        return ExchangeInfo(
            rate = exchangeInfoInDb.rate,
            currency = exchangeInfoInDb.symbolCurrency
        )
    }
}
