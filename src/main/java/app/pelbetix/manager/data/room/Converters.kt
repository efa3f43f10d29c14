/*
 * Turns Source and File values into strings and back. PatchBundleDao_Impl calls the Source pair on
 * each write and read.
 */
package app.pelbetix.manager.data.room

import app.pelbetix.manager.data.room.sources.Source
import java.io.File

class Converters {
    fun sourceToString(value: Source) = value.toString()

    fun sourceFromString(value: String) = Source.from(value)

    fun fileToString(file: File): String = file.path

    fun fileFromString(path: String) = File(path)
}
