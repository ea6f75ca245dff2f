/*
 * Gson TypeToken subclass that carries RatingDialogInfoDto as its type argument for
 * deserialization.
 */
package app.navigation;

import com.google.gson.reflect.TypeToken;

import pt.nos.libraries.data_repository.api.dto.RatingDialogInfoDto;

public final class RatingDialogInfoDtoToken extends TypeToken<RatingDialogInfoDto> {
}
