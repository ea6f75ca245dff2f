/*
 * Supplies its component's Activity by casting the bound ActionDrawerFragment's activity, so the
 * fragment must already be attached.
 */
package pt.nos.checkout.di.bottomdrawer

import android.app.Activity

import dagger.Module
import dagger.Provides

import app.ui.bottomdrawer.ActionDrawerFragment

@Module
class BottomDrawerTextOnlyModule {

    @Provides
    fun provideActivity(bottomDrawerTextOnlyFragment: ActionDrawerFragment): Activity =
        bottomDrawerTextOnlyFragment.activity as Activity
}
