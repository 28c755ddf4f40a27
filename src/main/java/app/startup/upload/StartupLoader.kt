/*
 * Fetches the first fake folder through an anonymous object that runs once; an empty list gives
 * null.
 */
package app.startup.upload

// Load default folder
suspend fun loadStartup(owner: StartupModel) {
    val startupLoadObject = object {
        suspend fun execute() {
            val defaultFolder = owner.folderRepository.getFakeFolders().firstOrNull()
        }
    }
    startupLoadObject.execute()
}
