/*
 * Turns catalog nodes, node lists and topics into JSON text and back, building a fresh Gson on
 * each call. Each to method reads text of the shape its from counterpart writes. The node list is
 * decoded through a List<? extends NodeItem> TypeToken, so its elements come back as NodeItem
 * objects.
 */
package pt.nos.libraries.data_repository.localsource.converters.catalog;

import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;


import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;
import pt.nos.libraries.data_repository.localsource.entities.catalog.Topic;

/**
 * Converts catalog nodes and topics to and from JSON text. A single NodeItem has no null branch
 * and is checked for null. Lists and Topic map null to null.
 */
public final class CatalogConverters {

    public static final CatalogConverters INSTANCE = new CatalogConverters();

    private CatalogConverters() {}

    public static final String fromNodeItemJson(NodeItem nodeItem) {
        // A null node throws here, naming nodeItem, before Gson is reached.
        Intrinsics.checkNotNullParameter(nodeItem, "nodeItem");

        String json = new Gson().toJson(nodeItem);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(nodeItem)");
    return json;
}

public static final String fromNodeItemListJson(List<NodeItem> nodeItemList) {
        return nodeItemList != null ? new Gson().toJson(nodeItemList) : null;
}

public static final String fromTopicJson(Topic topic) {
        return topic != null ? new Gson().toJson(topic) : null;
}

public static final NodeItem toNodeItem(String jsonNodeItem) {
    Intrinsics.checkNotNullParameter(jsonNodeItem, "jsonNodeItem");
    Type type = new TypeToken<NodeItem>(){}.getType();

        // An empty string passes the check above, and Gson returns null for it.
        return new Gson().fromJson(jsonNodeItem, type);
}

public static final List<NodeItem> toNodeItemList(String jsonNodeItemList) {
    Type type = new TypeToken<List<? extends NodeItem>>(){}.getType();
        return jsonNodeItemList != null ? (List<NodeItem>) new Gson().fromJson(jsonNodeItemList, type) : null;
}

public static final Topic toTopic(String jsonTopic) {
    Type type = new TypeToken<Topic>(){}.getType();
        // Null in gives null out, which matches fromTopicJson(null).
        return jsonTopic != null ? (Topic) new Gson().fromJson(jsonTopic, type) : null;
}
}
