/*
 * Stores a NodeItem as a Realm object, together with its tile image and its content, each as a
 * nested Realm object. build copies the scalar fields and wraps the image in a RealmImage and the
 * content in a RealmContent. When the content has metadata, it also fills searchKey from the
 * normalized titles. convertTo builds a new NodeItem and converts the nested image and content
 * back, but searchKey does not go back into the NodeItem.
 */
package pt.nos.iris.online.services.offline.entities.realm;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmNodeItemRealmProxyInterface;

import pt.nos.iris.online.services.entities.NodeItem;
import pt.nos.iris.online.services.entities.NodeItemType;
import pt.nos.iris.online.utils.Miscellaneous;

public class RealmNodeItem extends RealmObject implements IConvertible<NodeItem>, IRealmCascade, RealmNodeItemRealmProxyInterface {

    private String NodeItemId;

    /**
     * Content and Image hold nested Realm objects. Either one is null when the source NodeItem had
     * no content or no tile image.
     */
    private RealmContent Content;

    private long SortOrder;

    private int Type;

    private String Title;

    private String SubTitle;

    private RealmImage Image;

    /**
     * Filled only by build, from the content metadata. convertTo does not copy it out.
     */
    private String searchKey;


    /**
     * Realm uses this to create instances. On its proxy subclass the instanceof test passes and
     * the object context is injected; on a plain instance nothing runs.
     */
    public RealmNodeItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmNodeItem(NodeItem nodeItem) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.build(nodeItem);
    }

    /**
     * Appends the normalized string plus one space, and skips null. An empty string still adds the
     * normalized text and a space.
     */
    private void appendStringToSearch(String normalized_string, StringBuilder searchText) {
        if (normalized_string != null) {
            searchText.append(Miscellaneous.normalizeStringsToSearch(normalized_string)).append(" ");
        }
    }

    @Override
    public void build(NodeItem nodeItem){
        this.realmSet$NodeItemId(nodeItem.getNodeItemId());
        this.realmSet$Type(nodeItem.getType().getValue());
        this.realmSet$Title(nodeItem.getTitle());
        this.realmSet$SubTitle(nodeItem.getSubTitle());
        if (nodeItem.getTileImage() != null){
            this.realmSet$Image(new RealmImage(nodeItem.getTileImage()));
        }
        this.realmSet$SortOrder(nodeItem.getSortOrder());
        if (nodeItem.getContent() != null){
            this.realmSet$Content(new RealmContent(nodeItem.getContent()));
            if (nodeItem.getContent().getMetadata() != null) {
                // searchKey is set only when content and metadata both exist. Example: with title
                // "A", subtitle null and original title "B", the key is normalize("A") + " " +
                // normalize("B") + ", with a trailing space".
                StringBuilder searchText = new StringBuilder();
                appendStringToSearch(nodeItem.getContent().getMetadata().getTitle(), searchText);
                appendStringToSearch(nodeItem.getContent().getMetadata().getSubTitle(), searchText);
                appendStringToSearch(nodeItem.getContent().getMetadata().getOriginalTitle(), searchText);
                this.realmSet$searchKey(searchText.toString());

            }
        }
    }

    @Override
    public NodeItem convertTo(){
        NodeItem nodeItem = new NodeItem();
        nodeItem.setNodeItemId(this.realmGet$NodeItemId());
        nodeItem.setType(NodeItemType.fromId(this.realmGet$Type()));
        nodeItem.setTitle(this.realmGet$Title());
        nodeItem.setSubTitle(this.realmGet$SubTitle());
        nodeItem.setSortOrder(this.realmGet$SortOrder());
        // The nested image and content are converted only when present, so a missing one stays
        // unset on the NodeItem.
        if (this.realmGet$Image() != null) {
            nodeItem.setTileImage(this.realmGet$Image().convertTo());
        }
        if (this.realmGet$Content() != null) {
            nodeItem.setContent(this.realmGet$Content().convertTo());
        }

        return nodeItem;
    }

    /**
     * Returns the nested RealmImage itself, not a converted Image.
     */
    public RealmImage getImage() {
        return this.realmGet$Image();
    }

    public RealmContent getContent() {
        return this.realmGet$Content();
    }

    @Override
    public RealmContent realmGet$Content() {
        return Content;
    }

    @Override
    public void realmSet$Content(RealmContent Content) {
        this.Content = Content;
    }

    @Override
    public long realmGet$SortOrder() {
        return SortOrder;
    }

    @Override
    public void realmSet$SortOrder(long SortOrder) {
        this.SortOrder = SortOrder;
    }

    @Override
    public int realmGet$Type() {
        return Type;
    }

    @Override
    public void realmSet$Type(int Type) {
        this.Type = Type;
    }

    @Override
    public String realmGet$Title() {
        return Title;
    }

    @Override
    public void realmSet$Title(String Title) {
        this.Title = Title;
    }

    @Override
    public String realmGet$SubTitle() {
        return SubTitle;
    }

    @Override
    public void realmSet$SubTitle(String SubTitle) {
        this.SubTitle = SubTitle;
    }

    @Override
    public RealmImage realmGet$Image() {
        return Image;
    }

    @Override
    public void realmSet$Image(RealmImage Image) {
        this.Image = Image;
    }

    @Override
    public String realmGet$NodeItemId() {
        return NodeItemId;
    }

    @Override
    public void realmSet$NodeItemId(String NodeItemId) {
        this.NodeItemId = NodeItemId;
    }

    @Override
    public String realmGet$searchKey() {
        return searchKey;
    }

    @Override
    public void realmSet$searchKey(String searchKey) {
        this.searchKey = searchKey;
    }
}
