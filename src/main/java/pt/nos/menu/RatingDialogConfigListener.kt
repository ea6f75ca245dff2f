package pt.nos.menu

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.navigation.RatingDialogInfoDtoToken
import com.google.gson.Gson
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import pt.nos.libraries.data_repository.api.dto.RatingDialogInfoDto
import pt.nos.libraries.data_repository.api.dto.toRatingDialogInfoEntity
import pt.nos.libraries.data_repository.localsource.entities.RatingDialogInfo

class RatingDialogConfigListener(
    @JvmField val remoteConfig: FirebaseRemoteConfig,
    @JvmField val viewModel: MenuViewModel,
) :
    OnCompleteListener<Boolean> {
    /**
     * The lookup and parsing below run on the calling thread; only the saving and the rating dialog check
     * (loadRatingDialogInfo) are handed on, together with the task.
     */
    override fun onComplete(task: Task<Boolean>) {
        // The active value, else the app's default (an empty string when neither holds the key).
        val json: String = remoteConfig.getString("RequestRateReview_android")
        val ratingDialogInfoDto: RatingDialogInfoDto =
            Gson().fromJson(json, RatingDialogInfoDtoToken().type)
        val ratingDialogInfo: RatingDialogInfo = ratingDialogInfoDto.toRatingDialogInfoEntity()

        // Starts out holding null and is passed as one shared mutable slot, so the launched block
        // reads and writes the same value.
        val finalRatingDialogInfo = Ref.ObjectRef<RatingDialogInfo?>()

        viewModel.viewModelScope.launch {
            loadRatingDialogInfo(task, viewModel, ratingDialogInfo, finalRatingDialogInfo)
        }
    }
}
