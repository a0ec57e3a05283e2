/*
 * Holds a login and password, and toString prints both under Creds.
 */
package com.fenvario.wooppayapplication.refactoring.domain.util

data class Credentials(
    val login: String,
    val password: String,
) {
    override fun toString(): String {
        return "Creds(login=$login, password=$password)"
    }
}
