/*
 * Fetches one Nba record by id from the data source, maps it with toNba and turns the API result
 * into a repository result.
 */
package pt.nos.libraries.data_repository.repositories

import pt.nos.libraries.data_repository.api.ApiResult
import pt.nos.libraries.data_repository.api.datasource.NbaDataSource
import pt.nos.libraries.data_repository.localsource.entities.nba.Nba
import pt.nos.libraries.data_repository.mappers.nba.NbaMapperKt.toNba

internal class NbaRepository(
    private val nbaSource: NbaDataSource
) {
    suspend fun get(id: String): RepoResult<Nba> {
        return when (val resultApi = nbaSource.get(id)) {
            is ApiResult.Error -> RepoResult.Error(resultApi.exception, resultApi.noserror)
            is ApiResult.Success -> {
                // Mapping runs only on success; errors keep their exception and NosError.
                val nba = toNba(resultApi.data)
                RepoResult.Success(nba)
            }
        }
    }
}
