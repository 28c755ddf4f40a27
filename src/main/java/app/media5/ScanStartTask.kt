package app.media5

import app.importer.ImportConfig
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

suspend fun FlowCollector<Int>.startScan(
    context: ImportConfig
) {
    // Skip the scan once this migration level has been applied
    if (context.appSettings.data.first().appliedMigrationLevel >= 1) {
        return
    }
    emitAll(
        flow {
            // The scan sets the migration level to 2, so later calls return at the check above.
            scanVideos(context)
        }
    )
}
