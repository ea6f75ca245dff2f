/*
 * Keeps the text pieces of one cue line in a list and offers them in two ways: joined with
 * newlines by toString, and as a sprite reference read from the first piece. Each sprite accessor
 * reparses that first piece on every call. The name is the part before "#xywh=", and x, y, w and h
 * are the comma-separated values 0 to 3 that follow it.
 */
package pt.nos.libraries.data_repository.parsers.webvtt.util;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import pt.nos.libraries.data_repository.parsers.webvtt.model.SubtitleLine;
import pt.nos.libraries.data_repository.parsers.webvtt.model.SubtitleText;

public class SubtitleTextLine implements SubtitleLine {

    private List<SubtitleText> texts;

    @Override
    public boolean isEmpty() {
        // The test uses the joined text, so a single "" piece counts as empty, while two empty
        // pieces join to "\n" and do not.
        return toString().length() == 0;
    }

    // The text has the form "<image>#xywh=x,y,w,h"
    private final int getHfromTexts() {
        // Example: "s.jpg#xywh=160,90,320,180" splits into "s.jpg#" and "160,90,320,180", and
        // index 3 of that second part gives 180. An empty list, a missing marker or a non-numeric
        // value throws.
        List<String> yAux = StringsKt.split(CollectionsKt.first(this.getTexts()).toString(), new String[]{"xywh="}, false, 0);
        yAux = StringsKt.split(yAux.get(1), new String[]{","}, false, 0);
        String value = yAux.get(3);
        return Integer.parseInt(value);

    }

    private final String getSpriteImageNameFromTexts() {
        // Splitting on the full "#xywh=" keeps the '#' out of the name; if the marker is absent,
        // the whole first piece is returned.
        List<String> xAux = StringsKt.split(CollectionsKt.first(this.getTexts()).toString(), new String[]{"#xywh="}, false, 0);
        return xAux.get(0);

    }

    private final int getWfromTexts() {
        List<String> yAux = StringsKt.split(CollectionsKt.first(this.getTexts()).toString(), new String[]{"xywh="}, false, 0);
        yAux = StringsKt.split(yAux.get(1), new String[]{","}, false, 0);
        // Index 2 is w, giving 320 in the example above.
        String value = yAux.get(2);
        return Integer.parseInt(value);
    }

    private final int getXfromTexts() {
        List<String> yAux = StringsKt.split(CollectionsKt.first(this.getTexts()).toString(), new String[]{"xywh="}, false, 0);
        yAux = StringsKt.split(yAux.get(1), new String[]{","}, false, 0);
        // Index 0 is x, giving 160.
        String value = yAux.get(0);
        return Integer.parseInt(value);
    }

    private final int getYfromTexts() {
        List<String> yAux = StringsKt.split(CollectionsKt.first(this.getTexts()).toString(), new String[]{"xywh="}, false, 0);
        yAux = StringsKt.split(yAux.get(1), new String[]{","}, false, 0);
        // Index 1 is y, giving 90.
        String value = yAux.get(1);
        return Integer.parseInt(value);
    }

    public final void addText( SubtitleText text) {
        // Appends to the current list, so any list given to the constructor or to setTexts must
        // support add.
        this.getTexts().add(text);
    }


    @Override
    public List<SubtitleText> getTexts() {
        return this.texts;
    }

    public void setTexts(List<SubtitleText> texts) {
        this.texts = texts;
    }

    
    @Override
    public String toString() {
        // Pieces are joined in list order, so "Hi" and "there" give "Hi\nthere".
        int size = this.getTexts().size();
        String[] texts = new String[size];
        for (int i = 0; i < size; i++) {
            texts[i] = this.getTexts().get(i).toString();
        }
        return String.join("\n", texts);
    }

    @Override
    public String getSpriteImageName() {
        return getSpriteImageNameFromTexts();
    }

    @Override
    public int getTextsX() {
        return getXfromTexts();
    }

    @Override
    public int getTextsY() {
        return getYfromTexts();
    }

    @Override
    public int getTextsW() {
        return getWfromTexts();
    }

    @Override
    public int getTextsH() {
        return getHfromTexts();
    }

    public final List<SubtitleText> getExtraTexts() {
        return this.getTexts();
    }

    public SubtitleTextLine() {
        // Starts with an empty ArrayList so that addText works immediately.
        this.setTexts(new ArrayList<>());
    }

    public SubtitleTextLine(List<SubtitleText> texts) {
        super();
        this.setTexts(texts);
    }


}
