/*
 * Serializable routes that navigateSafe hands to navigate; the data classes carry the package name
 * or bundle uid that the opened screen needs.
 */
package app.pelbetix.manager.ui.model.navigation

import kotlinx.serialization.Serializable

@Serializable
object Onboarding

@Serializable
object Dashboard

@Serializable
data class InstalledApplicationInfo(val packageName: String)

@Serializable
data class PatchesSelector(val packageName: String)

@Serializable
data class BundleInformation(val uid: Int)

@Serializable
object Update

/**
 * The settings screens' routes are nested here, so they are named as Settings.Main,
 * Settings.Downloads and so on.
 */
@Serializable
object Settings {
    @Serializable
    object Main

    @Serializable
    object Downloads

    @Serializable
    object Downloaders

    @Serializable
    object ImportExport
}
