package pt.nos.welcome.di.mivemex

import android.app.Activity
import dagger.Module
import dagger.Provides
import pt.nos.welcome.ui.mivemex.MiveMexFragment

/** The passwordless sign-in screen's module: the activity hosting the fragment. */
@Module
class MiveMexModule {
    @Provides
    fun provideActivity(miveMexFragment: MiveMexFragment): Activity = miveMexFragment.requireActivity()
}
