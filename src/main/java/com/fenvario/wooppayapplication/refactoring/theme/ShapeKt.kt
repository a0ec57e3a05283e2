/*
 * Sets 8, 16 and 24 dp rounded corners for Material's small, medium and large shapes; other slots
 * keep their defaults.
 */
package com.fenvario.wooppayapplication.refactoring.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes
import androidx.compose.ui.unit.dp

val shapes = Shapes(
    small = RoundedCornerShape(8.dp),
    medium = RoundedCornerShape(16.dp),
    large = RoundedCornerShape(24.dp),
)
