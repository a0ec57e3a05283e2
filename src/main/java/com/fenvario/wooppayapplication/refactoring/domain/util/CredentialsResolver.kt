/*
 * Picks the login and password, preferring the account's own non-empty values and otherwise
 * falling back to stored preferences, with missing values becoming empty strings.
 */
package com.fenvario.wooppayapplication.refactoring.domain.util

import com.fenvario.wooppayapplication.common.PreferenceStore
import com.fenvario.wooppayapplication.model.Account
import com.fenvario.wooppayapplication.util.CredentialsUtils

fun resolveCredentials(
    account: Account?,
    sharedPrefManager: PreferenceStore
): Credentials {
    return if (account != null && !account.login.isNullOrEmpty() && !account.password.isNullOrEmpty()) {
        Credentials(account.login!!, account.password!!)
    } else {
        val credentials = Credentials(
            loginOrPhone(account, sharedPrefManager) ?: "",
            passwordOrStored(account, sharedPrefManager) ?: ""
        )
        credentials
    }
}

/**
 * If an account is present, its login is used even when it is null or empty, and PHONE is read
 * only when the account is null.
 */
private fun loginOrPhone(account: Account?, sharedPrefManager: PreferenceStore): String? {
    return if (account != null) account.login else sharedPrefManager.getString("PHONE")
}

private fun passwordOrStored(account: Account?, sharedPrefManager: PreferenceStore): String? {
    // A decryption failure is logged and yields null, which the caller turns into an empty
    // password.
    return account?.password.takeIf { !it.isNullOrEmpty() } ?: try {
        CredentialsUtils.decryptCredentials(sharedPrefManager)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
