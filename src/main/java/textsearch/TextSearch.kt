package textsearch

import java.text.Normalizer
import java.util.Locale

// Search matching named by the data layer's channel filter: case, spaces and accents are ignored.

private fun String.normaliseForSearch(): String =
    Normalizer.normalize(lowercase(Locale.ROOT).replace(" ", ""), Normalizer.Form.NFD)
        .replace(Regex("\\p{Mn}+"), "")

fun String.matchesSearch(pattern: String): Boolean = normaliseForSearch().contains(pattern.normaliseForSearch())
