/*
 * Contract for one text piece of a line, whose content is given by toString.
 */
package pt.nos.libraries.data_repository.parsers.webvtt.model;

public interface SubtitleText {
    public boolean isEmpty();

    @Override
    public String toString();
}
