// Stand-in for the accessor interface that Realm's annotation processor generates for RealmMetadata (the processor
// does not run in this build): the realmGet$/realmSet$ pairs of its fields, as the class declares them.
package io.realm;

public interface RealmMetadataRealmProxyInterface {
    String realmGet$SubTitle();
    void realmSet$SubTitle(String SubTitle);
    String realmGet$Title();
    void realmSet$Title(String Title);
    String realmGet$OriginalTitle();
    void realmSet$OriginalTitle(String OriginalTitle);
    long realmGet$Season();
    void realmSet$Season(long Season);
    long realmGet$Episode();
    void realmSet$Episode(long Episode);
    int realmGet$Duration();
    void realmSet$Duration(int Duration);
    String realmGet$Description();
    void realmSet$Description(String Description);
    String realmGet$ImdbRating();
    void realmSet$ImdbRating(String ImdbRating);
    long realmGet$Rating();
    void realmSet$Rating(long Rating);
    String realmGet$RatingDisplay();
    void realmSet$RatingDisplay(String RatingDisplay);
    String realmGet$GenreDisplay();
    void realmSet$GenreDisplay(String GenreDisplay);
    boolean realmGet$IsAdult();
    void realmSet$IsAdult(boolean IsAdult);
    String realmGet$ReleaseYear();
    void realmSet$ReleaseYear(String ReleaseYear);
}
