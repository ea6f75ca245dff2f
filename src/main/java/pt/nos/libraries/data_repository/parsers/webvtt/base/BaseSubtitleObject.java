/*
 * Holds a parsed subtitle-style track: a list of cues and a map of values keyed by
 * SubtitleObject.Property. The constructor fills both with empty mutable collections, and the
 * accessors go through getVttCues and getVttProperties, which throw if a field is null.
 * getSubtitleCueByProgress finds the cue for a playback position, and getSprintImageList collects
 * the distinct sprite image names from each cue's first line. getCues, setCues, getProperties and
 * setProperties simply forward to the vtt-prefixed methods.
 */
package pt.nos.libraries.data_repository.parsers.webvtt.base;

import logging.Logger;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;



import pt.nos.libraries.data_repository.parsers.webvtt.model.SubtitleCue;
import pt.nos.libraries.data_repository.parsers.webvtt.model.SubtitleLine;
import pt.nos.libraries.data_repository.parsers.webvtt.model.SubtitleObject;

import kotlin.collections.CollectionsKt;

public abstract class BaseSubtitleObject implements SubtitleObject {
    /**
     * Public and mutable: assigning null here directly skips the setters' null checks and makes
     * later getVttCues calls throw.
     */
    public List<SubtitleCue> vttCues;
    public Map<SubtitleObject.Property, Object> vttProperties;

    // Before the first cue returns the first, after the last cue's start returns the last,
    // otherwise the cue covering the progress (or null)
    private final SubtitleCue getSubtitleCueByProgressValue(long progressMs) {
        if (getVttCues().isEmpty()) {
            return null;
        }
        // The range checks read only the first and last entries, so they depend on list order. A
        // null start time fails the not-null check.
        Long startTimeInMilliseconds = ((SubtitleCue) CollectionsKt.first(getVttCues())).getStartTimeInMilliseconds();
        Intrinsics.checkNotNull(startTimeInMilliseconds);
        if (progressMs < startTimeInMilliseconds) {
            return (SubtitleCue) CollectionsKt.first(getVttCues());
        }
        Long lastCueStart = ((SubtitleCue) CollectionsKt.last(getVttCues())).getStartTimeInMilliseconds();
        Intrinsics.checkNotNull(lastCueStart);
        // The test is strictly greater, so a progress equal to the last start falls through to the
        // scan. Past the last start, the last cue is returned even after its end: with cues 0-1000
        // and 2000-3000, progress 5000 gives the second cue.
        if (progressMs > lastCueStart) {
            return (SubtitleCue) CollectionsKt.last(getVttCues());
        }
        Logger.d("dev", "getSubtitleCueByProgressValue progress: " + progressMs);
        Iterator<SubtitleCue> it = getVttCues().iterator();
        while (it.hasNext()) {
            SubtitleCue subtitleCue = it.next();
            Long cueStart = subtitleCue.getStartTimeInMilliseconds();
            Intrinsics.checkNotNull(cueStart);
            // The start is inclusive and the end exclusive, and the first matching cue in list
            // order wins. With the cues above, progress 1500 matches neither and yields null.
            if (cueStart.longValue() <= progressMs) {
                Long endTimeInMilliseconds = subtitleCue.getEndTimeInMilliseconds();
                Intrinsics.checkNotNull(endTimeInMilliseconds);
                if (endTimeInMilliseconds.longValue() > progressMs) {
                    return subtitleCue;
                }
            }
        }
        return null;
    }

    public BaseSubtitleObject() {
        // Initialised here so that the getters never see null on a freshly built object.
        setVttCues(new ArrayList());
        setVttProperties(new HashMap());
    }

    public final void addCue(SubtitleCue subtitleCue) {
        Intrinsics.checkNotNullParameter(subtitleCue, "cue");
        // Appends to whatever list is currently held, including one passed to setCues, because
        // setVttCues stores the reference itself.
        getVttCues().add(subtitleCue);
    }

    public final List<SubtitleCue> getCues() {
        return getVttCues();
    }

    @Override
    public List<SubtitleCue> getVttCues() {
        List<SubtitleCue> list = this.vttCues;
        if (list != null) {
            return list;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vttCues");
        throw null;
    }

    public final Map<SubtitleObject.Property, Object> getProperties() {
        return getVttProperties();
    }

    @Override
    public Map<SubtitleObject.Property, Object> getVttProperties() {
        Map<SubtitleObject.Property, Object> map = this.vttProperties;
        if (map != null) {
            return map;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vttProperties");
        throw null;
    }

    public final void setCues(List<SubtitleCue> list) {
        Intrinsics.checkNotNullParameter(list, "cues");
        setVttCues(list);
    }

    public void setVttCues(List<SubtitleCue> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.vttCues = list;
    }

    public final void setProperties(Map<SubtitleObject.Property, Object> map) {
        Intrinsics.checkNotNullParameter(map, "properties");
        setVttProperties(map);
    }

    public void setVttProperties(Map<SubtitleObject.Property, Object> map) {
        Intrinsics.checkNotNullParameter(map, "<set-?>");
        this.vttProperties = map;
    }

    public final void setProperty(SubtitleObject.Property property, Object value) {
        Intrinsics.checkNotNullParameter(property, "property");
        Intrinsics.checkNotNullParameter(value, "value");
        // Replaces any earlier value for the same property.
        getVttProperties().put(property, value);
    }

    @Override
    public List<String> getSprintImageList() {
        return getVttSprintImageList();
    }

    @Override
    public SubtitleCue getSubtitleCueByProgress(long progressMs) {
        return getSubtitleCueByProgressValue(progressMs);
    }

    @Override
    public boolean hasVttProperty(SubtitleObject.Property property) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Values stored through setProperty are never null, so for those entries this reports
        // whether the key is present.
        return getVttProperty(property) != null;
    }

    @Override
    public Object getVttProperty(SubtitleObject.Property property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return getVttProperties().get(property);
    }

    // Sprite image names of the cues' first lines, without duplicates
    public final List<String> getVttSprintImageList() {
        Iterable<SubtitleCue> vttCues = getVttCues();
        Collection distinctCues = new ArrayList();
        // add returns false for a name already seen, so only the first cue per name is kept, in
        // list order: names a, a, b, a give [a, b]. get(0) throws on a cue with no lines.
        HashSet seenSpriteNames = new HashSet();
        for (SubtitleCue subtitleCue : vttCues) {
            if (seenSpriteNames.add(((SubtitleLine) subtitleCue.getVttLines().get(0)).getSpriteImageName())) {
                distinctCues.add(subtitleCue);
            }
        }
        // The second pass maps the kept cues to their names, presized to their count.
        Collection spriteImageNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(distinctCues, 10));
        Iterator it = distinctCues.iterator();
        while (it.hasNext()) {
            spriteImageNames.add(((SubtitleLine) ((SubtitleCue) it.next()).getVttLines().get(0)).getSpriteImageName());
        }
        return (List) spriteImageNames;
    }
}
