/*
 * Derives the Activity for PrinoZoProductsComponent from the bound fragment; the non-null cast
 * throws while the fragment is detached.
 */
package pt.nos.checkout.di.prinozo

import android.app.Activity

import dagger.Module
import dagger.Provides

import pt.nos.checkout.ui.prinozo.PrinoZoProductsFragment

@Module
class PrinoZoProductsModule {

    @Provides
    fun provideActivity(prinoZoProductsFragment: PrinoZoProductsFragment): Activity = prinoZoProductsFragment.activity as Activity
}
