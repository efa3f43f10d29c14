package app.pelbetix.manager.data.room.options

import app.pelbetix.manager.data.room.AppDatabase

/**
 * Option values by bundle uid, then patch name, then option key.
 */
typealias Options = Map<Int, Map<String, Map<String, String>>>

interface OptionDao {
    suspend fun getOptions(packageName: String): Options

    suspend fun getGroupId(bundle: Int, packageName: String): Int?

    suspend fun createGroup(group: OptionGroup)

    suspend fun clearGroup(group: Int)

    suspend fun insertOptions(options: List<Option>)

    /**
     * Replaces the option values of each bundle in [options] for [packageName].
     */
    suspend fun updateOptions(packageName: String, options: Options) {
        options.forEach { (bundle, patches) ->
            val group = getGroupId(bundle, packageName)
                ?: OptionGroup(AppDatabase.generateUid(), bundle, packageName).also { createGroup(it) }.uid
            clearGroup(group)
            insertOptions(patches.flatMap { (patch, values) -> values.map { (key, value) -> Option(group, patch, key, value) } })
        }
    }

    suspend fun reset()
}
