/*
 * Describes a grid by size, columns, rows and spacing, in two variants.
 */
package com.fenvario.wooppayapplication.refactoring.feature.profile

sealed class ProfileGridSpec(
    val size: Float,
    val columns: Int,
    val rows: Int,
    val spacing: Int,
) {
    /**
     * Compact and Expanded only forward their four values, so callers tell them apart by type.
     */
    class Compact(
        size: Float,
        columns: Int,
        rows: Int,
        spacing: Int,
    ) : ProfileGridSpec(size, columns, rows, spacing)

    class Expanded(
        size: Float,
        columns: Int,
        rows: Int,
        spacing: Int,
    ) : ProfileGridSpec(size, columns, rows, spacing)
}
