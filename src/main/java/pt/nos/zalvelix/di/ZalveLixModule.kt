/*
 * Supplies the Activity binding for ZalveLixComponent from the bound fragment.
 */
package pt.nos.zalvelix.di

import android.app.Activity
import dagger.Module
import dagger.Provides
import pt.nos.zalvelix.ui.ZalveLixFragment

@Module
class ZalveLixModule {
    @Provides
    fun provideActivity(zalveLixFragment: ZalveLixFragment): Activity {
        // The fragment must be attached, or the cast of a null activity throws.
        return zalveLixFragment.activity as Activity
    }
}
