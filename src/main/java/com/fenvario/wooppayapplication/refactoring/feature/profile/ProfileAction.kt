package com.fenvario.wooppayapplication.refactoring.feature.profile

/**
 * Singleton objects, so actions compare by identity and exhaustive when branches need no else.
 */
sealed class ProfileAction {
    object Option1 : ProfileAction()

    object Option2 : ProfileAction()

    object Option3 : ProfileAction()

    object Option4 : ProfileAction()

    object Option5 : ProfileAction()

    object Option6 : ProfileAction()
}
