/*
 * Holds ready-made Compose slot contents for the import/export settings screen: text labels, small
 * icons, and icon-plus-label button rows. Each property is built once through
 * composableLambdaInstance when the singleton object initialises, then cast to the plain function
 * type that callers pass as a slot argument. The screen reads these instances, so they are not
 * rebuilt on each recomposition. None of them read screen state, so the order of use does not
 * matter.
 */
package app.pelbetix.manager.ui.screen.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.outlined.ContentCopy
import androidx.compose.material.icons.outlined.FileDownload
import androidx.compose.material.icons.outlined.Key
import androidx.compose.material.icons.outlined.Restore
import androidx.compose.material.icons.outlined.Save
import androidx.compose.material.icons.outlined.Source
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.pelbetix.manager.R

// Composable lambdas shared by the import/export settings screen.
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$ImportExportSettingsScreenKt` {
    internal val resetPatchSelectionText = composableLambdaInstance(
        1341938800, false,
        @Composable { Text(stringResource(R.string.reset_patch_selection)) }
    ) as Function2<Composer, Int, Unit>

    internal val resetPatchOptionsText = composableLambdaInstance(
        -116327065, false,
        @Composable { Text(stringResource(R.string.reset_patch_options)) }
    ) as Function2<Composer, Int, Unit>

    /**
     * The 18.dp size keeps this icon small enough for a compact slot. The null content description
     * marks it as decorative, so accessibility services skip it.
     */
    internal val resetPatchSelectionIcon = composableLambdaInstance(
        1652931420, false,
        @Composable {
            Icon(
                Icons.Outlined.Key,
                null,
                Modifier.size(18.dp)
            )
        }
    ) as Function2<Composer, Int, Unit>

    internal val resetPatchOptionsIcon = composableLambdaInstance(
        -1059838108, false,
        @Composable {
            Icon(
                Icons.Outlined.Restore,
                null,
                Modifier.size(18.dp)
            )
        }
    ) as Function2<Composer, Int, Unit>

    /**
     * Title text for the screen, resolved from resources on each composition so it follows locale
     * changes.
     */
    internal val importExportTitle = composableLambdaInstance(
        363684218, false,
        @Composable { Text(stringResource(R.string.import_export)) }
    ) as Function2<Composer, Int, Unit>

    /**
     * The RowScope receiver adds a parameter to the compiled form, giving Function3<RowScope,
     * Composer, Int, Unit>. That is the shape of a Button content slot, whose children lay out in
     * a row.
     */
    internal val importKeystoreContent = composableLambdaInstance(
        -778627462, false,
        @Composable { _: RowScope ->
            Icon(Icons.Outlined.FileDownload, null)
            // The 8.dp spacer separates the icon from the label that follows it.
            Spacer(Modifier.size(8.dp))
            Text(stringResource(R.string.import_))
        }
    ) as Function3<RowScope, Composer, Int, Unit>

    internal val exportKeystoreContent = composableLambdaInstance(
        1845411939, false,
        @Composable { _: RowScope ->
            Icon(Icons.Outlined.Save, null)
            Spacer(Modifier.size(8.dp))
            Text(stringResource(R.string.export))
        }
    ) as Function3<RowScope, Composer, Int, Unit>

    /**
     * The String parameter is ignored. Unlike the decorative icons, this one passes a resource
     * string as its content description, so screen readers can announce the back action.
     */
    internal val backIcon = composableLambdaInstance(
        -30349267, false,
        @Composable { _: String ->
            Icon(
                Icons.AutoMirrored.Filled.ArrowBack,
                stringResource(R.string.back)
            )
        }
    ) as Function3<String, Composer, Int, Unit>

    /**
     * Text-only variant of the reset label. resetOptionsButtonContent uses the same string but
     * adds an icon.
     */
    internal val resetSelectionButtonText = composableLambdaInstance(
        -720262290, false,
        @Composable { _: RowScope ->
            Text(
                stringResource(R.string.reset)
            )
        }
    ) as Function3<RowScope, Composer, Int, Unit>

    /**
     * Icon with default size and no description, so it takes the size chosen by Icon and is
     * treated as decorative.
     */
    internal val keystoreIcon = composableLambdaInstance(
        -1165538852, false,
        @Composable { Icon(Icons.Outlined.Key, null) }
    ) as Function2<Composer, Int, Unit>

    /**
     * The String argument is unused. The icon and description match copyPasswordIcon, but this is
     * a separate instance with its own key.
     */
    internal val copyAliasIcon = composableLambdaInstance(
        -1237709876, false,
        @Composable { _: String ->
            Icon(
                Icons.Outlined.ContentCopy,
                stringResource(R.string.copy_to_clipboard)
            )
        }
    ) as Function3<String, Composer, Int, Unit>

    internal val cancelText = composableLambdaInstance(
        -1164555552, false,
        @Composable { _: RowScope -> Text(stringResource(R.string.cancel)) }
    ) as Function3<RowScope, Composer, Int, Unit>

    /**
     * Same icon, spacer and label as importKeystoreContent, held under a different key so each
     * call site gets its own instance.
     */
    internal val importContent = composableLambdaInstance(
        1630760355, false,
        @Composable { _: RowScope ->
            Icon(Icons.Outlined.FileDownload, null)
            Spacer(Modifier.size(8.dp))
            Text(stringResource(R.string.import_))
        }
    ) as Function3<RowScope, Composer, Int, Unit>

    /**
     * Same layout as exportKeystoreContent, held as its own instance under a different key.
     */
    internal val exportContent = composableLambdaInstance(
        -2108145332, false,
        @Composable { _: RowScope ->
            Icon(Icons.Outlined.Save, null)
            Spacer(Modifier.size(8.dp))
            Text(stringResource(R.string.export))
        }
    ) as Function3<RowScope, Composer, Int, Unit>

    internal val patchesIcon = composableLambdaInstance(
        1896636933, false,
        @Composable {
            Icon(
                Icons.Outlined.Source,
                null,
                Modifier.size(18.dp)
            )
        }
    ) as Function2<Composer, Int, Unit>

    /**
     * Uses the same copy icon and description as copyAliasIcon. The password and alias copy
     * actions therefore sound identical to screen readers.
     */
    internal val copyPasswordIcon = composableLambdaInstance(
        1512152350, false,
        @Composable { _: String ->
            Icon(
                Icons.Outlined.ContentCopy,
                stringResource(R.string.copy_to_clipboard)
            )
        }
    ) as Function3<String, Composer, Int, Unit>

    /**
     * copy(textAlign = TextAlign.Center) makes a new style from headlineSmall, so the shared theme
     * typography is left unchanged. The onSurface colour keeps the title readable against
     * surface-coloured backgrounds.
     */
    internal val importKeystoreDialogTitle = composableLambdaInstance(
        -218371909, false,
        @Composable {
            Text(
                stringResource(
                    R.string.import_keystore_dialog_title
                ),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.headlineSmall.copy(textAlign = TextAlign.Center)
            )
        }
    ) as Function2<Composer, Int, Unit>

    internal val importKeystoreButtonText = composableLambdaInstance(
        1236077858, false,
        @Composable { _: RowScope -> Text(stringResource(R.string.import_keystore_dialog_button)) }
    ) as Function3<RowScope, Composer, Int, Unit>

    /**
     * Label lambda for the alias input field of the keystore import dialog.
     */
    internal val aliasFieldLabel = composableLambdaInstance(
        -1611907318, false,
        @Composable { Text(stringResource(R.string.import_keystore_dialog_alias_field)) }
    ) as Function2<Composer, Int, Unit>

    internal val passwordFieldLabel = composableLambdaInstance(
        1173893555, false,
        @Composable {
            Text(stringResource(R.string.import_keystore_dialog_password_field))
        }
    ) as Function2<Composer, Int, Unit>

    /**
     * Restore icon, 8.dp gap and reset label in one row, for the button that resets patch options.
     */
    internal val resetOptionsButtonContent = composableLambdaInstance(
        680559599, false,
        @Composable { _: RowScope ->
            Icon(Icons.Outlined.Restore, null)
            Spacer(Modifier.size(8.dp))
            Text(stringResource(R.string.reset))
        }
    ) as Function3<RowScope, Composer, Int, Unit>
}
