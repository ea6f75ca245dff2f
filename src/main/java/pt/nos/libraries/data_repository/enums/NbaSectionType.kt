package pt.nos.libraries.data_repository.enums

import java.util.NoSuchElementException

enum class NbaSectionType(val id: Int) {
    NextEpisode(1),
    Episodes(2),
    Recommendations(3),
    NextEvent(4),
    LiveEvent(5);

    /**
     * valueOf(Int) throws NoSuchElementException for an unmatched id such as 6. valueOfOrNull
     * returns null instead.
     */
    companion object {
        /**
         * Gets the enum constant by the raw section id.
         */
        fun valueOf(id: Int): NbaSectionType =
            valueOfOrNull(id) ?: throw NoSuchElementException("There is no enum entry with id = $id")

        /**
         * Gets the enum constant by the raw section id.
         * Returns null if no enum entry was found.
         */
        fun valueOfOrNull(id: Int): NbaSectionType? =
            values().firstOrNull { it.id == id }
    }
}
