/*
 * Holds two Int values, icon and label, together with a ProfileAction for one profile entry.
 */
package com.fenvario.wooppayapplication.refactoring.feature.profile

data class ProfileContent(val icon: Int, val label: Int, val action: ProfileAction)
