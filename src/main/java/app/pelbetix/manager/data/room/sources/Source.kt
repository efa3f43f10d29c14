package app.pelbetix.manager.data.room.sources

/**
 * Where a patch bundle or a downloader is fetched from, stored as text: "local", "api" or the URL of
 * a remote release document.
 */
sealed class Source {
    data object Local : Source() {
        override fun toString() = "local"
    }

    data object API : Source() {
        override fun toString() = "api"
    }

    data class Remote(val url: String) : Source() {
        override fun toString() = url
    }

    companion object {
        fun from(value: String) = when (value) {
            Local.toString() -> Local
            API.toString() -> API
            else -> Remote(value)
        }
    }
}
