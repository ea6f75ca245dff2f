package pt.nos.menu

import android.util.Log
import androidx.lifecycle.viewModelScope
import androidx.emoji2.text.n_2
import app.navigation.RatingDialogInfoDtoToken
import com.google.gson.Gson
import d9.c_2
import d9.g_2
import kotlin.jvm.internal.Ref
import nb.p0_2
import org.json.JSONException
import pt.nos.libraries.data_repository.api.dto.RatingDialogInfoDto
import pt.nos.libraries.data_repository.api.dto.toRatingDialogInfoEntity
import pt.nos.libraries.data_repository.localsource.entities.RatingDialogInfo

class RatingDialogConfigListener(
    @JvmField val remoteConfig: kc.b_2,
    @JvmField val viewModel: MenuViewModel,
) :
    c_2 {
    /**
     * The lookups and parsing below run on the calling thread; only the work in
     * MenuViewModel$initFirebaseRemoteConfig$1$1 is handed on, together with the task.
     */
    override fun a(task: g_2) {
        // Reads the active value first, notifying the update listeners, then falls back to the defaults.
        val handler: lc.f_2 = remoteConfig.h
        val activeContainer = lc.f_2.b(handler.c)
        // If the key is missing, getString throws JSONException. That case is treated like an
        // absent container, so the lookup falls through to the defaults.
        val activeValue: String? = if (activeContainer != null) {
            try {
                activeContainer.b.getString("RequestRateReview_android")
            } catch (e: JSONException) {
                null
            }
        } else {
            null
        }
        val configValue: pb.b_2
        if (activeValue != null) {
            val container = lc.f_2.b(handler.c)
            if (container != null) {
                // The set is iterated while its own monitor is held, so code that locks it to add
                // or remove entries cannot change it mid-loop.
                synchronized(handler.a) {
                    for (listener in handler.a as HashSet<kc.d_2>) {
                        handler.b.execute(n_2(listener, "RequestRateReview_android", container, 6))
                    }
                }
            }
            configValue = pb.b_2(activeValue, 2)
        } else {
            val defaultsContainer = lc.f_2.b(handler.d)
            val defaultValue: String? = if (defaultsContainer != null) {
                try {
                    defaultsContainer.b.getString("RequestRateReview_android")
                } catch (e: JSONException) {
                    null
                }
            } else {
                null
            }
            if (defaultValue != null) {
                configValue = pb.b_2(defaultValue, 1)
            } else {
                // Neither the active nor the default values hold the key. A warning is logged and
                // an empty value is used instead of failing.
                Log.w(
                    "FirebaseRemoteConfig",
                    String.format(
                        "No value of type '%s' exists for parameter key '%s'.",
                        "FirebaseRemoteConfigValue", "RequestRateReview_android"
                    )
                )
                configValue = pb.b_2("", 0)
            }
        }
        val json: String = if (configValue.b == 0) {
            ""
        } else {
            configValue.a
                ?: throw IllegalArgumentException("Value is null, and cannot be converted to the desired type.")
        }
        val ratingDialogInfoDto: RatingDialogInfoDto =
            Gson().fromJson(json, RatingDialogInfoDtoToken().type)
        val ratingDialogInfo: RatingDialogInfo = ratingDialogInfoDto.toRatingDialogInfoEntity()

        // Starts out holding null and is passed as one shared mutable slot, so the launched block
        // reads and writes the same value.
        val lastEventTimeStamp = Ref.ObjectRef<Long?>()

        p0_2.Z(
            viewModel.viewModelScope, null, null,
            `MenuViewModel$initFirebaseRemoteConfig$1$1`(
                task,
                viewModel,
                ratingDialogInfo,
                lastEventTimeStamp,
                null
            ),
            3
        )
    }
}
