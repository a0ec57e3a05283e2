/*
 * Gives animated content keyed by a Char its transition: each new character slides up into its
 * container, and the outgoing one is not animated.
 */
package com.fenvario.wooppayapplication.refactoring.feature.coupon

import androidx.compose.animation.togetherWith
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween

internal object CharacterFadeTransition2 : (AnimatedContentTransitionScope<Char>) -> ContentTransform {
    override fun invoke(transition: AnimatedContentTransitionScope<Char>): ContentTransform {
        // The slide takes 250 ms via tween(250); pairing it with ExitTransition.None means only
        // the incoming character moves.
        return (
            transition.slideIntoContainer(
                AnimatedContentTransitionScope.SlideDirection.Up,
                tween(250),
            ) togetherWith

            ExitTransition.None
        )
    }
}
