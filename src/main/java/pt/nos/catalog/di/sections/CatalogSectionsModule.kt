package pt.nos.catalog.di.sections

import android.app.Activity

import dagger.Module
import dagger.Provides

import pt.nos.catalog.ui.sections.CatalogSectionsFragment

@Module
class CatalogSectionsModule {

    @Provides
    fun provideActivity(sectionsFragment: CatalogSectionsFragment): Activity {
        // Returns the fragment's host activity; the cast throws when the fragment is detached and
        // activity is null.
        return sectionsFragment.activity as Activity
    }
}
