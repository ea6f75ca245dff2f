/*
 * Shows a list of NodeItems as cards in a vertical staggered grid, held in one RecyclerView inside
 * this RelativeLayout. The constructor stores the items, catalog type, listener and color, then
 * builds the grid. The column count depends on the catalog type and on whether the app runs on a
 * tablet, and it sets the card width. The adapter gets this layout as its card holder, so a tapped
 * card comes back through cardPressed, which forwards it to the listener as program info or as a
 * subcategory.
 */
package pt.nos.iris.online.basicElements.cards;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.widget.RelativeLayout;

import java.util.List;

import pt.nos.iris.online.AppInstance;
import pt.nos.iris.online.R;
import pt.nos.iris.online.StaticClass;
import pt.nos.iris.online.basicElements.cards.interfaces.CardCatalogInterface;
import pt.nos.iris.online.basicElements.cards.interfaces.CardHolderInterface;
import pt.nos.iris.online.services.entities.ContentType;
import pt.nos.iris.online.services.entities.NodeItem;
import pt.nos.iris.online.services.entities.NodeItemType;

public class CardCatalogLayout extends RelativeLayout implements CardHolderInterface
{
    /** ATTRIBUTES */
    private Context context;
    /**
     * cardPressed looks up tapped positions in this list, so it relies on the adapter's positions
     * following the same order.
     */
    private List<NodeItem> nodeItems;
    private CardCatalogType catalogType;
    private int refColor;

    /** CONTROL */
    private RecyclerView catalogRecycleView;
    private StaggeredGridLayoutManager catalogLayoutManager;
    private CardItemAdapter catalogItemAdapter;
    private CardCatalogInterface cardCatalogInterface;

    /** TYPES */
    public enum CardCatalogType
    {
        CARD_CATALOG_MULTICONTENT,
        CARD_CATALOG_RECORDINGS,
        CARD_CATALOG_RECORDING_EPISODES
    }

    /*================================================
     AUXILIARY
     ================================================*/

    private int getNumberOfColumns()
    {
        AppInstance myAppInstance = (AppInstance) getContext().getApplicationContext();
        boolean bTablet = myAppInstance.isTab();
        int numN=0;
        // Multicontent uses 4 columns on a tablet and 2 otherwise, recordings use 2 or 1, and
        // recording episodes always use 1.
        switch (catalogType)
        {
            case CARD_CATALOG_MULTICONTENT:
                numN = bTablet ? 4 : 2;break;
            case CARD_CATALOG_RECORDINGS:
                numN = bTablet ? 2 : 1;break;
            case CARD_CATALOG_RECORDING_EPISODES:
                numN = 1;break;
            default:
                numN = 0;
        }

        return numN;
    }

    /**
     * Returns true when every item is a category-like type, or is CONTENT whose content is SVOD or
     * BVOD and subscribed; an empty list gives true.
     */
    private boolean itemsAllCategories()
    {
        for (NodeItem _no: nodeItems)
        {
            if (!(_no.getType().equals(NodeItemType.RECORDINGCATEGORY) || _no.getType().equals(NodeItemType.RECORDINGSSERIESSEASON) ||
                    _no.getType().equals(NodeItemType.EPGCATEGORY) || _no.getType().equals(NodeItemType.VODCATEGORY) ||
                    _no.getType().equals(NodeItemType.SERIESSEASON) || _no.getType().equals(NodeItemType.SERIES) ||
                    _no.getType().equals(NodeItemType.CASTANDCREW) || _no.getType().equals(NodeItemType.TAGSGROUP) ||
                    _no.getType().equals(NodeItemType.BROWSECATEGORY) ||
                    (_no.getType().equals(NodeItemType.CONTENT) && ((_no.getContent().getType().equals(ContentType.CONTENTSVOD)
                            || _no.getContent().getType().equals(ContentType.CONTENTBVOD))
                    && _no.getContent().getPersonalSettings().isIsSubscribed()))))
                return false;
        }

        return true;
    }

    private void addSubcategory(NodeItem inodeItem, boolean bVisible)
    {
        // With no listener, taps on cards are silently dropped.
        if (cardCatalogInterface != null)
            cardCatalogInterface.addSubcategory(inodeItem, bVisible);
    }

