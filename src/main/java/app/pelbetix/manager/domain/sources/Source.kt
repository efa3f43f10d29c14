package app.pelbetix.manager.domain.sources

import java.io.File

/**
 * A source as the app uses it: its row and the file its newest release was downloaded to.
 */
abstract class Source(val uid: Int, val name: String, val file: File)
