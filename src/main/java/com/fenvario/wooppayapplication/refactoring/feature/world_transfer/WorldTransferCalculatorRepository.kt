/*
 * Supplies data for the international transfer calculator screen: a category looked up by name in
 * the local database, a fee calculation passed straight to the network service, labels for
 * exit-survey reasons and a survey flag kept in preferences. Services for a category come from the
 * local database first. Only when none are stored does the repository fetch them from the server,
 * record a last-modified timestamp for the category and cache the results in the background. The
 * fetched list is returned before those background inserts finish, so an immediate second call may
 * still find the local store empty and fetch again.
 */
package com.fenvario.wooppayapplication.refactoring.feature.world_transfer

import network.CoreService
import network.NetworkResponseMapper
import com.fenvario.wooppayapplication.common.PreferenceStore
import com.fenvario.wooppayapplication.model.Amount
import com.fenvario.wooppayapplication.model.category.CategoryResponse
import com.fenvario.wooppayapplication.model.category.LastModifiedCategory
import com.fenvario.wooppayapplication.model.dao.ComplexCategoryDao
import com.fenvario.wooppayapplication.model.dao.LastModifiedCategoryDao
import com.fenvario.wooppayapplication.model.dao.ServiceByCategoryDao
import com.fenvario.wooppayapplication.model.dao.ServiceDao
import com.fenvario.wooppayapplication.model.service.Service
import com.fenvario.wooppayapplication.model.service.ServiceByCategory
import com.fenvario.wooppayapplication.refactoring.data.entity.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class WorldTransferCalculatorRepository(
    private val service: CoreService,
    private val sharedPrefManager: PreferenceStore,
    private val categoryDao: ComplexCategoryDao,
    private val serviceDao: ServiceDao,
    private val serviceByCategoryDao: ServiceByCategoryDao,
    private val lastModifiedCategoryDao: LastModifiedCategoryDao
) {
    fun getInternationalTransferCategory(): CategoryResponse? {
        return categoryDao.getCategoryByName("international_transfers")
    }

    suspend fun calculateFee(authorization: String, amount: Amount) =
        service.calculateTransfer(authorization, amount)

    /**
     * Labels are assigned by position, not by the reason's text: the first reason gets the first
     * label, the second reason the second, and so on. Reasons after the seventh get no entry. For
     * example, ["a", "b"] maps a to the first label and b to the second; a duplicate reason keeps
     * the label of its last position.
     */
    fun mapReasonsToLabels(reasons: Array<String>): Map<String, String> {
        val list = mutableMapOf<String, String>()
        var currentIndex = 0
        for (reason in reasons) {
            when (currentIndex++) {
                0 -> list[reason] = "Вернусь позже"
                1 -> list[reason] = "Хотел ознакомиться с условиями"
                2 -> list[reason] = "Высокая комиссия"
                3 -> list[reason] = "Низкие лимиты на переводы"
                4 -> list[reason] = "Невыгодный курс"
                5 -> list[reason] = "Не нашел нужный сервис"
                6 -> list[reason] = "Другая причина"
            }
        }
        return list
    }

    /**
     * A non-empty local result skips the network; an empty one, including a category never cached,
     * triggers a server fetch.
     */
    suspend fun getServicesByCategory(authToken: String, categoryId: Long): List<Service> {
        val localServices = loadLocalServicesByCategory(categoryId)
        if (localServices.isNotEmpty()) {
            return localServices
        }
        return getServicesFromServer(authToken, categoryId)
    }

    private fun loadLocalServicesByCategory(categoryId: Long): List<Service> {
        // Two-step lookup: the link rows give service ids, then the services are loaded by those
        // ids.
        val serviceIds = serviceByCategoryDao.selectAllByCategoryId(categoryId).map { it.serviceId }
        return serviceDao.selectAllById(serviceIds)
    }

    private suspend fun getServicesFromServer(authToken: String, id: Long): List<Service> {
        // The request carries only the token, so every returned service is later linked to the
        // requested category id.
        val response = NetworkResponseMapper.map(service.getServices(authToken))
        // A failure, null data or an empty list returns an empty list and writes nothing to the
        // database.
        if (response is NetworkResponse.Success && response.data?.isNotEmpty() == true) {
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val lastModifiedCategory = LastModifiedCategory(id, format.format(Date()))
            // The timestamp is stored before the services are returned, unlike the service rows,
            // which are cached in the background.
            lastModifiedCategoryDao.insert(lastModifiedCategory)

            val services = mutableListOf<Service>()
            response.data.forEach {
                services.add(it.service)
            }

            // Cache the fetched services and their category links in the background
            CoroutineScope(Dispatchers.IO + Job()).launch {
                launch {
                    serviceDao.insertAll(services)
                }
                launch {
                    services.forEach {
                        serviceByCategoryDao.insertServiceByCategory(ServiceByCategory(it.id, id))
                    }
                }
            }

            return services
        }
        return emptyList()
    }

    fun shouldShowSurveyExit(): Boolean {
        // Returns true until resetSurveyExitPrompt stores false, after which it stays false.
        return sharedPrefManager.getBooleanOr("shared_pref_show_survey_exit_world_transfers", true)
    }

    fun resetSurveyExitPrompt() {
        sharedPrefManager.putBoolean("shared_pref_show_survey_exit_world_transfers", false)
    }
}
