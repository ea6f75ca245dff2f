/*
 * Keeps the rating dialog state. updateRatingDialogInfo deletes the stored record before inserting
 * the new one, so repeated updates replace the record instead of adding more.
 */
package pt.nos.libraries.data_repository.localsource.dao;

import pt.nos.libraries.data_repository.localsource.entities.RatingDialogInfo;

public interface RatingDialogInfoDao {

    ///////////////////////////////////////////  RatingDialogInfo   ///////////////////////////////////////////
    RatingDialogInfo getRatingDialogInfo();

    void insertRatingDialogInfo(RatingDialogInfo ratingDialogInfo);

    void deleteRatingDialogInfo();

    default void updateRatingDialogInfo(RatingDialogInfo ratingDialogInfo) {
        deleteRatingDialogInfo();
        insertRatingDialogInfo(ratingDialogInfo);
    }
}
