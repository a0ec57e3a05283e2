package com.fenvario.wooppayapplication.refactoring.view.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

import com.fenvario.wooppayapplication.R
import com.fenvario.wooppayapplication.refactoring.data.entity.big_score.ExpandableTextModel

/**
 * Shows a title row that toggles a body on tap. The body starts collapsed, and rememberSaveable
 * keeps the open or closed state across configuration changes and recreation. The state is local
 * to each call site, so two components with the same model expand independently. When isClickable
 * is true, the expanded area also shows five fixed lines built from string resources. The model
 * has no influence on those lines.
 */
@Composable
fun ExpandableTextComponent(expandableTextModel: ExpandableTextModel, isClickable: Boolean = false) {
    // Initialize the expanded state. Use rememberSaveable to prevent the state from being reset on configuration changes.
    var expanded by rememberSaveable { mutableStateOf(false) }

    // Arrange the title and body vertically.
    Column(
        // Make the column fill the max width.
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // The whole row is the tap target, not just the arrow image. Removing clickable here would
        // leave no way to expand the component, because nothing else changes the expanded state.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // Toggle the expanded state when the component is clicked.
                    expanded = !expanded
                },
            horizontalArrangement = Arrangement.Start
        ) {
            // Display the title text.
            Text(
                text = expandableTextModel.title,
                // Take 90% of the row width.
                modifier = Modifier.weight(0.9F, true),
                // Make the text bold.
                fontWeight = FontWeight.Bold,
                // Apply the titleMedium text style.
                style = MaterialTheme.typography.titleMedium
            )
            // Display the expand indicator image.
            Image(
                // Set the image to the appropriate drawable based on the expanded state.
                painter = painterResource(
                    id = if (expanded) R.drawable.ic_expand_text_true
                    else R.drawable.ic_expand_text_false
                ),
                // Set the content description for accessibility.
                contentDescription = "Expandable text",
                // Take the remaining 10% of the row width.
                modifier = Modifier.weight(0.1F, true),
            )
        }
        // Display the body text if the component is expanded.
        if (expanded) {
            // Display the body text.
            Text(
                text = expandableTextModel.body,
                // Add vertical padding to the top of the text.
                modifier = Modifier.padding(top = dimensionResource(id = R.dimen.vertical_margin_medium)),
                // Apply the bodyMedium text style.
                style = MaterialTheme.typography.bodyMedium
            )
            // Extra lines with a bold middle part, shown only when isClickable is set.
            if (isClickable) {
                // These lines are emitted only when expanded is true and isClickable is true. A
                // collapsed component never shows them, whatever isClickable is set to.
                Text(
                    text = buildAnnotatedString {
                        // The three parts are appended in order with no separators. Any spacing
                        // between the plain and bold parts must come from the string resources
                        // themselves.
                        append(stringResource(R.string.big_score_stairs_1_1))
                        // Only the middle string is wrapped in a bold span. The two appends around
                        // it stay in the body style, so each line reads as plain text, a bold
                        // phrase, then plain text again.
                        withStyle(
                            SpanStyle(
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            // The bold span closes when this block ends, so the next append is
                            // drawn without bold.
                            append(stringResource(R.string.big_score_stairs_1_2))
                        }
                        append(stringResource(R.string.big_score_stairs_1_3))
                    },
                    // Add vertical padding to the top of the text.
                    modifier = Modifier.padding(top = dimensionResource(id = R.dimen.vertical_margin_medium)),
                    // Apply the bodyMedium text style.
                    style = MaterialTheme.typography.bodyMedium
                )
                // Has the same plain, bold, plain layout as the line above. Only the resource ids
                // differ, so a change to the padding or style must be repeated in all five lines
                // to keep them aligned.
                Text(
                    text = buildAnnotatedString {
                        append(stringResource(R.string.big_score_stairs_2_1))
                        withStyle(
                            SpanStyle(
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            append(stringResource(R.string.big_score_stairs_2_2))
                        }
                        append(stringResource(R.string.big_score_stairs_2_3))
                    },
                    // Add vertical padding to the top of the text.
                    modifier = Modifier.padding(top = dimensionResource(id = R.dimen.vertical_margin_medium)),
                    // Apply the bodyMedium text style.
                    style = MaterialTheme.typography.bodyMedium
                )
                // Is built the same way as the preceding lines, with its own plain and bold parts
                // and a trailing plain part.
                Text(
                    text = buildAnnotatedString {
                        // stringResource is read during composition, so a locale change recomposes
                        // the line with the new strings.
                        append(stringResource(R.string.big_score_stairs_3_1))
                        withStyle(
                            SpanStyle(
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            append(stringResource(R.string.big_score_stairs_3_2))
                        }
                        append(stringResource(R.string.big_score_stairs_2_3))
                    },
                    // Add vertical padding to the top of the text.
                    modifier = Modifier.padding(top = dimensionResource(id = R.dimen.vertical_margin_medium)),
                    // Apply the bodyMedium text style.
                    style = MaterialTheme.typography.bodyMedium
                )
                // Follows the same three-part pattern. Each line takes the same medium top padding
                // as the body, so the spacing between lines stays even.
                Text(
                    text = buildAnnotatedString {
                        append(stringResource(R.string.big_score_stairs_4_1))
                        withStyle(
                            SpanStyle(
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            append(stringResource(R.string.big_score_stairs_4_2))
                        }
                        append(stringResource(R.string.big_score_stairs_2_3))
                    },
                    // Add vertical padding to the top of the text.
                    modifier = Modifier.padding(top = dimensionResource(id = R.dimen.vertical_margin_medium)),
                    // Apply the bodyMedium text style.
                    style = MaterialTheme.typography.bodyMedium
                )
                // Is the last of the five fixed lines. Adding another line means copying this
                // whole block, because the lines are not generated from a list.
                Text(
                    text = buildAnnotatedString {
                        append(stringResource(R.string.big_score_stairs_5_1))
                        withStyle(
                            SpanStyle(
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            append(stringResource(R.string.big_score_stairs_5_2))
                        }
                        append(stringResource(R.string.big_score_stairs_2_3))
                    },
                    // Add vertical padding to the top of the text.
                    modifier = Modifier.padding(top = dimensionResource(id = R.dimen.vertical_margin_medium)),
                    // Apply the bodyMedium text style.
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}
