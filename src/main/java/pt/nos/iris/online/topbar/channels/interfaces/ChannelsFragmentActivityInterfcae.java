/*
 * Callbacks a channels fragment uses to make its host play content, and to show or hide its now
 * shortcut and calendar button.
 */
package pt.nos.iris.online.topbar.channels.interfaces;

import pt.nos.iris.online.services.entities.Content;

public interface ChannelsFragmentActivityInterfcae {
    void playUrl(String videoUrl, Content contentClicked);

    void showNowShortCut(boolean isCalendar);

    void hideNowShortCut();

    void enableCalendarBtn();

    void disableCalendarBtn();

}
