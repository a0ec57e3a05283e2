/*
 * Runs one service payment from start to finish. onCreate resolves the service by name, loading it
 * when the cached one differs, and showService either hands off to a dedicated screen or builds
 * PaymentViewModel and inserts the service's form fragment. Commission state and view-model events
 * then drive the total label, the errors and the result screen. A pay tap asks the form for a
 * check and loads the payment types, and the chosen type pays through the matching processor; a
 * card payment may detour through a 3-D Secure page whose answer completes the operation.
 * paidCheck, cardRequest and couponRange carry data from the pay step to the result handling.
 */
package com.fenvario.wooppayapplication.refactoring.feature.payment

import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ui.binding.PaymentActivityBinding
import com.fenvario.wooppayapplication.FenvarioApp
import com.fenvario.wooppayapplication.R
import com.fenvario.wooppayapplication.component.ButtonComponent
import com.fenvario.wooppayapplication.component.TextFieldComponent
import com.fenvario.wooppayapplication.model.Card
import com.fenvario.wooppayapplication.model.PaymentAuth
import com.fenvario.wooppayapplication.model.ProfileKeeper
import com.fenvario.wooppayapplication.model.ServiceHolder
import com.fenvario.wooppayapplication.model.ServicePaymentCheck
import com.fenvario.wooppayapplication.model.service.Service
import com.fenvario.wooppayapplication.module.payment.detail.ServiceNameCallback
import com.fenvario.wooppayapplication.module.payment.detail.ServiceNameLoader
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenvario.wooppayapplication.module.BaseActivity
import com.fenvario.wooppayapplication.module.card.cvv.CardCvvBottomSheetDialog
import com.fenvario.wooppayapplication.module.p2p.P2pActivity
import com.fenvario.wooppayapplication.module.payment.processing.card.ErrorCardPaymentByCardActivity
import com.fenvario.wooppayapplication.module.payment.processing.card.LinkedCardPaymentWebView
import com.fenvario.wooppayapplication.module.payment.processing.card.PayByCardWebViewListener
import com.fenvario.wooppayapplication.module.payment.processing.card.WebView3DSec
import com.fenvario.wooppayapplication.module.payment.result.SuccessPaymentActivity
import com.fenvario.wooppayapplication.module.withdrawal.card.WithdrawalActivity
import com.fenvario.wooppayapplication.refactoring.feature.payment.processing.PayByCardRequest
import com.fenvario.wooppayapplication.refactoring.feature.payment.processing.WebViewResponse
import ui.cardpayment.CardPaymentSheet
import com.google.gson.Gson
import com.fenvario.wooppayapplication.refactoring.data.entity.Field
import com.fenvario.wooppayapplication.refactoring.data.entity.RequestError
import com.fenvario.wooppayapplication.refactoring.domain.di.CoreNetworkClient
import com.fenvario.wooppayapplication.refactoring.domain.util.AppServices
import com.fenvario.wooppayapplication.refactoring.feature.coupon.CouponRangeService
import com.fenvario.wooppayapplication.refactoring.feature.payment.config.GooglePayHelper
import com.fenvario.wooppayapplication.refactoring.feature.payment.config.PaymentFieldService
import com.fenvario.wooppayapplication.refactoring.feature.payment.config.PaymentServiceConfigurator
import com.fenvario.wooppayapplication.refactoring.feature.payment.config.PaymentState
import com.fenvario.wooppayapplication.refactoring.feature.payment.processing.GooglePayProcessingService
import com.fenvario.wooppayapplication.refactoring.feature.payment.processing.PaymentResult
import com.fenvario.wooppayapplication.refactoring.feature.payment.processing.WalletProcessingService
import com.fenvario.wooppayapplication.refactoring.feature.payment.type.PaymentType
import com.fenvario.wooppayapplication.refactoring.feature.payment.type.PaymentTypeBottomSheet
import com.fenvario.wooppayapplication.refactoring.feature.payment.type.PaymentTypeService
import com.fenvario.wooppayapplication.util.MoneyFormatter
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Host of the payment screens: loads the service form into its container, shows the total with
 * commission and pays the check the screen builds.
 */
class PaymentActivity : BaseActivity(), PaymentView {

