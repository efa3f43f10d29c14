/*
 * Describes one patch for the manager and decides which packages it applies to. The secondary
 * constructor copies a patcher Patch into this shape.
 */
package app.pelbetix.manager.patcher.patch

import app.pelbetix.patcher.Patch

data class PatchInfo(
    val name: String,
    val description: String?,
    val include: Boolean,
    val compatiblePackages: Set<String>?,
    val options: List<Option>
) {
    constructor(patch: Patch) : this(
        patch.name,
        patch.description,
        patch.use,
        patch.compatiblePackages,
        patch.options.map { Option(it.key, it.title, it.type) }
    )

    /**
     * A null compatiblePackages means the patch supports every package. Otherwise only listed
     * names match: "a.b" against {"a.b"} gives true, against {"c"} gives false.
     */
    fun supports(packageName: String) = compatiblePackages?.contains(packageName) ?: true

    /**
     * An option whose [type] is "file" takes a path on the device.
     */
    data class Option(val key: String, val title: String, val type: String)
}