    private void showProgramInfo(NodeItem inodeItem)
    {
        if (cardCatalogInterface != null)
            cardCatalogInterface.showProgramInfo(inodeItem);
    }

    private void setupCategoriesInterface()
    {
    }

    private void setupItemsInterface()
    {
        int numberOfColumns = getNumberOfColumns();
        int spacing = getResources().getDimensionPixelSize(R.dimen.card_catalog_spacing);

        // Subtracts one gap per column plus one outer gap, then splits the rest evenly, with
        // integer division dropping the remainder: a width of 1000 with spacing 10 and 4 columns
        // gives (1000 - 50) / 4 = 237.
        int cardWidth = (StaticClass.catalogWidth()-(numberOfColumns+1)*spacing)/numberOfColumns;

        catalogRecycleView = new RecyclerView(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        catalogRecycleView.setLayoutParams(params);
        // The same spacing value goes to the decoration as is subtracted in the card width
        // formula, so cards and gaps together fit the catalog width.
        catalogRecycleView.addItemDecoration(new CardItemDecoration(spacing,spacing));
        catalogRecycleView.setHasFixedSize(true);        // nao remover nem alterar
        catalogRecycleView.setOverScrollMode(OVER_SCROLL_NEVER);
        // The grid does not handle nested scroll gestures itself; with its wrapping height it is
        // sized to its content rather than scrolling on its own.
        catalogRecycleView.setNestedScrollingEnabled(false);
        addView(catalogRecycleView);

        // The span count must equal the column count used for cardWidth, or cards would not fill
        // the rows.
        catalogLayoutManager = new StaggeredGridLayoutManager(numberOfColumns, StaggeredGridLayoutManager.VERTICAL);
        catalogRecycleView.setLayoutManager(catalogLayoutManager);


        // Recording catalogs use the adapter constructor that takes an extra int, with a different
        // value for each type. Multicontent uses the one without it.
        switch (catalogType)
        {
            case CARD_CATALOG_MULTICONTENT:
                catalogItemAdapter = new CardItemAdapter(context, nodeItems, cardWidth, spacing, this, refColor);break;
            case CARD_CATALOG_RECORDINGS:
                catalogItemAdapter = new CardItemAdapter(context, nodeItems, 4, cardWidth, spacing, this, refColor);break;
            case CARD_CATALOG_RECORDING_EPISODES:
                catalogItemAdapter = new CardItemAdapter(context, nodeItems, 5, cardWidth, spacing, this, refColor);break;
        }
        // The adapter stays unset only if the type matches no case above, leaving an empty grid.
        if (catalogItemAdapter!=null)
            catalogRecycleView.setAdapter(catalogItemAdapter);
    }

    @Override
    public void cardPressed(int position)
    {
        // The position must index nodeItems, and an out-of-range value throws.
        NodeItem inodeItem = nodeItems.get(position);

        // Content and person items open program info. Every other type opens a subcategory, which
        // is marked visible only for BROWSECATEGORY.
        if (inodeItem.getType().equals(NodeItemType.CONTENT) || inodeItem.getType().equals(NodeItemType.PERSON))
            showProgramInfo(inodeItem);
        else
            addSubcategory(inodeItem, inodeItem.getType().equals(NodeItemType.BROWSECATEGORY));
    }

    /*================================================
     INTERFACE
     ================================================*/

    public CardCatalogLayout(final Context _context, List<NodeItem> _nodeItems,CardCatalogType _catalogType,
                             CardCatalogInterface _cardCatalogInterface,
                             int _refColor)
    {
        // All fields are assigned before setupInterface, because the grid setup reads context,
        // items, type and color.
        super(_context);

        context = _context;
        nodeItems = _nodeItems;
        catalogType = _catalogType;
        cardCatalogInterface = _cardCatalogInterface;
        refColor = _refColor;

        setupInterface();
    }

    /**
     * Each call builds and adds a new RecyclerView and adapter without removing any earlier one.
     */
    public void setupInterface()
    {
        setupItemsInterface();
    }
}
