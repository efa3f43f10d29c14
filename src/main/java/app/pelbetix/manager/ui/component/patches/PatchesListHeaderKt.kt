/*
 * Holds a reusable composable that draws a help icon with a localized content description.
 */
package app.pelbetix.manager.ui.component.patches

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.HelpOutline
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.pelbetix.manager.R

/**
 * The String parameter is ignored, and the icon flips in right-to-left layouts.
 */
val helpIcon = @Composable { _: String -> Icon(Icons.AutoMirrored.Outlined.HelpOutline, stringResource(R.string.help)) }
