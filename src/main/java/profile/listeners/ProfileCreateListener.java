package profile.listeners;

/**
 * Told when the trailing "new profile" item of a profile list is tapped.
 */
public interface ProfileCreateListener {

    void onCreateProfileClicked();
}
