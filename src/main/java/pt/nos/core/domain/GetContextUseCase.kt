package pt.nos.core.domain

import android.content.Context
import javax.inject.Inject

/** Hands out the Context its provider gave (GetContextUseCase_Factory). */
class GetContextUseCase @Inject constructor(val context: Context)
