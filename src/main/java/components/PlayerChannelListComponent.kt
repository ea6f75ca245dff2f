package components

import app.providers.RepositoryProvider
import modules.PlayerChannelListModule
import pt.nos.iris.online.di.AppComponent
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase
import pt.nos.player.ui.channellist.PlayerChannelListFragment

/**
 * The player channel list's component: the app component it draws on, and the API request use
 * case its repositories share. Written from its caller (PlayerChannelListFragment.onAttach): the
 * class was missing.
 */
class PlayerChannelListComponent(
    val module: PlayerChannelListModule,
    val appComponent: AppComponent,
    val fragment: PlayerChannelListFragment,
) {
    fun apiRequestUseCase(): ApiRequestUseCase = RepositoryProvider(appComponent).createApiRequestUseCase()
}
