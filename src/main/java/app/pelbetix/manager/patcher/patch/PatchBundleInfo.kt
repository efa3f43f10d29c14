package app.pelbetix.manager.patcher.patch

sealed interface PatchBundleInfo {
    val uid: Int
    val name: String
    val version: String?
    val patches: List<PatchInfo>

    /**
     * Every patch of the bundle.
     */
    data class Global(
        override val uid: Int,
        override val name: String,
        override val version: String?,
        override val patches: List<PatchInfo>
    ) : PatchBundleInfo {
        fun forPackage(packageName: String) = Scoped(uid, name, version, patches.filter { it.supports(packageName) })
    }

    /**
     * The patches of the bundle that apply to one app.
     */
    data class Scoped(
        override val uid: Int,
        override val name: String,
        override val version: String?,
        override val patches: List<PatchInfo>
    ) : PatchBundleInfo
}
