package com.fenvario.wooppayapplication.refactoring.feature.coupon

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.p7_2
import androidx.compose.material3.q3_2
import androidx.compose.material3.z2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.i_2
import androidx.compose.ui.text.font.o0_2
import androidx.compose.foundation.layout.e1_2
import androidx.compose.ui.o_2
import com.fenvario.wooppayapplication.R
import java.util.ArrayList

// Cached composable lambdas used by the coupon info screen.
object CouponInfoComposables {

    /**
     * Held as a singleton so the same lambda instance is reused on every recomposition; the key is
     * stable and the second argument is false, so this lambda is not tracked for recomposition of
     * its own.
     */
    val bigScoreText: (Composer, Int) -> Unit = composableLambdaInstance(-1689110469, false) { composer: Composer, changed: Int ->
        if ((changed and 0x0000000b) != 2 || !composer.skipping) {
            // Trace start and end are paired only while tracing is on, so the calls cost nothing
            // otherwise.
            if (isTraceInProgress()) {
                traceEventStart(
                        -1689110469,
                        changed,
                        -1,
                        "com.fenvario.wooppayapplication.refactoring.feature.coupon.ComposableSingletons\$CouponInfoActivityKt.lambda-1.<anonymous> (CouponInfoActivity.kt:89)"
                )
            }
            // The final mask 65502 marks which arguments are defaults; the text, the font weight
            // and the style are passed explicitly, and 196608 flags the font weight argument as
            // static.
            p7_2.c(
                    i_2.d(R.string.big_score, composer, 0),
                    null,
                    0L,
                    0L,
                    null,
                    o0_2.b.c(),
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    q3_2.a.c(composer, q3_2.b).q(),
                    composer,
                    196608,
                    0,
                    65502
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // The group is skipped as a whole so the slot table stays aligned with the previous
            // composition.
            composer.skipToGroupEnd()
        }
    } as (Composer, Int) -> Unit

    /**
     * The key must stay unique among these lambdas, because it identifies the group in the slot
     * table.
     */
    val backIcon: (Composer, Int) -> Unit = composableLambdaInstance(-1914668006, false) { composer: Composer, changed: Int ->
        if ((changed and 0x0000000b) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1914668006, changed, -1,
                        "com.fenvario.wooppayapplication.refactoring.feature.coupon.ComposableSingletons\$CouponInfoActivityKt.lambda-2.<anonymous> (CouponInfoActivity.kt:97)")
            }
            // The description "backIcon" is passed as a fixed string; 48 marks it as static and
            // the mask 12 leaves the last two arguments as defaults.
            z2_2.c(
                    v.e_2.a(u.a_2.a_3.a),
                    "backIcon",
                    null,
                    0L,
                    composer,
                    48,
                    12
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as (Composer, Int) -> Unit

    /**
     * Item lambdas take a LazyItemScope as well, so a different mask is used: with bits 0x51 equal
     * to 16, nothing changed and the body may be skipped.
     */
    val bigScoreSourceText: (LazyItemScope, Composer, Int) -> Unit = composableLambdaInstance(1297383510, false) { this_item: LazyItemScope, composer: Composer, changed: Int ->
        if ((changed and 0x00000051) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            // An early return replaces the else branch, so no trace event is opened on a skip.
            return@composableLambdaInstance
        }
        if (isTraceInProgress()) {
            traceEventStart(
                    1297383510,
                    changed,
                    -1,
                    "com.fenvario.wooppayapplication.refactoring.feature.coupon.ComposableSingletons\$CouponInfoActivityKt.lambda-3.<anonymous> (CouponInfoActivity.kt:121)"
            )
        }
        // The mask 65534 passes only the text and the style, so every other setting takes its
        // default value.
        p7_2.c(
                i_2.d(R.string.big_score_from_fenvario, composer, 0),
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                q3_2.a.c(composer, q3_2.b).i(),
                composer,
                0,
                0,
                65534
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } as (LazyItemScope, Composer, Int) -> Unit

    val bigScoreFullInfo: (LazyItemScope, Composer, Int) -> Unit = composableLambdaInstance(-1820362547, false) { this_item: LazyItemScope, composer: Composer, changed: Int ->
        if ((changed and 0x00000051) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        if (isTraceInProgress()) {
            traceEventStart(
                    -1820362547,
                    changed,
                    -1,
                    "com.fenvario.wooppayapplication.refactoring.feature.coupon.ComposableSingletons\$CouponInfoActivityKt.lambda-4.<anonymous> (CouponInfoActivity.kt:127)"
            )
        }
        // A 16 dp vertical padding modifier is passed, marked static by 48; the mask 65532 leaves
        // every argument after the modifier except the style as default.
        p7_2.c(
                i_2.d(R.string.big_score_full_info_message, composer, 0),
                e1_2.m(o_2.h0, 0.0f, androidx.compose.ui.unit.g_2.g(16.0f), 1, null),
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                q3_2.a.c(composer, q3_2.b).c(),
                composer,
                48,
                0,
                65532
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } as (LazyItemScope, Composer, Int) -> Unit

    val couponInfoContent: (Composer, Int) -> Unit = composableLambdaInstance(-2043011097, false) { composer: Composer, changed: Int ->
        if ((changed and 0x0000000b) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                        -2043011097,
                        changed,
                        -1,
                        "com.fenvario.wooppayapplication.refactoring.feature.coupon.ComposableSingletons\$CouponInfoActivityKt.lambda-5.<anonymous> (CouponInfoActivity.kt:195)"
                )
            }
            // Empty callbacks and an empty list feed Content with stub data; 29110 packs the
            // stability flags for these five arguments.
            Content({}, {}, {}, ArrayList(), true, composer, 29110)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as (Composer, Int) -> Unit
}
