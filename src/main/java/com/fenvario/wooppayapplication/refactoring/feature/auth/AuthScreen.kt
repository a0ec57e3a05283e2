/*
 * Draws a phone-and-password login form and reflects the AuthViewModel's state flow around it.
 * Field text and password visibility live in local remembered state. Tapping the enter button
 * packs the current values into an AuthRequest and hands it to viewModel.auth, whose results
 * arrive back through viewModel.state. The state branch runs before the form and only adds a
 * dialog or toasts, so the form itself is composed in every state.
 */
package com.fenvario.wooppayapplication.refactoring.feature.auth

import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenvario.wooppayapplication.R
import com.fenvario.wooppayapplication.refactoring.data.entity.AuthRequest
import com.fenvario.wooppayapplication.refactoring.view.component.WPButtonPrimary
import com.fenvario.wooppayapplication.refactoring.view.component.WPDialogProgressBar
import com.fenvario.wooppayapplication.refactoring.view.component.WPPhoneTextField
import com.fenvario.wooppayapplication.refactoring.view.component.WPTextField

@Composable
fun AuthScreen(viewModel: AuthViewModel) {

    // Held with remember, so typed text survives recomposition but resets if the screen leaves
    // composition or the activity is recreated.
    var phoneNumber: String by remember { mutableStateOf("") }
    var password: String by remember { mutableStateOf("") }
    // False by default, so the password starts masked.
    var passwordVisibility: Boolean by remember { mutableStateOf(false) }

    // Collection pauses while the lifecycle is below STARTED. Each new state value triggers
    // recomposition and reselects a branch here, and Initial adds nothing.
    when (val state = viewModel.state.collectAsStateWithLifecycle().value) {
        is AuthState.Initial -> {

        }

        is AuthState.Loading -> {
            // Drawn alongside the form, which stays composed beneath it while the request is in
            // flight.
            WPDialogProgressBar()
        }

        is AuthState.Error -> {
            // The toast is shown once per Error state, not on every recomposition.
            // Falls back to "error" when errors is null or empty.
            val context = LocalContext.current
            LaunchedEffect(state) {
                Toast.makeText(context, "${state.errors?.firstOrNull()?.message ?: "error"}", Toast.LENGTH_SHORT).show()
            }
        }

        is AuthState.Success -> {
            // Shows the account login on success; unlike the error toast, it repeats on
            // recomposition.
            Toast.makeText(LocalContext.current, state.account.login, Toast.LENGTH_SHORT).show()
        }
    }
    // Composed after the state branch in every state, including Loading and Error.
    Column(modifier = Modifier) {
        WPPhoneTextField(
            value = phoneNumber,
            onValueChange = { phoneNumber = it },
            label = { Text(stringResource(R.string.phone_number_label)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Next)
        )
        WPTextField(
            value = password,
            onValueChange = { password = it },
            label = { Text(stringResource(R.string.password_label)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
            visualTransformation = if (passwordVisibility) VisualTransformation.None else PasswordVisualTransformation(),
            trailingIcon = {
                IconButton(onClick = { passwordVisibility = !passwordVisibility }) {
                    Icon(
                        painter = painterResource(id = if (passwordVisibility) R.drawable.ic_eye_opened else R.drawable.ic_eye_closed),
                        null
                    )
                }
            }
        )
        Spacer(modifier = Modifier.height(12.dp))
        // fillMaxWidth gives the text the whole row, so TextAlign.End can push it to the right
        // edge.
        Text(stringResource(R.string.forgot_password), modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.End)
        Spacer(modifier = Modifier.height(24.dp))
        // Reads phoneNumber and password at tap time and sends them as typed, empty strings
        // included, and the outcome comes back through viewModel.state.
        WPButtonPrimary(text = stringResource(R.string.enter), onClick = {
            viewModel.auth(AuthRequest(phoneNumber, password))
        })
    }

}

@Preview
@Composable
fun CheckAuth() {

}
