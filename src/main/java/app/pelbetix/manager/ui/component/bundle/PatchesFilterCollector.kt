package app.pelbetix.manager.ui.component.bundle

import app.pelbetix.manager.domain.sources.Source
import app.pelbetix.manager.patcher.patch.PatchBundleInfo
import app.pelbetix.manager.patcher.patch.PatchInfo
import kotlinx.collections.immutable.PersistentMap
import kotlinx.coroutines.flow.FlowCollector

// Emits the patches of the given source's bundle, skipping values where the bundle is absent
class PatchesFilterCollector<T> (
    private val prev_collector: FlowCollector<List<PatchInfo>>,
    private val src: Source,
)
    : FlowCollector<Any?> // PersistentMap<Int, PatchBundleInfo.Global>
{
    override suspend fun emit(value: Any?) {
        // Generic arguments are erased, so this only checks that value is a PersistentMap; any
        // other type throws ClassCastException.
        value as PersistentMap<Int, PatchBundleInfo.Global>
        val global = value[src.uid]
        // A bundle whose patches are null is skipped as well.
        global?.patches?.let { prev_collector.emit(it) }
    }
}
