/*
 * Declares the core API as a Retrofit interface of suspend functions. Each returns the whole
 * Response, so callers check the status and error body themselves instead of catching HTTP errors.
 * Paths resolve against the client's base URL, except in submitOperation and authorize, whose @Url
 * parameter supplies the address at call time. Several methods share one endpoint under different
 * names and differ only in what the caller expects back.
 */
package network

import com.fenvario.wooppayapplication.model.Amount
import com.fenvario.wooppayapplication.model.Balance
import com.fenvario.wooppayapplication.model.Card
import com.fenvario.wooppayapplication.model.CheckData
import com.fenvario.wooppayapplication.model.FcmResponse
import com.fenvario.wooppayapplication.model.FirebaseDeleteResponse
import com.fenvario.wooppayapplication.model.GooglePayPaymentResponse
import com.fenvario.wooppayapplication.model.NativeCreateOperationFields
import com.fenvario.wooppayapplication.model.NativeCreateOperationResponse
import com.fenvario.wooppayapplication.model.News
import com.fenvario.wooppayapplication.model.PaymentAuth
import com.fenvario.wooppayapplication.model.PaymentAuthResponse
import com.fenvario.wooppayapplication.model.PaymentAvailableTypes
import com.fenvario.wooppayapplication.model.PaymentLogonResponse
import com.fenvario.wooppayapplication.model.PaymentResponse
import com.fenvario.wooppayapplication.model.SaveFcmTokenRequest
import com.fenvario.wooppayapplication.model.ServicePaymentCheck
import com.fenvario.wooppayapplication.model.payment.DebtRequest
import com.fenvario.wooppayapplication.model.payment.DebtResponse
import com.fenvario.wooppayapplication.model.payment.TaxResponse
import com.fenvario.wooppayapplication.model.service.ServiceField
import com.fenvario.wooppayapplication.model.service.ServiceResponse
import com.fenvario.wooppayapplication.refactoring.data.entity.Account
import com.fenvario.wooppayapplication.refactoring.data.entity.AuthRequest
import com.fenvario.wooppayapplication.refactoring.data.entity.big_score.CountCoupon
import com.fenvario.wooppayapplication.refactoring.data.entity.big_score.PrizeFund
import com.fenvario.wooppayapplication.refactoring.feature.coupon.CouponRangeAmount
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The core API (CoreNetworkClient.service, base https://api-core.example). Paths are those of the
 * legacy API under /v1; the login path has no version, like the re-login in CoreNetworkClient.
 */
interface CoreService {

    /**
     * Has no leading slash, so the path resolves against the base URL's own path.
     */
    @POST("auth/mobile")
    suspend fun authenticate(@Body request: AuthRequest): Response<Account>

    @GET("v1/balance")
    suspend fun getBalance(): Response<Balance>

    @GET("v1/card")
    suspend fun getCards(): Response<List<Card>>

    /**
     * The expand parameter fixed in the path is sent together with content_type from the argument.
     */
    @GET("v1/news?expand=service")
    suspend fun request(@Query("content_type") contentType: String): Response<List<News>>

    @GET("v1/service/{name}/fields")
    suspend fun getService(@Path("name") serviceName: String): Response<List<ServiceField>>

    /**
     * This, fetchAmount and calculateTransfer make the same request: they POST the amount to the
     * service's commission path and read an Amount back.
     */
    @POST("v1/service/commission/{name}")
    suspend fun calculateCommission(@Path("name") serviceName: String, @Body amount: Amount): Response<Amount>

    @POST("v1/service/commission/{name}")
    suspend fun fetchAmount(@Path("name") serviceName: String, @Body amount: Amount): Response<Amount>

    @POST("v1/service/commission/{name}")
    suspend fun calculateTransfer(@Path("name") serviceName: String, @Body amount: Amount): Response<Amount>

    @POST("v1/payment/debt")
    suspend fun requestDebt(@Body request: DebtRequest): Response<DebtResponse>

    /**
     * Same path and body as requestDebt, but with new=1 and the answer parsed as TaxResponse
     * instead of DebtResponse.
     */
    @POST("v1/payment/debt?new=1")
    suspend fun getDebts(@Body request: DebtRequest): Response<TaxResponse>

    @POST("v1/payment/check")
    suspend fun checkPayment(@Body check: ServicePaymentCheck): Response<ServicePaymentCheck>

    @POST("v1/payment/pay-from-wallet")
    suspend fun pay(@Body data: CheckData): Response<PaymentResponse>

    @POST("v1/payment/native/create-operation")
    suspend fun createOperation(@Body data: CheckData): Response<NativeCreateOperationResponse>

    /**
     * The argument is the target URL; a full URL replaces the base, and a relative one resolves
     * against it.
     */
    @POST
    suspend fun submitOperation(@Url formAction: String, @Body fields: NativeCreateOperationFields): Response<PaymentLogonResponse>

    @POST
    suspend fun authorize(@Url authLink: String, @Body paymentAuth: PaymentAuth): Response<PaymentAuthResponse>

    /**
     * The body is typed Any, so the converter decides its shape and callers must inspect it.
     */
    @GET("v1/card/complete-card-operation")
    suspend fun getOperation(@Query("operation_id") cardOperationId: String): Response<Any>

    @POST("v1/payment/google-pay")
    suspend fun payWithGooglePay(@Body data: CheckData): Response<GooglePayPaymentResponse>

    @GET("v1/payment/available-types")
    suspend fun fetchPaymentTypes(@Query("service_name") serviceName: String): Response<List<PaymentAvailableTypes>>

    @GET("v1/coupon/range")
    suspend fun fetchCouponsRange(@Query("service_name") serviceName: String): Response<List<CouponRangeAmount>>

    @GET("v1/coupon")
    suspend fun getCountCoupon(): Response<List<CountCoupon>>

    @GET("v1/coupon/prize-fund")
    suspend fun getPrizeFund(): Response<PrizeFund>

    /**
     * Differs from getServices only in that categories are not expanded; both fix status=0.
     */
    @GET("v1/service?expand=instruction,children,promo&status=0")
    suspend fun getBookmakersAndLotteries(@Query("category_name") categoryName: String): Response<List<ServiceResponse>>

    @GET("v1/service?expand=instruction,children,promo,categories&status=0")
    suspend fun getServices(@Query("category_name") categoryName: String): Response<List<ServiceResponse>>

    @POST("v1/firebase")
    suspend fun saveFcmToken(@Body request: SaveFcmTokenRequest): Response<FcmResponse>

    /**
     * The token goes in the query string, since this DELETE carries no body.
     */
    @DELETE("v1/firebase")
    suspend fun deleteFcmToken(@Query("token") token: String): Response<FirebaseDeleteResponse>
}
