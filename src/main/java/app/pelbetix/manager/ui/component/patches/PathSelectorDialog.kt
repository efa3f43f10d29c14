/*
 * Lets the user walk down a folder tree from root and pick a file. The current folder is saved
 * state. Each change restarts a producer that calls listDirectory and publishes its folders and
 * files, rendered as a parent row, a folders section and a files section. Tapping a folder changes
 * the state and tapping a file calls onSelect; the dialog never closes itself.
 */
package app.pelbetix.manager.ui.component.patches

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.pelbetix.manager.R
import app.pelbetix.manager.ui.component.AppScaffold
import app.pelbetix.manager.ui.component.AppTopBar
import java.io.File

/**
 * A full-screen browser of the folders under [root]; picking a file passes it to [onSelect].
 * [listDirectory] returns the folders and the files of a folder.
 */
@Composable
fun PathSelectorDialog(
    root: File,
    listDirectory: suspend (File) -> Pair<List<File>, List<File>>,
    onDismissRequest: () -> Unit,
    onSelect: (File) -> Unit
) {
    // Saved across recreation, so the browse position survives a rotation. It starts at root.
    var dir by rememberSaveable { mutableStateOf(root) }
    // Keyed on dir, so each folder change relaunches listDirectory. The lists start empty, and the
    // new folder shows empty until the call returns.
    val (folders, files) = produceState(Pair(emptyList<File>(), emptyList<File>()), dir) { value = listDirectory(dir) }.value

    // With the platform default width off, the scaffold can fill the whole screen.
    Dialog(onDismissRequest, DialogProperties(usePlatformDefaultWidth = false)) {
        // The bar shows the current path and uses onDismissRequest as its close action.
        AppScaffold(topBar = { AppTopBar(dir.path, it, onDismissRequest, closeIcon) }) { padding ->
            LazyColumn(Modifier.padding(padding)) {
                // The parent row is offered only while dir differs from root, so this row never
                // climbs above root.
                if (dir != root) item {
                    ListItem(
                        modifier = Modifier.clickable { dir = dir.parentFile!! },
                        headlineContent = { Text(stringResource(R.string.path_selector_parent_dir)) }
                    )
                }
                item(content = directoriesHeader)
                // Rows are keyed by path, so each path may appear only once in a listing.
                items(folders, key = { it.path }) { folder ->
                    ListItem(modifier = Modifier.clickable { dir = folder }, headlineContent = { Text(folder.name) })
                }
                item(content = filesHeader)
                // Picking a file only reports it. Closing the dialog is up to the caller.
                items(files, key = { it.path }) { file ->
                    ListItem(modifier = Modifier.clickable { onSelect(file) }, headlineContent = { Text(file.name) })
                }
            }
        }
    }
}
