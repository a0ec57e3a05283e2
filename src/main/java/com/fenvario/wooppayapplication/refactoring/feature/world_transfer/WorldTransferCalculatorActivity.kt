/*
 * Builds a Compose calculator for sending money abroad, plus an exit-reason screen that can
 * replace it in the same activity. onCreate builds the repositories, the analytics use case and
 * the exchange-info service by hand, and passes them into a WorldTransferCalculatorViewModel after
 * Dagger has filled profileKeeper. Every composable reads the view model's uiState flow and
 * reports user actions back as view-model calls. The screenState field of that state picks which
 * of the two screens is composed. Opening payment and showing the identification dialog follow
 * flags in that state, not direct calls from click handlers.
 */
package com.fenvario.wooppayapplication.refactoring.feature.world_transfer

import android.app.Activity
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import analytics.AnalyticsSendUseCase
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.fenvario.wooppayapplication.R
import com.fenvario.wooppayapplication.FenvarioApp
import com.fenvario.wooppayapplication.common.PreferenceStore
import com.fenvario.wooppayapplication.model.ProfileKeeper
import com.fenvario.wooppayapplication.model.db.FenvarioAppDB
import com.fenvario.wooppayapplication.module.BaseActivity
import com.fenvario.wooppayapplication.refactoring.domain.di.CoreNetworkClient
import com.fenvario.wooppayapplication.refactoring.feature.payment.PaymentActivity
import com.fenvario.wooppayapplication.refactoring.feature.world_transfer.exchange_info.ExchangeInfoRepository
import com.fenvario.wooppayapplication.refactoring.feature.world_transfer.exchange_info.ExchangeInfoService
import com.fenvario.wooppayapplication.refactoring.theme.CardBackground
import com.fenvario.wooppayapplication.refactoring.theme.DividerColor
import com.fenvario.wooppayapplication.refactoring.theme.LinkBlue
import com.fenvario.wooppayapplication.refactoring.theme.TextGray
import com.fenvario.wooppayapplication.refactoring.theme.TextSecondary
import com.fenvario.wooppayapplication.refactoring.view.component.ActionDialog
import com.fenvario.wooppayapplication.refactoring.view.component.AmountFilter
import com.fenvario.wooppayapplication.refactoring.view.component.AmountTextField
import com.fenvario.wooppayapplication.refactoring.view.component.PrimaryButton
import com.fenvario.wooppayapplication.refactoring.view.component.SupportDialog
import com.fenvario.wooppayapplication.util.sendAnalyticsEvent
import kotlinx.coroutines.launch
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Inject

/**
 * Hosts both screens and builds its content only through setContent. The composables are member
 * functions, so they can reach profileKeeper, application and startActivity directly without
 * passing them in.
 */
class WorldTransferCalculatorActivity : BaseActivity() {

    /**
     * Filled by app.appComponent.inject in onCreate. The property is lateinit, so reading it
     * before that call throws. It is used to build the view model and to read the login for the
     * support dialog.
     */
    @Inject
    lateinit var profileKeeper: ProfileKeeper

