package pt.nos.checkout.di.bottomdrawer

import android.app.Activity

import dagger.Module
import dagger.Provides

import pt.nos.checkout.ui.bottomdrawer.BottomDrawerTextOnlyFragment

@Module
class BottomDrawerTextOnlyModule {

    /**
     * Only valid after the fragment is attached. Before that, activity is null and the cast
     * throws.
     */
    @Provides
    fun provideActivity(bottomDrawerTextOnlyFragment: BottomDrawerTextOnlyFragment): Activity =
        bottomDrawerTextOnlyFragment.activity as Activity
}