    /**
     * Injected in onCreate before any other use; it holds the current service, which several steps
     * read and write.
     */
    @Inject
    lateinit var profileKeeper: ProfileKeeper

    private lateinit var binding: PaymentActivityBinding
    private lateinit var viewModel: PaymentViewModel
    private lateinit var googlePayHelper: GooglePayHelper
    /**
     * Set when a payment starts, so the success screen can send the fields that were paid.
     */
    private var paidCheck: ServicePaymentCheck? = null
    /**
     * Kept once a card payment starts, because the 3-D Secure answer completes the operation
     * through this same request.
     */
    private var cardRequest: PayByCardRequest? = null
    /**
     * Non-null only for coupon services, and only then does the success screen also get coupon
     * extras.
     */
    private var couponRange: CouponRangeService? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (applicationContext as FenvarioApp).appComponent.injectPaymentActivity(this)
        binding = PaymentActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val serviceName = intent.getStringExtra(EXTRA_SERVICE_NAME)
        // Without a service name there is nothing to pay, so the activity closes before building
        // anything.
        if (serviceName == null) {
            finish()
            return
        }
        binding.toolbar.title.text = profileKeeper.service?.title ?: serviceName
        binding.toolbar.toolbar.setNavigationOnClickListener { finish() }
        // The pay button starts the check, type and payment sequence in onPayClick.
        binding.payment.paymentTypes.setOnClickListener { onPayClick() }

