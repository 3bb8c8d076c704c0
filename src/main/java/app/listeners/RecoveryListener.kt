package app.listeners

/** Told TRUE by a media scan once for each file that left its watched folder and is being saved. */
interface RecoveryListener : (Boolean) -> Unit
