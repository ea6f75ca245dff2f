/*
 * Screen areas where a selection happened, reported through getArea() as lowercase names, e.g.
 * SECTIONS_AREA gives sections_area.
 */
package pt.nos.libraries.analytics.enums;

public enum SelectionArea {
    PROGRAM_INFO("program_info"),
    CATALOG("catalog"),
    DEEP_LINK("deep_link"),
    GRID("grid"),
    SECTIONS_AREA("sections_area");

    private final String area;

    SelectionArea(String area) {
        this.area = area;
    }

    public String getArea() {
        return this.area;
    }
}
