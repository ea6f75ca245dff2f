/*
 * Receives the welcome messages to display, whether fetched from the server or taken from the
 * built-in defaults.
 */
package pt.nos.iris.online.utils.welcomeMessages;

import java.util.List;

import pt.nos.iris.online.services.generic.entities.WelcomeScreenMessage;

public interface OnWelcomeMessagesListener {
    void onWelcomeMessagesReceived(List<WelcomeScreenMessage> welcomeScreenMessages);
}
