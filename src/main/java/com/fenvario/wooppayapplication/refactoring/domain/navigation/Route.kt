/*
 * Sealed set of navigation destinations, each carrying its route string; Story's contains an {id}
 * placeholder.
 */
package com.fenvario.wooppayapplication.refactoring.domain.navigation

sealed class Route(val route: String) {
    object Stories2 : Route("stories")
    object Story : Route("story/{id}")
    object SuperBookmakers : Route("super_bookmakers")
    object WalletContent : Route("wallet_content")
}
