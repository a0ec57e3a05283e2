/*
 * Builds the suggest-service screen and shows it. It reads the "from" extra from the intent and
 * builds a view model around a use case. The use case gets the four frequency labels and a
 * callback that turns each SuggestServiceAnalytics into a logged event. A money formatter is set
 * up from the tenge symbol and the locale's decimal separator. The view model, a finish callback
 * and the formatter are then handed to the SuggestService composable inside a themed column.
 */
package com.fenvario.wooppayapplication.refactoring.feature.suggest_service

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvario.wooppayapplication.R
import com.fenvario.wooppayapplication.FenvarioApp
import com.fenvario.wooppayapplication.module.BaseActivity
import com.fenvario.wooppayapplication.refactoring.theme.FenvarioTheme
import com.fenvario.wooppayapplication.refactoring.view.component.MoneyInputFormatter
import com.fenvario.wooppayapplication.util.AnalyticsLogger
import java.text.DecimalFormatSymbols

class SuggestServiceActivity : BaseActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // This can be null. The event bundle then gets a null "from", while the use case gets the
    // fallback text.
    val from = intent.getStringExtra("from")

    // linkedMapOf keeps insertion order, so iterating gives keys 0 to 3 in that order.
    val freq = linkedMapOf(
      0 to resources.getString(R.string.one_time_per_month),
      1 to resources.getString(R.string.twice_time_per_month),
      2 to resources.getString(R.string.three_time_per_month),
      3 to resources.getString(R.string.more_three_one_time_per_month)
    )

    val viewModel = SuggestServiceViewModel(
      SuggestServiceUseCase(
        frequencyOfServiceUse = freq,
        sendAnalytics = { analytics: SuggestServiceAnalytics ->
          val bundle = Bundle()
            .apply {
              this.putString("service_name", analytics.serviceName)
              // This puts the raw extra, not the fallback, into the bundle, and analytics.from is
              // not read.
              this.putString("from", from)
              this.putString("amount", analytics.amount)
              this.putString("payment_frequency", analytics.paymentFrequency)
            }

          AnalyticsLogger.logEvent(analytics.eventName, bundle, this.application as FenvarioApp)
        },
        from = from ?: "Не указано"
      )
    )

    // It is held as Compose state, so composables that read it recompose if it changes.
    val symbolCurrency = mutableStateOf("₸")
    // The separator comes from the default locale, for example '.' for en-US and ',' for de-DE.
    val decimalSeparator = DecimalFormatSymbols.getInstance().decimalSeparator

    val moneyFormatter = MoneyInputFormatter(symbolCurrency = symbolCurrency, separator = decimalSeparator)

    setContent {
      FenvarioTheme(false) {
        Column(
          modifier = Modifier
            .padding(vertical = 24.dp)
            .fillMaxWidth(),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start,
        ) {
          // Here finish() is the close action, so calling it ends the activity.
          SuggestService(viewModel, { finish() }, moneyFormatter)
        }
      }
    }
  }
}
