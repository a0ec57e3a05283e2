package com.fenvario.wooppayapplication.refactoring.domain.notification

import com.fenvario.wooppayapplication.model.SaveFcmTokenRequest
import com.fenvario.wooppayapplication.refactoring.domain.di.CoreNetworkClient
import com.fenvario.wooppayapplication.refactoring.mobservices.push.PushApiInterface
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Изолированный worker для работы с FCM токенами
 * Все методы fire-and-forget - результат не обрабатывается
 * Работает в фоновом потоке, не блокируя основной поток
 */
class NotificationTokenWorker : PushApiInterface {
    
    // Ленивая инициализация обработчика исключений
    private val exceptionHandler: CoroutineExceptionHandler by lazy { 
        // Swallows every exception, so failed token requests never crash the app and are never
        // reported.
        CoroutineErrorHandler() 
    }
    
    // Изолированный scope для работы в фоновом потоке
    // Используем SupervisorJob чтобы ошибки не распространялись
    private val context: CoroutineContext = Dispatchers.IO + SupervisorJob() + exceptionHandler
    
    /**
     * Fire-and-forget: удаление FCM токена
     * Выполняется в фоновом потоке, результат не обрабатывается
     */
    override fun deleteFcmToken(token: String) {
        // Each call builds a new scope on the shared context, so every request runs under the same
        // SupervisorJob and one failure does not cancel the others.
        CoroutineScope(context).launch {
            CoreNetworkClient.service.deleteFcmToken(token)
        }
    }
    
    /**
     * Fire-and-forget: сохранение FCM токена
     * Выполняется в фоновом потоке, результат не обрабатывается
     */
    override fun saveFcmToken(token: String) {
        // Fire-and-forget, so a caller cannot tell whether the token was saved; repeated calls
        // send repeated requests.
        CoroutineScope(context).launch {
            CoreNetworkClient.service.saveFcmToken(SaveFcmTokenRequest(token))
        }
    }
    
    /**
     * Обработчик исключений для корутин
     * Пока без логирования на сервер
     */
    private class CoroutineErrorHandler : 
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        /**
         * Left empty on purpose, so network or server errors from token calls are silently
         * dropped.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Пока просто игнорируем исключения
        }
    }
}
