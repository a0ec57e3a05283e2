/*
 * Shows a bottom sheet where the user picks one payment type for a given amount and then confirms
 * it. PaymentTypeBottomSheet keeps the current choice in remembered state and draws each entry
 * with PaymentTypeComponent. Once a choice exists, it shows a confirm button that passes that
 * PaymentType to the caller's onClick. A row whose isAvailable(amount) is false is greyed out and
 * drops taps, so tapping it cannot make it the selection.
 */
package com.fenvario.wooppayapplication.refactoring.feature.payment.type

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage

import com.fenvario.wooppayapplication.R
import com.fenvario.wooppayapplication.util.MoneyFormatter
import com.fenvario.wooppayapplication.refactoring.theme.ColorPalette
import com.fenvario.wooppayapplication.refactoring.view.component.ButtonComponent
import com.fenvario.wooppayapplication.refactoring.view.component.GooglePayButton

import java.math.BigDecimal

/**
 * Nothing is selected at first, so no confirm button is drawn until a row is tapped; the caller's
 * onClick runs only from that button, never from a row tap.
 */
@Composable
fun PaymentTypeBottomSheet(
    paymentTypes: List<PaymentType<out Any>>,
    amount: BigDecimal,
    onClick: (PaymentType<out Any>) -> Unit
) {
    // remember keeps the choice across recompositions but resets it to null when the sheet leaves
    // composition; rows are matched against it with ==.
    var selected by remember { mutableStateOf<PaymentType<out Any>?>(null) }
    // The text depends on the selection's kind: any selected type other than NEW_CARD gets the
    // pay-amount text, and NEW_CARD gets the enter-card-details text.
    val buttonText = if (selected != null && selected!!.type != PaymentType.PaymentKind.NEW_CARD) {
        String.format(
            stringResource(R.string.pay_amount),
            MoneyFormatter.format(amount.toDouble(), LocalContext.current)
        )
    } else {
        stringResource(R.string.enter_card_details_and_pay)
    }
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
        ) {
            val (handleRef, titleRef, listRef, buttonRef, bottomRef) = createRefs()
            // A 48x4 dp divider linked to both parent edges sits centred at the top as the sheet's
            // handle.
            Divider(
                modifier = Modifier
                    .size(48.dp, 4.dp)
                    .padding(top = 4.dp)
                    .constrainAs(handleRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
            )
            Text(
                text = stringResource(R.string.all_payment_types),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .constrainAs(titleRef) {
                        top.linkTo(handleRef.bottom)
                    },
                color = ColorPalette.Black,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleLarge,
            )
            // The list is always 300 dp tall, so the bottom padding comes out of that height: with
            // a selection the rows get 300 - 20 - 80 = 200 dp, and without one they get 264 dp.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(300.dp)
                    // Keep space for the pay button once a type is selected
                    .padding(top = 20.dp, bottom = (if (selected != null) 80 else 16).dp)
                    .constrainAs(listRef) {
                        top.linkTo(titleRef.bottom)
                    }
            ) {
                // A row's enabled flag is recomputed from isAvailable(amount) on every
                // composition. A tap stores the row's type, which triggers recomposition with the
                // check mark and the button. Two entries that are equal under == would both show
                // as checked.
                items(paymentTypes) { paymentType ->
                    PaymentTypeComponent(
                        type = paymentType,
                        selected = selected == paymentType,
                        enabled = paymentType.isAvailable(amount),
                        onClick = { selected = paymentType },
                    )
                }
            }
            // The button is anchored to the sheet's bottom, inside the space the list's larger
            // bottom padding leaves free.
            if (selected != null) {
                // GOOGLE gets GooglePayButton and ignores buttonText; every other kind uses
                // ButtonComponent with the computed text.
                if (selected!!.type == PaymentType.PaymentKind.GOOGLE) {
                    // selected?.let reads the state at click time, so onClick gets whatever type
                    // is selected at that moment.
                    GooglePayButton(
                        modifier = Modifier.constrainAs(buttonRef) {
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        },
                        onClick = { selected?.let(onClick) }
                    )
                } else {
                    ButtonComponent(
                        modifier = Modifier.constrainAs(buttonRef) {
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        },
                        text = buttonText,
                        onClick = { selected?.let(onClick) }
                    )
                }
            }
        }
    }
}

/**
 * A single row. The enabled flag both blocks tap handling and switches the logo to greyscale and
 * the label to a lighter colour.
 */
@Composable
fun PaymentTypeComponent(
    type: PaymentType<out Any>,
    selected: Boolean,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // The enabled check sits inside the clickable lambda, so a tap on a disabled row still reaches
    // the modifier but never calls onClick.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { if (enabled) onClick() }
    ) {
        val (iconRef, titleRef, subtitleRef, bankIconRef, checkRef, spacerRef) = createRefs()
        // The title's bottom links to whichever of these two is higher. Without a label,
        // subtitleRef has no composable and the zero-size spacer at the icon's bottom is the only
        // limit. With a label, the subtitle's top also takes part.
        val barrier = createTopBarrier(subtitleRef, spacerRef)
        Spacer(
            modifier = Modifier
                .size(0.dp)
                .constrainAs(spacerRef) {
                    top.linkTo(iconRef.bottom)
                }
        )
        // Greyed-out logo for disabled payment types
        val grayscale = ColorMatrix().apply { setToSaturation(0f) }
        // The icon model is loaded through Coil. A saturation of 0 removes all colour, and enabled
        // rows pass a null filter to keep the original colours.
        AsyncImage(
            model = type.icon,
            contentDescription = null,
            modifier = Modifier
                .padding(start = 24.dp, top = 12.dp, end = 16.dp, bottom = 12.dp)
                .size(56.dp, 40.dp)
                .constrainAs(iconRef) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
            colorFilter = if (enabled) null else ColorFilter.colorMatrix(grayscale),
        )

        Text(
            text = type.title,
            modifier = Modifier.constrainAs(titleRef) {
                start.linkTo(iconRef.end)
                top.linkTo(iconRef.top)
                bottom.linkTo(barrier)
            },
            color = ColorPalette.Black,
            style = MaterialTheme.typography.titleMedium,
        )
        // The payment-system icon is anchored to the subtitle's end, so it is only drawn when a
        // label exists.
        if (type.label != null) {
            Text(
                text = type.label,
                modifier = Modifier.constrainAs(subtitleRef) {
                    start.linkTo(titleRef.start)
                    top.linkTo(titleRef.bottom)
                    bottom.linkTo(iconRef.bottom)
                },
                color = if (enabled) ColorPalette.Graphite else ColorPalette.BorderGrey,
                style = MaterialTheme.typography.bodyMedium,
            )
            // Unlike the main logo, this icon is a local drawable resource loaded with
            // painterResource.
            if (type.paymentSystemIcon != null) {
                Image(
                    painter = painterResource(type.paymentSystemIcon),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .size(24.dp)
                        .constrainAs(bankIconRef) {
                            start.linkTo(subtitleRef.end)
                            top.linkTo(subtitleRef.top)
                            bottom.linkTo(subtitleRef.bottom)
                        }
                )
            }
        }

        // Only the row equal to the sheet's selection gets the check, which is placed at the end
        // and centred vertically.
        if (selected) {
            Icon(
                imageVector = Icons.Filled.Check,
                contentDescription = null,
                modifier = Modifier.constrainAs(checkRef) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
                tint = ColorPalette.MAIN_VIOLET,
            )
        }
    }
}
