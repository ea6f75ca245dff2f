package pt.nos.zalvelix.ui

import pt.nos.libraries.data_repository.repositories.RepoResult

/** Submits the action at [url] through the action repository and returns its result. */
private suspend fun submitActionWork(model: ZalveLixViewModel, url: String): RepoResult<Void> {
    // Runs on the caller's dispatcher, because this function switches no thread, unlike
    // onProgrammeClickedWork.
    return model.actionRepository.submitAction(url)
}
