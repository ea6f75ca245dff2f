package pt.nos.iris.online.services.offline;

/**
 * One track of a DASH manifest, as DashDownloadService lists and picks them: its type and bitrate, and where its
 * representation sits in the period (adaptation set index, representation index). Written from its callers.
 */
class DashTrack {
    final DashDownloadService.TrackType trackType;
    final long bitrate;
    private final int adaptationIndex;
    private final int representationIndex;
    private int width;
    private int height;

    DashTrack(DashDownloadService.TrackType trackType, long bitrate, int adaptationIndex, int representationIndex) {
        this.trackType = trackType;
        this.bitrate = bitrate;
        this.adaptationIndex = adaptationIndex;
        this.representationIndex = representationIndex;
    }

    int getAdaptationIndex() {
        return adaptationIndex;
    }

    int getRepresentationIndex() {
        return representationIndex;
    }

    /** The track's place in the period, "adaptation-representation". */
    String getRelativeId() {
        return adaptationIndex + "-" + representationIndex;
    }

    void setWidth(int width) {
        this.width = width;
    }

    void setHeight(int height) {
        this.height = height;
    }
}
