package pt.nos.player.listener;

import java.io.Serializable;

/**
 * The answers of the watch-together dialog; passed to it as a Serializable argument.
 */
public interface WatchTogetherDialogListener extends Serializable {
    void onDialogDismissed();

    void onStartWatchTogether();

    void onEndWatchTogetherAndStream();

    void onEndWatchTogether();
}
