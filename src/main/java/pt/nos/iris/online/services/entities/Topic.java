/*
 * Serializable data holder for one topic: its name, topic and series ids, images, description,
 * airing channel, season, birth place and date, and a TopicType saying what kind of topic it is.
 * Every field has a plain getter and setter with no validation or defaulting beyond the initial
 * empty image list. The fields carry no serialization annotations, so any JSON mapping uses the
 * capitalised field names as written.
 */
package pt.nos.iris.online.services.entities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import pt.nos.iris.online.services.channels.entities.Channel;

public class Topic implements Serializable {
    private String Name;
    private String TopicId;
    private String SeriesId;
    /**
     * Starts as an empty list, so getImages returns non-null until setImages replaces it, possibly
     * with null. The getter returns this same list, so a caller that adds to it changes this
     * Topic.
     */
    private List<Image> Images = new ArrayList<>();
    private String Description;
    private Channel AiringChannel;
    /**
     * Primitive int, so a topic whose season was never set reads as 0 rather than null.
     */
    private int Season;
    private String BirthPlace;
    /**
     * Kept as raw text; nothing here parses or checks the date format.
     */
    private String BirthDate;
    private TopicType Type;

    public Channel getAiringChannel() {
        return AiringChannel;
    }

    public String getBirthDate() {
        return BirthDate;
    }

    public String getBirthPlace() {
        return BirthPlace;
    }

    public String getDescription() {
        return Description;
    }

    public List<Image> getImages() {
        return Images;
    }

    public String getName() {
        return Name;
    }

    public int getSeason() {
        return Season;
    }

    public String getSeriesId() {
        return SeriesId;
    }

    public String getTopicId() {
        return TopicId;
    }

    public TopicType getType() {
        return Type;
    }

    public void setAiringChannel(Channel airingChannel) {
        AiringChannel = airingChannel;
    }

    public void setBirthDate(String birthDate) {
        BirthDate = birthDate;
    }

    public void setBirthPlace(String birthPlace) {
        BirthPlace = birthPlace;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setImages(List<Image> images) {
        Images = images;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setSeason(int season) {
        Season = season;
    }

    public void setSeriesId(String seriesId) {
        SeriesId = seriesId;
    }

    public void setTopicId(String topicId) {
        TopicId = topicId;
    }

    public void setType(TopicType type) {
        Type = type;
    }
}
