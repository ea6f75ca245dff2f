/*
 * Builds the tag shown on a slideshow note, parsing its colour into an Android color int and
 * falling back to a default tag.
 */
package pt.nos.libraries.data_repository.api.dto.whatsnew;

import android.graphics.Color;

import pt.nos.libraries.data_repository.localsource.entities.whatsnew.WhatsNewTag;

public final class WhatsNewTagDtoKt {
    public static final WhatsNewTag toEntity(WhatsNewTagDto whatsNewTagDto) {
        WhatsNewTag whatsNewTag;
        // A null DTO or a DTO with null text yields the default tag below, so the result is never
        // null; a DTO with text but no colour keeps its text and gets the default colour
        // "#4BDBC5".
        if (whatsNewTagDto != null) {
            if (whatsNewTagDto.getText() == null) {
                whatsNewTag = null;
            } else {
                String color;
                // Color.parseColor throws IllegalArgumentException for a colour string it cannot
                // parse, so the DTO colour must be in a form it accepts, such as "#RRGGBB".
                whatsNewTag = new WhatsNewTag(whatsNewTagDto.getText(), Color.parseColor((color = whatsNewTagDto.getColor()) == null ? "#4BDBC5" : color));
            }
            if (whatsNewTag != null) {
                return whatsNewTag;
            }
        }
        // Default tag when none is given or it has no text
        return new WhatsNewTag("Novidade", Color.parseColor("#4BDBC5"));
    }
}
