package pt.nos.welcome.di.mivemex.smsconfirmation

import android.app.Activity
import dagger.Module
import dagger.Provides
import pt.nos.welcome.ui.mivemex.smsconfirmation.SmsConfirmationFragment

/** The SMS code screen's module: the activity hosting the fragment. */
@Module
class SmsConfirmationModule {
    @Provides
    fun provideActivity(smsConfirmationFragment: SmsConfirmationFragment): Activity = smsConfirmationFragment.requireActivity()
}
