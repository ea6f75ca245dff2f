package pt.nos.zalvelix.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem

/** Runs the programme-clicked work for [nodeItem] on the IO dispatcher. */
private suspend fun onProgrammeClickedWork(nodeItem: NodeItem, model: ZalveLixViewModel) {
    // The caller suspends until programmeClickedWork returns, and that work runs off the
    // calling thread.
    withContext(Dispatchers.IO) { model.programmeClickedWork(nodeItem) }
}
