/*
 * Composable headers for the directory and file sections of a lazy list, plus a close icon.
 */
package app.pelbetix.manager.ui.component.patches

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.pelbetix.manager.R
import app.pelbetix.manager.ui.component.GroupHeader

/**
 * The LazyItemScope receiver matches the content type that lazy list items take.
 */
val directoriesHeader: @Composable LazyItemScope.() -> Unit = { GroupHeader(stringResource(R.string.path_selector_dirs)) }

val filesHeader: @Composable LazyItemScope.() -> Unit = { GroupHeader(stringResource(R.string.path_selector_files)) }

/**
 * Takes no arguments, unlike the help and delete icon lambdas.
 */
val closeIcon = @Composable { Icon(Icons.Filled.Close, stringResource(R.string.close)) }
