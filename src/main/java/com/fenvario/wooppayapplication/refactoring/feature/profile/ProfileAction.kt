/*
 * Lists the fixed set of profile actions as singleton objects, so a when over ProfileAction can be
 * exhaustive.
 */
package com.fenvario.wooppayapplication.refactoring.feature.profile

sealed class ProfileAction {
    object Safety : ProfileAction()

    object AttachedCards : ProfileAction()

    object Support : ProfileAction()

    object SuggestIdea : ProfileAction()

    object Documents : ProfileAction()

    object Exit : ProfileAction()
}
