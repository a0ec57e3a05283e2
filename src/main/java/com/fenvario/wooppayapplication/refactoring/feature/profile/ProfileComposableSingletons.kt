/*
 * Nests composable lambdas around the profile screen. themedProfile wraps profileSurface in
 * AppTheme, and profileSurface fills the width with a Surface whose content is profileScreen. The
 * bare pair repeats the same Surface with no theme around it. profileHeader supplies a padded
 * title for a lazy list.
 */
package com.fenvario.wooppayapplication.refactoring.feature.profile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenvario.wooppayapplication.R
import com.fenvario.wooppayapplication.refactoring.theme.AppTheme

/**
 * Composable lambdas shared by the profile fragment.
 */
internal object ProfileComposableSingletons {
    /**
     * Passed as the Surface content in profileSurface, so it is the innermost layer under
     * themedProfile.
     */
    val profileScreen: @Composable () -> Unit = {
        ProfileScreen(ProfileViewModel())
    }

    val profileSurface: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            content = profileScreen
        )
    }

    /**
     * Passes false as AppTheme's first argument and profileSurface as its content.
     */
    val themedProfile: @Composable () -> Unit = {
        AppTheme(false, profileSurface)
    }

    /**
     * Same body as profileScreen, but it is reached only through bareProfileSurface, which no
     * theme lambda here wraps.
     */
    val bareProfileScreen: @Composable () -> Unit = {
        ProfileScreen(ProfileViewModel())
    }

    val bareProfileSurface: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            content = bareProfileScreen
        )
    }

    /**
     * The LazyItemScope receiver means this lambda can only be passed where lazy list item content
     * is expected.
     */
    val profileHeader: @Composable LazyItemScope.() -> Unit = {
        Column(modifier = Modifier.padding(horizontal = 24.dp)) {
            Text(
                text = stringResource(R.string.profile),
                style = MaterialTheme.typography.titleLarge
            )
            // Leaves 16dp between the title and whatever item the list places next.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
