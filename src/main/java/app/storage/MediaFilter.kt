package app.storage

/**
 * The media tab's categories, in the order of its chips. Each name in lowercase is the type that
 * RestoreMediaViewModel.loadFiles gives a file of that kind.
 */
enum class MediaFilter { ALL, IMAGE, VIDEO, AUDIO, GIF, DOCUMENT, STICKER }
