/*
 * Stores the guide selector channel and the guide schedules keyed by service id and start date.
 * Each part has a default update that deletes before it inserts. updateGuideSelectorChannel keeps
 * a single selector. updateGuideSchedules drops every stored schedule before writing the new list,
 * so any schedule missing from that list is lost, not merged.
 */
package pt.nos.libraries.data_repository.localsource.dao;

import java.util.List;

import pt.nos.libraries.data_repository.localsource.entities.GuideSelectorChannel;
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelGuideSchedule;

public interface GuideDao {


    ///////////////////////////////////////////  GuideSelectorChannel   ///////////////////////////////////////////

    GuideSelectorChannel getGuideSelectorChannel();

    public void insertGuideSelectorChannel(GuideSelectorChannel guideSelectorChannelList);

    void deleteGuideSelectorChannel();

    default void updateGuideSelectorChannel(GuideSelectorChannel guideSelectorChannel) {
        deleteGuideSelectorChannel();
        insertGuideSelectorChannel(guideSelectorChannel);
    }
    ///////////////////////////////////////////ChannelGuideSchedule///////////////////////////////////////////

    ChannelGuideSchedule getChannelGuideSchedule(String serviceId, String startDate);

    List<ChannelGuideSchedule> getAllGuideSchedules();

    void deleteChannelGuideScheduleByServiceIdAndDate(String serviceId, String startDate);

    void deleteAllGuideSchedules();

    /**
     * Passing an empty list clears all schedules and inserts nothing. The insert goes through
     * insertAllChannelGuideSchedule, declared below, not through the single-item insert.
     */
    default void updateGuideSchedules(List<ChannelGuideSchedule> guideSchedules) {
        deleteAllGuideSchedules();
        insertAllChannelGuideSchedule(guideSchedules);
    }

    void insertChannelGuideSchedule(ChannelGuideSchedule channelGuideSchedule);

    void insertAllChannelGuideSchedule(List<ChannelGuideSchedule> channelGuideSchedule);

}