        // Opened by name only (a link, a push, the top services), the service is loaded first.
        if (profileKeeper.service?.name == serviceName) {
            // The cached service already matches, so the screen is built without a network round
            // trip.
            showService(serviceName, savedInstanceState)
        } else {
            ServiceNameLoader(this, object : ServiceNameCallback {
                // Loader callbacks switch to the UI thread because they touch views and set the
                // cached service before the screen is built.
                override fun onServiceLoaded(service: Service) = runOnUiThread {
                    profileKeeper.service = service
                    binding.toolbar.title.text = service.title
                    showService(serviceName, savedInstanceState)
                }

                // Any load failure, with or without server errors, shows the general error and
                // closes the activity.
                override fun onServiceLoadError(errors: List<com.fenvario.wooppayapplication.model.RequestError>?) =
                    runOnUiThread { showError(); finish() }

                override fun onError(message: String?) = runOnUiThread { showError(); finish() }
            }, null).load(serviceName)
            // The pending push and link service names are cleared as soon as the load is under
            // way, not when it finishes.
            profileKeeper.serviceNameFromPush = null
            profileKeeper.serviceNameFromLink = null
        }
    }

    private fun showService(serviceName: String, savedInstanceState: Bundle?) {
        // As the service detail hands them on: a withdrawal to a card (type 9) and the card-to-card
        // page have screens of their own.
        val ownScreen = if (profileKeeper.service?.type == 9) WithdrawalActivity::class.java
            else if ("p2p".equals(profileKeeper.service?.name, true)) P2pActivity::class.java else null
        // These services leave this activity: the other screen starts and this one finishes
        // without building a view model.
        if (ownScreen != null) {
            startActivity(Intent(this, ownScreen))
            finish()
            return
        }
        val isPrefilled = intent.getBooleanExtra(EXTRA_PREFILLED, false)
        val isRecurring = intent.getBooleanExtra(EXTRA_RECURRING, false)
        val coreService = CoreNetworkClient.service
        val crashlytics = AppServices[this].crashlytics
        // googlePayHelper is lateinit and assigned only here, so the Google Pay branch of payWith
        // depends on showService having run.
        googlePayHelper = GooglePayHelper(this)
        // Coupons are looked up only for services that ServiceHolder marks as coupon services.
        if (ServiceHolder.getInstance().isCouponService(serviceName)) {
            couponRange = CouponRangeService(coreService, serviceName)
        }
        // The factory is used only when no PaymentViewModel exists for this activity yet; after a
        // configuration change the provider returns the existing one, and the helpers built here
        // go unused.
        val factory = PaymentViewModelFactory(
            profileKeeper,
            PaymentServiceConfigurator(profileKeeper.service),
            PaymentFieldService(
                serviceName,
                coreService,
                profileKeeper,
                isRecurring,
                intent.getBooleanExtra(EXTRA_FROM_QR, false),
                isPrefilled,
                intent.getStringExtra(EXTRA_AMOUNT)
            ),
            PaymentTypeService(coreService, serviceName, googlePayHelper, crashlytics),
            PaymentState(serviceName, coreService),
            isPrefilled,
            isRecurring,
            intent,
            crashlytics
        )
        viewModel = ViewModelProvider(this, factory)[PaymentViewModel::class.java]

        // After recreation the fragment manager restores the form fragment itself, and replacing
        // it again would build a fresh, empty form.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.fragmentContainer.id, viewModel.configurator.createScreen())
                .commit()
        }

        // Loading shows the spinner and Loaded writes the formatted total; any other state, such
        // as a failed commission, hides the spinner and clears the total.
        viewModel.paymentState.observe(this, Observer { state ->
            when (state) {
                is PaymentState.CommissionState.Loading -> setProgressVisible(true)
                is PaymentState.CommissionState.Loaded -> {
                    setProgressVisible(false)
                    binding.payment.totalAmount.text =
                        MoneyFormatter.format(state.total.totalAmount.toString(), this)
                }
                else -> {
                    setProgressVisible(false)
                    binding.payment.totalAmount.text = ""
                }
            }
        })

        // Collection lasts until the activity is destroyed; only load errors and finished payments
        // are handled here, and other events fall through.
        lifecycleScope.launch {
            viewModel.events.collect { event ->
                when (event) {
                    is PaymentViewModel.PaymentEvent.LoadErrorEvent -> showError()
                    is PaymentViewModel.PaymentEvent.PaymentDoneEvent -> onPaymentDone(event.result)
                    else -> Unit
                }
            }
        }
    }

    private fun onPayClick() {
        // Nothing happens unless the current fragment can supply a check.
        val source = supportFragmentManager.findFragmentById(binding.fragmentContainer.id)
            as? PaymentCheckSource ?: return
        // The screen throws when a field fails validation; the error is already on the field.
        val check = try {
            source.servicePaymentCheck
        } catch (e: RuntimeException) {
            return
        }
        // The button is disabled while the types load, so a second tap cannot open a second sheet.
        setButtonEnabled(false)
        setProgressVisible(true)
        lifecycleScope.launch {
            // loadPaymentTypes turns failures into an empty list, so an empty result covers both a
            // failed load and a service without types.
            val types = viewModel.loadPaymentTypes(this@PaymentActivity)
            setProgressVisible(false)
            setButtonEnabled(true)
            if (types.isEmpty()) showError() else showPaymentTypes(types, check)
        }
    }

    /**
     * The sheet of the payment types the service takes; the chosen one pays the check.
     */
    private fun showPaymentTypes(types: List<PaymentType<*>>, check: ServicePaymentCheck) {
        val sheet = BottomSheetDialog(this)
        sheet.setContentView(ComposeView(this).apply {
            setContent {
                // viewModel.total is read when the sheet is composed, so it shows the commission
                // known at that moment, and the sheet closes before the payment starts.
                PaymentTypeBottomSheet(types.map { it as PaymentType<out Any> }, viewModel.total) { type ->
                    sheet.dismiss()
                    payWith(type, check)
                }
            }
        })
        sheet.show()
    }

    private fun payWith(type: PaymentType<out Any>, check: ServicePaymentCheck) {
        // Stored before any branch runs, so a Google Pay or card payment that finishes later still
        // reports this check's fields.
        paidCheck = check
        val coreService = CoreNetworkClient.service
        when (type.type) {
            // Only the wallet path disables the button and shows progress at once; the other paths
            // wait for their own dialog first.
            PaymentType.PaymentKind.WALLET -> {
                setButtonEnabled(false)
                setProgressVisible(true)
                viewModel.pay(check, WalletProcessingService(coreService))
            }
            // Only a token Google Pay hands back pays; a refused or cancelled request pays nothing.
            PaymentType.PaymentKind.GOOGLE -> googlePayHelper
                .loadPaymentData(viewModel.total.toPlainString(), profileKeeper.service?.merchant ?: "")
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // The token is the JSON that Google Pay returned. The amount it was
                        // requested for is total.toPlainString(), which writes 1E+3 as 1000 rather
                        // than in exponent form.
                        viewModel.pay(check, GooglePayProcessingService(coreService, task.result.toJson()))
                    } else {
                        showError()
                    }
                }
            // A new card: its details from the card sheet, then the processor (and its 3-D Secure page).
            PaymentType.PaymentKind.NEW_CARD -> CardPaymentSheet(BottomSheetDialog(this), this, false) { auth ->
                setProgressVisible(true)
                // A null card id marks a new card; the request is kept in cardRequest for the 3-D
                // Secure step.
                cardRequest = PayByCardRequest(null, auth, coreService)
                viewModel.pay(check, cardRequest!!)
            }.dialog.show()
            // A linked card: its CVV from the card's sheet, then the processor (and its 3-D Secure page).
            PaymentType.PaymentKind.CARD -> CardCvvBottomSheetDialog(this) { cvv ->
                setProgressVisible(true)
                // The linked card's id plus the CVV from the sheet, which is shown with that card
                // and the total as a plain string.
                cardRequest = PayByCardRequest((type.data as Card).id, PaymentAuth().apply { setCvv(cvv) }, coreService)
                viewModel.pay(check, cardRequest!!)
            }.apply { showForCard(type.data as Card, viewModel.total.toPlainString()) }.show()
        }
    }

    /**
     * The processor's 3-D Secure page over the screen; its answer completes the card operation or
     * opens the card error screen.
     */
    private fun show3DSecure(data: WebViewResponse) {
        // The page is added over the whole root with JavaScript on, and either answer removes it
        // before continuing.
        val page = WebView3DSec(this)
        val container = binding.root as ViewGroup
        page.settings.javaScriptEnabled = true
        page.webViewClient = LinkedCardPaymentWebView(object : PayByCardWebViewListener {
            override fun onPreSuccessCardPayment() {
                container.removeView(page)
                // The operation ids from the processor's response finish the payment, and the
                // result goes through onPaymentDone like any other.
                lifecycleScope.launch { onPaymentDone(cardRequest!!.completeOperation(data.cardOperId, data.paymentOper)) }
            }

            // A code without a message takes the same path with a null message.
            override fun onErrorCardPayment3DS(errorCode: String) = onErrorCardPayment3DS(errorCode, null)

            override fun onErrorCardPayment3DS(errorCode: String, errorMessage: String?) {
                container.removeView(page)
                showCardError(errorCode, errorMessage)
            }
        }, this)
        container.addView(page, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Loading starts only after the client is set and the view is attached, so no answer can
        // arrive before the listener exists.
        page.loadUrl(data.url)
    }

    private fun showCardError(errorCode: String, errorMessage: String?) {
        // The card error screen opens on top, and this activity is not finished.
        startActivity(Intent(this, ErrorCardPaymentByCardActivity::class.java)
            .putExtra(ErrorCardPaymentByCardActivity.EXTRA_ERROR_CODE, errorCode)
            .putExtra(ErrorCardPaymentByCardActivity.EXTRA_ERROR_MESSAGE, errorMessage))
    }

    private fun onPaymentDone(result: PaymentResult) {
        // Every result hides the spinner and re-enables the button first.
        setProgressVisible(false)
        setButtonEnabled(true)
        when (result) {
            // The success screen, as the other payment screens open it: the paid fields, the operation, the commission,
            // and for a coupon service the coupons its range gives the total.
            is PaymentResult.PayResult.PaySuccess -> {
                // The commission extra is set only when the commission state is Loaded and is null
                // otherwise; operation_id is null when the result has none.
                val success = Intent(this, SuccessPaymentActivity::class.java)
                    .putExtra("data", Gson().toJson(paidCheck?.fields))
                    .putExtra("operation_id", result.operationId?.toString())
                    .putExtra("PARAM_COMMISSION", (viewModel.paymentState.value as? PaymentState.CommissionState.Loaded)?.total?.commission?.toPlainString())
                // Only coupon services get coupon extras; the coupons themselves come from
                // showCouponFor's callback for the total.
                couponRange?.let { coupons ->
                    success.putExtra("coupon_promo", true)
                    coupons.showCouponFor(viewModel.total) { success.putExtra("coupons", it) }
                }
                // The success screen replaces this one.
                startActivity(success)
                finish()
            }
            is PaymentResult.PayResult.PayWebView -> show3DSecure(result.data)
            // Only a card the processor declined carries a message: its code, for the card error screen.
            // The server's errors show on the form; a failure with neither gets the general error.
            is PaymentResult.PayResult.PayError ->
                result.message?.let { showCardError(it, null) }
                    ?: if (result.errors.isNullOrEmpty()) showError() else Unit
            is PaymentResult.CheckResult.CheckError, is PaymentResult.CheckResult.CheckSuccess -> Unit
            else -> showError()
        }
    }

    override fun hideLoading() {
        setProgressVisible(false)
    }

    override fun setLogo(bitmapDrawable: BitmapDrawable) {
        binding.toolbar.toolbar.logo = bitmapDrawable
    }

    /**
     * A short general-error toast, used for every failure that has no message of its own.
     */
    override fun showError() {
        Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show()
    }

    /**
     * getPayButton hands out this same button, so disabling it here affects every holder of that
     * button.
     */
    override fun setButtonEnabled(enabled: Boolean) {
        binding.payment.paymentTypes.isEnabled = enabled
    }

    override fun getPayButton(): ButtonComponent = binding.payment.paymentTypes

    /**
     * GONE rather than INVISIBLE, so the spinner frees its space when hidden.
     */
    override fun setProgressVisible(visible: Boolean) {
        binding.payment.commissionProgress.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Shows the pay panel in its ready state.
     */
    override fun showSuccess() {
        setProgressVisible(false)
        binding.payment.root.visibility = View.VISIBLE
    }

    override fun setTitle(titleRes: Int) {
        binding.toolbar.title.setText(titleRes)
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    /**
     * The instruction block is shown only for a service with an instruction, which it opens.
     */
    override fun setInstruction(instructionView: View) {
        // An instruction that is null or empty hides the block; tapping the block shows the text
        // as a long toast.
        val instruction = profileKeeper.service?.instruction
        instructionView.visibility = if (instruction.isNullOrEmpty()) View.GONE else View.VISIBLE
        instructionView.setOnClickListener { instruction?.let { showMessage(it) } }
    }

    /**
     * An error naming a shown field goes onto that field; any other is shown as a message.
     */
    override fun showFieldErrors(errors: Map<String, Field>, requestErrors: List<RequestError>?) {
        // An error goes onto a field only when it names a field present in errors whose view is a
        // text field. For example, an error for a field that is not shown, or for a non-text view,
        // becomes a toast, and an error that matches no text field and has no message shows
        // nothing.
        requestErrors?.forEach { error ->
            val view = error.field?.let { errors[it]?.view }
            if (view is TextFieldComponent) {
                view.setError(error.message)
            } else {
                error.message?.let { showMessage(it) }
            }
        }
    }

    companion object {
        /**
         * Intent extra keys. FROM_QR is read in showService but never set by createIntent, so
         * intents built by these builders read it as false.
         */
        private const val EXTRA_SERVICE_NAME = "SERVICE_NAME"
        private const val EXTRA_PREFILLED = "IS_PREFILLED"
        private const val EXTRA_RECURRING = "IS_RECURRING"
        private const val EXTRA_AMOUNT = "AMOUNT"
        private const val EXTRA_FROM_QR = "FROM_QR"

        /**
         * isPrefilled fills the form from the payment history, isRecurring from the favorite;
         * amount, when given, goes into the amount field.
         */
        @JvmStatic
        @JvmOverloads
        fun createIntent(
            context: Context,
            serviceName: String?,
            isPrefilled: Boolean,
            isRecurring: Boolean,
            amount: String? = null
        ): Intent = Intent(context, PaymentActivity::class.java)
            .putExtra(EXTRA_SERVICE_NAME, serviceName)
            .putExtra(EXTRA_PREFILLED, isPrefilled)
            .putExtra(EXTRA_RECURRING, isRecurring)
            .putExtra(EXTRA_AMOUNT, amount)

        /**
         * newIntent builds exactly the intent that createIntent does.
         */
        @JvmStatic
        @JvmOverloads
        fun newIntent(
            context: Context,
            serviceName: String?,
            isPrefilled: Boolean,
            isRecurring: Boolean,
            amount: String? = null
        ): Intent = createIntent(context, serviceName, isPrefilled, isRecurring, amount)
    }
}
