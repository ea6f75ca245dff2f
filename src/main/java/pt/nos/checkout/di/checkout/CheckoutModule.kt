/*
 * Provides the Activity by casting the bound CheckoutFragment's activity; the cast throws while
 * the fragment is detached.
 */
package pt.nos.checkout.di.checkout

import android.app.Activity

import dagger.Module
import dagger.Provides

import pt.nos.checkout.ui.checkout.CheckoutFragment

@Module
class CheckoutModule {

    @Provides
    fun provideActivity(checkoutFragment: CheckoutFragment): Activity = checkoutFragment.activity as Activity
}
