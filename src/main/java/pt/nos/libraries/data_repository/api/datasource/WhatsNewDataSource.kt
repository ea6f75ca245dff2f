/*
 * Talks to the release-notes endpoint through two suspend calls: getWhatsNew reads the notes and
 * setWhatsNewRead reports them as read. Each call builds an ApiPerformer from the context and
 * error use case, then runs performSafeCall with two lambdas. The first lambda produces the URL
 * from ENDPOINT. The second lambda sends the service request with the `it` value plus headers and
 * queries from BaseRemoteDataSource. No state is kept between calls beyond the injected
 * dependencies.
 */
package pt.nos.libraries.data_repository.api.datasource

import android.content.Context
import pt.nos.libraries.data_repository.api.dto.whatsnew.WhatsNewDto
import pt.nos.libraries.data_repository.api.dto.whatsnew.WhatsNewReleaseNotesReadDto
import pt.nos.libraries.data_repository.api.services.WhatsNewService
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase

class WhatsNewDataSource constructor(
    private val context: Context,
    private val service: WhatsNewService,
    private val getAppDictionaryErrorUseCase: AppDictionaryErrorUseCase,
    apiRequestUseCase: ApiRequestUseCase,
) :
    BaseRemoteDataSource(apiRequestUseCase) {

    companion object {
        /**
         * Both calls use this one path and differ only in the service method they call.
         */
        const val ENDPOINT = "/v2/releaseNotes"
    }

    suspend fun getWhatsNew() =
        ApiPerformer<WhatsNewDto>(
            context,
            getAppDictionaryErrorUseCase
        ).performSafeCall(
            {
                val url = ENDPOINT.buildUrl()
                url
            },
            {
                val headers = buildCustomHeaders()
                val queries = buildCustomQueries()
                getResult(service.getWhatsNew(
                    it,
                    headers,
                    queries
                ))
            }
        )

    /**
     * The performer is typed as Void, so no response body is modelled for this call.
     */
    suspend fun setWhatsNewRead(whatsNewReleaseNotesReadDto: WhatsNewReleaseNotesReadDto) =
        ApiPerformer<Void>(
            context,
            getAppDictionaryErrorUseCase
        ).performSafeCall(
            {
                val url = ENDPOINT.buildUrl()
                url
            },
            {
                val headers = buildCustomHeaders()
                val queries = buildCustomQueries()
                // The DTO is the only caller-supplied data, and it goes after the url, headers and
                // queries.
                getResult(service.setWhatsNewRead(
                    it,
                    headers,
                    queries,
                    whatsNewReleaseNotesReadDto
                ))
            }
        )
}
