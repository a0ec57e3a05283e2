package com.fenvario.wooppayapplication.refactoring.feature.coupon

import androidx.compose.animation.c_2
import androidx.compose.animation.e_2
import androidx.compose.animation.m_2
import androidx.compose.animation.s_2
import androidx.compose.animation.core.l_2

/**
 * Stateless object, so one shared instance serves every call; a fresh result is built from the
 * given transition each time.
 */
internal object CharacterFadeTransition7 : (e_2<Char>) -> m_2 {
    override fun invoke(transition: e_2<Char>): m_2 {
        return c_2.f(
            e_2.y(
                transition,
                e_2.c_2.b.a(),
                l_2.q(250),
            ),

            s_2.a.a()
        )
    }
}
