/*
 * Draws a balance card: a title, the balance text, a replenish button and an eye icon. The
 * composable keeps no state. It picks the icon from isVisible and sends the requested new value
 * through onToggle, so the caller must store the flag and pass it back before the icon changes.
 * The balance string is shown exactly as given, so any masking has to happen in the caller.
 */
package com.fenvario.wooppayapplication.refactoring.view.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import com.fenvario.wooppayapplication.R
import com.fenvario.wooppayapplication.refactoring.theme.ColorPalette

/**
 * On the eye icon, padding comes before clickable, so the 8dp ring sits outside the tap area. With
 * indication set to null, a tap shows no ripple.
 */
@Composable
fun BalanceComponent(
    modifier: Modifier = Modifier,
    balance: String,
    isVisible: Boolean,
    onToggle: (Boolean) -> Unit,
    onClick: () -> Unit
) {
    // Title, value and button are placed top to bottom, and the icon sits on the right beside the
    // value.
    ConstraintLayout(
        modifier = modifier,
        content = {
            val (tvTitle, tvValue, ivEye, btnReplenish) = createRefs()
            Text(
                modifier = Modifier
                    .constrainAs(tvTitle) {
                        this.start.linkTo(parent.start)
                        this.top.linkTo(parent.top)
                    },
                text = stringResource(id = R.string.balance),
                color = ColorPalette.paletteColor_10,
                style = MaterialTheme.typography.titleSmall,
                fontWeight = FontWeight.Bold
            )

            Text(
                modifier = Modifier
                    .constrainAs(tvValue) {
                        this.start.linkTo(parent.start)
                        // The 12dp margin keeps the balance value below the title inside the
                        // packed chain.
                        this.top.linkTo(tvTitle.bottom, margin = 12.dp)
                    },
                text = balance,
                color = ColorPalette.paletteColor_10,
                style = MaterialTheme.typography.displaySmall
            )

            val content = stringResource(id = R.string.replenish_balance)
            WPButtonPrimary(
                modifier = Modifier
                    .constrainAs(btnReplenish) {
                        // Linking the button to the parent's bottom closes the chain, so the
                        // column's height ends at the button.
                        this.bottom.linkTo(parent.bottom)
                        this.top.linkTo(tvValue.bottom, margin = 12.dp)
                    },
                text = content,
                iconRes = R.drawable.ic_plus_button,
                onClick = onClick
            )

            Icon(
                modifier = Modifier
                    .padding(all = 8.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = true,
                        onClickLabel = null,
                        role = null,
                        onClick = { onToggle(!isVisible) }
                    )
                    .constrainAs(ivEye) {
                        this.end.linkTo(parent.end)
                        // Linking both the top and bottom to tvValue centres the icon on the
                        // balance text. For a 40dp-tall value, the icon's centre sits 20dp below
                        // its top.
                        this.top.linkTo(tvValue.top)
                        this.bottom.linkTo(tvValue.bottom)
                    },
                painter = painterResource(
                    id = if (isVisible) {
                        // The open eye shows while isVisible is true, and a tap sends false
                        // through onToggle.
                        R.drawable.ic_eye_opened
                    } else R.drawable.ic_eye_closed
                ),
                contentDescription = null
            )

            // title, value and replenish button form one chain
            createVerticalChain(tvTitle, tvValue, btnReplenish, chainStyle = ChainStyle.Packed)
        }
    )
}
