/*
 * Supplies the bound fragment's activity as the Activity binding. The cast throws if the fragment
 * has no activity when this is resolved.
 */
package pt.nos.profiles.di.avatar

import android.app.Activity
import dagger.Module
import dagger.Provides
import pt.nos.profiles.ui.avatar.EditAvatarFragment

@Module
class EditAvatarModule {

    @Provides
    fun provideActivity(editAvatarFragment: EditAvatarFragment): Activity {
        return editAvatarFragment.activity as Activity
    }
}