    /**
     * The order of steps matters here. Injection must run before profileKeeper is handed to the
     * view model, and the view model must exist before the back callback and setContent capture
     * it. All dependencies, the view model included, are plain objects created in this method, so
     * a recreated activity starts over with new instances and a new calculator state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val app = applicationContext as FenvarioApp
        // Field injection of profileKeeper. It has to come before the view model is built below,
        // which reads that property.
        app.appComponent.inject(this)
        // The same db value supplies every DAO used by both repositories below.
        val db = FenvarioAppDB.getDatabase(this)
        val apiService = CoreNetworkClient.service
        // Repository for the calculator's categories and services. It combines the network
        // service, a preference store on this context and four DAOs from the database.
        val worldTransferRepository = WorldTransferCalculatorRepository(
            apiService,
            PreferenceStore(this),
            db.complexCategoryDao(),
            db.serviceDao(),
            db.serviceByCategoryDao(),
            db.lastModifiedCategoryDao()
        )
        // The application is cast to FenvarioApp here as it was above. If the application were of
        // another type, both casts would throw ClassCastException.
        val analyticsSendUseCase = AnalyticsSendUseCase(application as FenvarioApp)
        val exchangeInfoRepository = ExchangeInfoRepository(
            db.worldTransferExchangeInfoDao(),
            CoreNetworkClient.service
        )
        // The exchange-info repository is reached only through this service, which the view model
        // receives as its exchange-info use case.
        val exchangeInfoUseCase = ExchangeInfoService(exchangeInfoRepository)
        val viewModel = WorldTransferCalculatorViewModel(
            worldTransferRepository,
            profileKeeper,
            analyticsSendUseCase,
            exchangeInfoUseCase
        )

        // Read once, when the activity is created. Back handling therefore stays fixed for this
        // activity instance, even if the view model's answer changes later.
        val isExitReasonEnabled = viewModel.isTransferAllowed()
        // Leaving the calculator either asks for an exit reason or closes the screen
        val onBack: () -> Unit = {
            if (isExitReasonEnabled) viewModel.toggleScreenState() else finish()
        }
        // Registered with this activity as lifecycle owner and enabled from the start. The system
        // back press therefore runs onBack instead of the default finish.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBack()
            }
        })
        // Recomposes whenever uiState emits. The branch on screenState swaps the whole screen
        // instead of navigating, so both screens share the one view model and its state.
        setContent {
            val state by viewModel.uiState.collectAsStateWithLifecycle()
            // On the exit-reason screen the back arrow calls toggleScreenState directly, without
            // checking isExitReasonEnabled. The system back press still goes through onBack.
            if (state.screenState == WorldTransferCalculatorViewModel.ScreenState.REASON_EXIT_SCREEN) {
                TransferCalculateReasonExitScreen(
                    changeStateScreen = { viewModel.toggleScreenState() },
                    closeActivity = { finish() },
                    viewModel = viewModel
                )
            } else {
                // The calculator's back arrow receives onBack, so tapping it behaves the same as
                // the system back press.
                TransferCalculateScreen(
                    closeActivity = { finish() },
                    activity = this@WorldTransferCalculatorActivity,
                    app = app,
                    changeStateScreen = onBack,
                    viewModel = viewModel
                )
            }
        }
    }

    /**
     * Collects uiState again for its own use and holds the UI-only flags for the limit sheet and
     * support dialog. It composes Header and Content, and around them the dialogs and the effect
     * that opens payment. Clicks in the children only flip these flags or call the view model.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun TransferCalculateScreen(
        closeActivity: () -> Unit,
        activity: Activity,
        app: FenvarioApp,
        changeStateScreen: () -> Unit,
        viewModel: WorldTransferCalculatorViewModel
    ) {
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        val selectedData = state.selectedData
        var identDialogVisible by remember { mutableStateOf(false) }
        val scope = rememberCoroutineScope()
        // Decimal separator of the default locale, read once and shared by both filters. Amounts
        // are therefore typed with the device's separator, for example a comma where the locale
        // uses one.
        val separator = remember { DecimalFormatSymbols.getInstance().decimalSeparator }
        // Both filters are remembered, so they survive recomposition and keep their internal
        // state. Only the foreign filter's currency is changed afterwards, and only by the effect
        // keyed on state.symbolSelectedCurrency.
        val amountFilterForTenge by remember {
            mutableStateOf(
                AmountFilter(
                    currency = mutableStateOf("₸"),
                    decimalSeparator = separator
                )
            )
        }
        // Starts with an empty currency. The effect below fills it from
        // state.symbolSelectedCurrency after the first composition.
        val amountFilterForForeign by remember {
            mutableStateOf(
                AmountFilter(
                    currency = mutableStateOf(""),
                    decimalSeparator = separator
                )
            )
        }
        // Spinner animation loaded once from a raw resource. The delegated value is nullable and
        // stays null until the resource has been parsed.
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.spinner))
        // Both flags are set only from clicks in Header and Content. They are cleared only by the
        // dismiss callbacks of the sheet and dialog below.
        var showLimitInfo by remember { mutableStateOf(false) }
        var showSupport by remember { mutableStateOf(false) }

        // Keeps the foreign amount filter in sync with the selected currency
        LaunchedEffect(key1 = state.symbolSelectedCurrency) {
            // Runs after the first composition and again on each change of the symbol. It writes
            // into the filter's own MutableState, so anything reading that currency recomposes.
            amountFilterForForeign.currency.value = state.symbolSelectedCurrency
        }
        Column(
            modifier = Modifier.padding(top = 16.dp, bottom = 24.dp)
        ) {
            // Header receives the shared back handler, so its arrow matches the system back press.
            Header(
                changeStateScreen = changeStateScreen,
                onShowSppClick = { showSupport = true }
            )
            // Content gets the two remembered filters and the spinner composition from here. Those
            // objects therefore outlive the calculation-state switches inside it.
            Content(
                state = state,
                selectedData = selectedData,
                viewModel = viewModel,
                amountFilterForTenge = amountFilterForTenge,
                amountFilterForForeign = amountFilterForForeign,
                composition = composition,
                onShowLimitClick = { showLimitInfo = true }
            )
        }
        // The sheet shows the instruction text of the selected service, or an empty string when
        // that text is null. showLimitInfo is set only by the limit row, and that row is composed
        // only in the SUCCESS calculation state.
        if (showLimitInfo) {
            // Dismissing clears the flag inside a coroutine on the remembered scope, which removes
            // the sheet on the next composition.
            WorldTransferLimitBottomSheet(
                { scope.launch { showLimitInfo = false } },
                selectedData!!.service.instruction ?: ""
            )
        }
        if (showSupport) {
            // The login is read from the injected profile at the moment the dialog is composed.
            val login = profileKeeper.account.login
            SupportDialog(
                { scope.launch { showSupport = false } },
                activity,
                app,
                login
            )
        }
        // Visibility comes from the view model's showNoIdentDialog flag, not from local state. The
        // "not now" action reports the cancel through onIdentificationDialogCancel.
        if (state.showNoIdentDialog) {
            // The event is sent from the composable body. Each composition of this branch,
            // including recompositions while the flag stays true, sends it again.
            sendAnalyticsEvent("transfer", application as FenvarioApp)
            ActionDialog(
                { identDialogVisible = false },
                stringResource(id = R.string.title_dialog_ident_world_transfer),
                painterResource(id = R.drawable.ic_dialog_ident_required),
                stringResource(id = R.string.message_dialog_ident_world_transfer),
                stringResource(id = R.string.go_to_identification),
                {
                    // Identification is started with this activity as context. The activity then
                    // finishes, leaving the identification flow in its place.
                    viewModel.goToIdentification(this@WorldTransferCalculatorActivity)
                    closeActivity()
                },
                stringResource(id = R.string.not_now),
                { viewModel.onIdentificationDialogCancel() }
            )
        }
        // Navigation is driven by the goToPayment state flag from an effect keyed on it. The payment
        // screen gets the service name and the tenge amount converted by toPaymentAmount, and then
        // this activity closes.
        LaunchedEffect(state.openPaymentActivity) {
            // The effect restarts whenever the flag changes, and only a true value navigates.
            if (state.openPaymentActivity) {
                startActivity(
                    PaymentActivity.createIntent(
                        activity,
                        selectedData!!.service.name,
                        false,
                        false,
                        viewModel.toPaymentAmount(state.valueFirstCurrency)
                    )
                )
                // Finishing right after startActivity removes the calculator from the back stack,
                // so back from payment does not return here.
                closeActivity()
            }
        }
    }

    /**
     * Top bar with the back arrow, the title and the support icon, spread across the width by
     * SpaceBetween. It holds no state and only forwards the two clicks to its lambdas.
     */
    @Composable
    private fun Header(changeStateScreen: () -> Unit, onShowSppClick: () -> Unit) {
        Column(
            modifier = Modifier.padding(horizontal = 24.dp)
        ) {
            Row(
                modifier = Modifier
                    .padding(top = 16.dp, bottom = 16.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow_back_white),
                    contentDescription = null,
                    modifier = Modifier
                        .clickable(onClick = changeStateScreen)
                        .padding(end = 12.dp),
                    colorFilter = ColorFilter.tint(Color.Black)
                )
                Text(
                    text = stringResource(id = R.string.world_transfer),
                    modifier = Modifier.padding(end = 12.dp),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )
                Image(
                    painter = painterResource(id = R.drawable.ic_support),
                    contentDescription = null,
                    modifier = Modifier.clickable(onClick = onShowSppClick)
                )
            }
        }
    }

    /**
     * Scrollable body. From top to bottom it shows an info card, the country prompt, the
     * subcategory and service rows, a fast-transfer note, a divider, the calculator and the
     * transfer button. The two selection rows are left out entirely while selectedData is null.
     */
    @Composable
    private fun Content(
        state: WorldTransferCalculatorViewModel.UiState,
        selectedData: WorldTransferCalculatorViewModel.SelectedData?,
        viewModel: WorldTransferCalculatorViewModel,
        amountFilterForTenge: AmountFilter,
        amountFilterForForeign: AmountFilter,
        composition: LottieComposition?,
        onShowLimitClick: () -> Unit
    ) {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState())
        ) {
            Column(
                modifier = Modifier.padding(horizontal = 24.dp)
            ) {
                Card(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth(),
                    shape = RoundedCornerShape(12.dp),
                    colors = CardDefaults.cardColors(containerColor = CardBackground)
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_info),
                        contentDescription = null,
                        modifier = Modifier.padding(12.dp)
                    )
                }
                Text(
                    text = stringResource(id = R.string.choose_country),
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .fillMaxWidth(),
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
            // Subcategories are read from state, but services are read from selectedData. Both
            // rows depend on a selection existing.
            if (selectedData != null) {
                SubcategoryContent(state, selectedData, viewModel)
                ServicesListContent(selectedData, viewModel)
            }
            Row(
                modifier = Modifier.padding(start = 24.dp, top = 16.dp, end = 24.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_world_transfer_storm),
                    contentDescription = null
                )
                Column(
                    modifier = Modifier.padding(start = 10.dp)
                ) {
                    Text(
                        text = stringResource(id = R.string.fast_transfer).uppercase(Locale.ROOT),
                        modifier = Modifier.fillMaxWidth(),
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleMedium
                    )
                    Text(
                        text = stringResource(id = R.string.almost_fast_transfer),
                        modifier = Modifier.fillMaxWidth(),
                        color = TextGray,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                thickness = 1.dp,
                color = DividerColor
            )
            Column(
                modifier = Modifier.padding(horizontal = 24.dp)
            ) {
                ServiceCalculatorContent(
                    state = state,
                    viewModel = viewModel,
                    amountFilterForTenge = amountFilterForTenge,
                    amountFilterForForeign = amountFilterForForeign,
                    composition = composition,
                    onShowLimitClick = onShowLimitClick
                )
                // Because && binds tighter than ||, the button is enabled in two cases: SUCCESS
                // with a positive converted amount, or EMPTY whatever the amount. For example,
                // SUCCESS with toPaymentAmount giving 0 disables it, while EMPTY enables it with
                // no input. Pressing it only calls checkIdentification, and navigation happens
                // only in the openPaymentActivity effect.
                PrimaryButton(
                    modifier = Modifier.padding(top = 16.dp),
                    enable = state.stateCalculate == WorldTransferCalculatorViewModel.CalculationState.SUCCESS &&
                        viewModel.toPaymentAmount(state.valueFirstCurrency).toDouble() > 0.0 ||
                        state.stateCalculate == WorldTransferCalculatorViewModel.CalculationState.EMPTY,
                    name = stringResource(id = R.string.go_to_transfer),
                    callback = { viewModel.checkIdentification() }
                )
            }
        }
    }

    /**
     * Shows the two amount fields, the rate and commission line, the limit link and the total only
     * in SUCCESS. LOADING shows a looping spinner, and every other calculation state shows
     * nothing. It is an extension on ColumnScope so the spinner can be centred with align.
     */
    @Composable
    private fun ColumnScope.ServiceCalculatorContent(
        state: WorldTransferCalculatorViewModel.UiState,
        viewModel: WorldTransferCalculatorViewModel,
        amountFilterForTenge: AmountFilter,
        amountFilterForForeign: AmountFilter,
        composition: LottieComposition?,
        onShowLimitClick: () -> Unit
    ) {
        when (state.stateCalculate) {
            WorldTransferCalculatorViewModel.CalculationState.SUCCESS -> {
                Text(
                    text = stringResource(id = R.string.sum_transfer),
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .fillMaxWidth(),
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge
                )
                // One value serves as both the gap between the two fields and the start padding of
                // the arrow image. Changing it moves both together.
                val fieldSpacing by remember { mutableStateOf(8.dp) }
                Box(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // The tenge field takes half the row. Its suffixLength of 2 follows the
                        // same rule as the foreign field: the one-character "₸" plus one. Edits go
                        // to onTengeAmountChange, while the foreign field also passes the current
                        // state.
                        AmountTextField(
                            modifier = Modifier.fillMaxWidth(0.5f),
                            value = state.valueFirstCurrency,
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                            onValueChange = { viewModel.onTengeAmountChange(it) },
                            amountFilter = amountFilterForTenge,
                            suffixLength = 2
                        )
                        Spacer(modifier = Modifier.width(fieldSpacing))
                        // The suffix length is the currency text plus one character, so a
                        // three-letter code gives 5 and an empty currency gives 1. It has to
                        // follow state.symbolSelectedCurrency, which is also pushed into the foreign filter by
                        // the effect above.
                        AmountTextField(
                            value = state.valueSecondCurrency,
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                            onValueChange = { viewModel.onForeignAmountChange(it, state) },
                            amountFilter = amountFilterForForeign,
                            suffixLength = state.symbolSelectedCurrency.length + 1
                        )
                    }
                    // The image fills the width minus the start padding and centres its drawable
                    // in that space. With the row width W, the centre lands at W/2 + 4dp, which is
                    // the middle of the 8dp spacer after the half-width tenge field.
                    Image(
                        painter = painterResource(id = R.drawable.ic_world_transfer_direction_right),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = fieldSpacing),
                        alignment = Alignment.Center
                    )
                }
                // Fills the formatted string with the currency symbol, the rate and the
                // commission. The rate goes through toString, so it appears in the value's default
                // formatting rather than a locale-aware one.
                Text(
                    text = stringResource(
                        R.string.world_transfer_price_and_comission,
                        state.symbolSelectedCurrency,
                        state.rateSelectedCurrency.toString(),
                        state.commission
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 6.dp),
                    color = TextSecondary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodySmall
                )
                // The whole row is clickable, not only the text, and it opens the limit sheet
                // through onShowLimitClick.
                Row(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .clickable { onShowLimitClick() },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_info),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(LinkBlue)
                    )
                    Text(
                        text = stringResource(id = R.string.find_out_about_the_limits),
                        modifier = Modifier.padding(start = 4.dp),
                        color = LinkBlue,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
                // The total is shown as the view model provides it. No arithmetic is done here.
                Text(
                    text = stringResource(R.string.total_with_comission, state.totalAmountAndCommission),
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .fillMaxWidth(),
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
            // composition may still be null on the first frames while the raw resource loads.
            WorldTransferCalculatorViewModel.CalculationState.LOADING -> {
                LottieAnimation(
                    composition = composition,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 24.dp),
                    iterations = LottieConstants.IterateForever,
                    contentScale = ContentScale.Fit
                )
            }
            else -> Unit
        }
    }

    /**
     * Horizontal row of the service names in selectedData. Tapping a name passes its id to
     * selectService. When the list is empty nothing is composed, so no top padding is left behind.
     */
    @Composable
    private fun ServicesListContent(
        selectedData: WorldTransferCalculatorViewModel.SelectedData,
        viewModel: WorldTransferCalculatorViewModel
    ) {
        if (selectedData.services.isNotEmpty()) {
            LazyRow(
                modifier = Modifier.padding(top = 16.dp)
            ) {
                items(selectedData.services) { service ->
                    Text(
                        text = service.name,
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .clickable { viewModel.selectService(service.id) }
                    )
                }
            }
        }
    }

    /**
     * Horizontal row of state.subCategories. Tapping a name passes its id to selectSubcategory.
     * When the list is empty nothing is composed.
     */
    @Composable
    private fun SubcategoryContent(
        state: WorldTransferCalculatorViewModel.UiState,
        selectedData: WorldTransferCalculatorViewModel.SelectedData,
        viewModel: WorldTransferCalculatorViewModel
    ) {
        if (state.subCategories.isNotEmpty()) {
            LazyRow(
                modifier = Modifier.padding(top = 24.dp)
            ) {
                items(state.subCategories) { subcategory ->
                    Text(
                        text = subcategory.name,
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .clickable { viewModel.selectSubcategory(subcategory.id) }
                    )
                }
            }
        }
    }

    /**
     * Lets the user pick one exit reason from a string-array resource, then either send it or
     * skip. Both buttons tell the view model before closing the activity. The selection is
     * remembered local state, so it is lost when this screen leaves composition, for example after
     * the back arrow toggles to the calculator.
     */
    @Composable
    fun TransferCalculateReasonExitScreen(
        changeStateScreen: () -> Unit,
        closeActivity: () -> Unit,
        viewModel: WorldTransferCalculatorViewModel
    ) {
        // Destructured into a value and a setter. The empty string means no reason is chosen yet,
        // which keeps the Done button disabled.
        val (selectedReason, onReasonSelected) = remember { mutableStateOf("") }
        val reasonArray = stringArrayResource(id = R.array.world_transfer_exit_reasons)
        // Remembered without a key, so mapReasons runs only on the first composition of this
        // screen, using the array read at that moment.
        val reasonsMap by remember { mutableStateOf(viewModel.mapReasons(reasonArray)) }
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            // The list area and the button area split the height by weight, 0.65 to 0.2. The list
            // therefore gets about 0.65 / 0.85, roughly 76%, of the space.
            Column(
                modifier = Modifier.weight(0.65f)
            ) {
                Row(
                    modifier = Modifier
                        .padding(
                            start = 24.dp,
                            top = 16.dp,
                            end = 24.dp,
                            bottom = 16.dp
                        )
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_arrow_back_white),
                        contentDescription = null,
                        modifier = Modifier.clickable(onClick = changeStateScreen),
                        colorFilter = ColorFilter.tint(Color.Black)
                    )
                }
                Text(
                    text = stringResource(id = R.string.world_transfer_title_reeason_exit),
                    modifier = Modifier.padding(start = 24.dp, top = 8.dp, end = 24.dp),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.headlineSmall
                )
                Text(
                    text = stringResource(id = R.string.world_transfer_sub_title_reeason_exit),
                    modifier = Modifier.padding(start = 24.dp, top = 4.dp, end = 24.dp),
                    style = MaterialTheme.typography.titleMedium
                )
                // Also remembered without a key. The rows iterate this copy, which comes from the
                // same array the reason map was built from.
                val reasonList by remember { mutableStateOf(reasonArray) }
                Column(
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .verticalScroll(rememberScrollState())
                ) {
                    for (reason in reasonList) {
                        // The whole row is selectable, and the radio button calls the same setter,
                        // so tapping either the text or the button picks the same reason.
                        // Selection compares strings, so two identical reason strings would both
                        // show as selected.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .selectable(
                                    selected = reason == selectedReason,
                                    onClick = { onReasonSelected(reason) }
                                ),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = reason,
                                modifier = Modifier
                                    .padding(start = 24.dp, end = 8.dp)
                                    .weight(0.9f),
                                style = MaterialTheme.typography.bodyMedium
                            )
                            RadioButton(
                                selected = reason == selectedReason,
                                onClick = { onReasonSelected(reason) },
                                modifier = Modifier.padding(end = 24.dp)
                            )
                        }
                    }
                }
            }
            Column(
                modifier = Modifier
                    .padding(24.dp)
                    .weight(0.2f)
            ) {
                // Enabled only once a reason is chosen. It sends that reason with the reason map,
                // then closes the activity.
                PrimaryButton(
                    enable = selectedReason != "",
                    name = stringResource(id = R.string.done),
                    callback = {
                        viewModel.sendExitReason(selectedReason, reasonsMap)
                        closeActivity()
                    }
                )
                // Skip has no enable condition, so it is available before any choice is made. It
                // reports the skip to the view model, then closes the activity.
                PrimaryButton(
                    modifier = Modifier.padding(top = 12.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color.Transparent,
                        contentColor = TextGray
                    ),
                    name = stringResource(id = R.string.skip),
                    callback = {
                        viewModel.skipExitReason()
                        closeActivity()
                    }
                )
            }
        }
    }
}
