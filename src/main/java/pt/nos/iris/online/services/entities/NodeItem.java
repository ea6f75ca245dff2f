/*
 * Models one node of a tree of items. Each node has a type, texts, a tile image, flags and an
 * ordering key, and may hold child nodes in SubNodeItems beside a link string in
 * SubNodeItemsNavLink. Most members are plain accessors. The two has-methods wrap presence checks,
 * so callers can decide whether to use the link or draw a tile without repeating null tests.
 * Several parts are typed Object, so readers must inspect or cast them before use.
 */
package pt.nos.iris.online.services.entities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class NodeItem implements Serializable {

    private List<Action> Actions;
    /**
     * BoxApp, CastAndCrew, Grid, ImdbRating, PreviewAllContents, Promo and TagsGroup have no fixed
     * type here. Whatever is stored is returned unchanged, and when Gson fills an Object field
     * from a JSON object the value arrives as a map.
     */
    private Object BoxApp;
    private Object CastAndCrew;
    private Content Content;
    private Object Grid;
    private Object ImdbRating;
    private Object PreviewAllContents;
    private Object Promo;
    private Object TagsGroup;
    private Image TileImage;
    private NodeItemType Type;
    private String NodeItemId;
    private String SubNodeItemsNavLink;
    private String SubTitle;
    private String Title;
    /**
     * New instances start with an empty list, so getSubNodeItems is non-null until setSubNodeItems
     * replaces it, possibly with null; the getter returns this same list, so edits through it
     * change the node.
     */
    private List<NodeItem> SubNodeItems = new ArrayList<NodeItem>();
    private Topic Topic;
    private boolean IsAdult;
    private boolean IsLocked;
    /**
     * SortOrder is only stored; no method here sorts SubNodeItems by it.
     */
    private long SortOrder;

    public List<Action> getActions() {
        return Actions;
    }

    public Object getBoxApp() {
        return BoxApp;
    }

    public Object getCastAndCrew() {
        return CastAndCrew;
    }

    public Content getContent() {
        return Content;
    }

    public Object getGrid() {
        return Grid;
    }

    public Object getImdbRating() {
        return ImdbRating;
    }

    public String getNodeItemId() {
        return NodeItemId;
    }

    public Object getPreviewAllContents() {
        return PreviewAllContents;
    }

    public Object getPromo() {
        return Promo;
    }

    public long getSortOrder() {
        return SortOrder;
    }

    public List<NodeItem> getSubNodeItems() {
        return SubNodeItems;
    }

    public String getSubNodeItemsNavLink() {
        return SubNodeItemsNavLink;
    }

    public String getSubTitle() {
        return SubTitle;
    }

    public Object getTagsGroup() {
        return TagsGroup;
    }

    public Image getTileImage() {
        return TileImage;
    }

    public String getTitle() {
        return Title;
    }

    public Topic getTopic() {
        return Topic;
    }

    public NodeItemType getType() {
        return Type;
    }

    public boolean hasSubNodeItemsNavLink() {
        // Only null counts as missing, so an empty string still makes this return true.
        if (getSubNodeItemsNavLink() == null || getSubNodeItemsNavLink() == null) {
            return false;
        }
        return true;
    }

    public boolean hasValidTileImage() {
        // A missing image and an image whose url is null or empty both give false; a url made only
        // of spaces passes.
        if (getTileImage() != null) {
            if (getTileImage().getUrl() != null && !getTileImage().getUrl().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    public boolean isIsAdult() {
        return IsAdult;
    }

    public boolean isIsLocked() {
        return IsLocked;
    }

    public void setActions(List<Action> actions) {
        Actions = actions;
    }

    public void setBoxApp(Object boxApp) {
        BoxApp = boxApp;
    }

    public void setCastAndCrew(Object castAndCrew) {
        CastAndCrew = castAndCrew;
    }

    public void setContent(Content content) {
        Content = content;
    }

    public void setGrid(Object grid) {
        Grid = grid;
    }

    public void setImdbRating(Object imdbRating) {
        ImdbRating = imdbRating;
    }

    public void setIsAdult(boolean isAdult) {
        this.IsAdult = isAdult;
    }

    public void setIsLocked(boolean isLocked) {
        IsLocked = isLocked;
    }

    public void setNodeItemId(String nodeItemId) {
        NodeItemId = nodeItemId;
    }

    public void setPreviewAllContents(Object previewAllContents) {
        PreviewAllContents = previewAllContents;
    }

    public void setPromo(Object promo) {
        Promo = promo;
    }

    public void setSortOrder(long sortOrder) {
        SortOrder = sortOrder;
    }

    public void setSubNodeItems(List<NodeItem> subNodeItems) {
        SubNodeItems = subNodeItems;
    }

    public void setSubNodeItemsNavLink(String subNodeItemsNavLink) {
        SubNodeItemsNavLink = subNodeItemsNavLink;
    }

    public void setSubTitle(String subTitle) {
        SubTitle = subTitle;
    }

    public void setTagsGroup(Object tagsGroup) {
        TagsGroup = tagsGroup;
    }

    public void setTileImage(Image tileImage) {
        TileImage = tileImage;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setTopic(Topic topic) {
        Topic = topic;
    }

    public void setType(NodeItemType type) {
        Type = type;
    }
}
