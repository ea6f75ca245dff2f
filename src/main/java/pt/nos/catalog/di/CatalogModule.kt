package pt.nos.catalog.di

import android.app.Activity

import dagger.Module
import dagger.Provides

import pt.nos.catalog.ui.CatalogFragment

@Module
class CatalogModule {

    @Provides
    fun provideActivity(catalogFragment: CatalogFragment): Activity {
        // Throws if the fragment is not attached, because activity is null then and the cast
        // fails.
        return catalogFragment.activity as Activity
    }
}
