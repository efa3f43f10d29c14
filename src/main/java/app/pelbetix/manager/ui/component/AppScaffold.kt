/*
 * Wraps the Material 3 Scaffold and TopAppBar so that screens share one pinned scroll behaviour
 * and one back-button pattern. AppScaffold creates the behaviour, connects it to nested scrolling
 * and hands it to the topBar lambda, which passes it on to AppTopBar. The string-title AppTopBar
 * wraps its title in Text and delegates to the composable-title overload.
 */
package app.pelbetix.manager.ui.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll

@Composable
fun AppScaffold(
    topBar: @Composable (TopAppBarScrollBehavior) -> Unit = `ComposableSingletons$AppScaffoldKt`.emptyTopBar,
    bottomBar: @Composable () -> Unit = `ComposableSingletons$AppScaffoldKt`.emptyBottomBar,
    floatingActionButton: @Composable () -> Unit = `ComposableSingletons$AppScaffoldKt`.emptyFloatingActionButton,
    content: @Composable (PaddingValues) -> Unit
) {
    // The pinned behaviour keeps the bar fixed in place while content scrolls beneath it.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    // nestedScroll routes the content's scroll events into the behaviour. Without it, the bar
    // handed to topBar would never see scrolling.
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = { topBar(scrollBehavior) },
        bottomBar = bottomBar,
        floatingActionButton = floatingActionButton,
        content = content
    )
}

/**
 * Overload for a plain string title. Every other argument passes through unchanged.
 */
@Composable
fun AppTopBar(
    title: String,
    scrollBehavior: TopAppBarScrollBehavior? = null,
    onBackClick: (() -> Unit)? = null,
    backIcon: @Composable () -> Unit = `ComposableSingletons$AppScaffoldKt`.backIcon,
    actions: @Composable RowScope.() -> Unit = `ComposableSingletons$AppScaffoldKt`.emptyActions
) = AppTopBar({ Text(title) }, scrollBehavior, onBackClick, backIcon, actions)

@Composable
fun AppTopBar(
    title: @Composable () -> Unit,
    scrollBehavior: TopAppBarScrollBehavior? = null,
    onBackClick: (() -> Unit)? = null,
    backIcon: @Composable () -> Unit = `ComposableSingletons$AppScaffoldKt`.composableTitleBackIcon,
    actions: @Composable RowScope.() -> Unit = `ComposableSingletons$AppScaffoldKt`.composableTitleEmptyActions
) {
    // Without onBackClick the navigation slot stays empty, so no back button appears. backIcon is
    // drawn only inside that IconButton.
    TopAppBar(
        title = title,
        scrollBehavior = scrollBehavior,
        navigationIcon = {
            if (onBackClick != null) IconButton(onClick = onBackClick, content = backIcon)
        },
        actions = actions
    )
}
