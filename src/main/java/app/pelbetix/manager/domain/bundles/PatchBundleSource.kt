/*
 * Pairs a stored patch bundle row with its downloaded file as a domain Source.
 */
package app.pelbetix.manager.domain.bundles

import app.pelbetix.manager.data.room.bundles.PatchBundleEntity
import app.pelbetix.manager.domain.sources.Source
import java.io.File

class PatchBundleSource(val entity: PatchBundleEntity, file: File) : Source(entity.uid, entity.name, file)
