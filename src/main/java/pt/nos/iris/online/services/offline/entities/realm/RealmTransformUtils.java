/*
 * Converts whole lists between plain entities and their Realm counterparts by calling each
 * element's constructor or convertTo. Every method returns a new list and treats a null or empty
 * input the same way, by returning an empty list rather than null. The lists it builds towards
 * Realm are created with the no-arg RealmList constructor, so they are unmanaged, and nothing here
 * is written to a Realm.
 */
package pt.nos.iris.online.services.offline.entities.realm;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import pt.nos.iris.online.services.entities.Image;
import pt.nos.iris.online.services.entities.NodeItem;
import pt.nos.iris.online.services.entities.Offering;
import pt.nos.iris.online.services.offline.entities.UserDownloadItem;

/**
 * Only static methods; no state is kept between calls.
 */
public class RealmTransformUtils {

	//Image transform
	public static RealmList<RealmImage> transformImageListToRealmList(List<Image> images) {
		// An unmanaged RealmList that keeps the input order. Each element is a new RealmImage made
		// from the matching Image, and a null element would fail inside its build.
		RealmList<RealmImage> newRealmImageList = new RealmList<>();
		if (images != null && images.size() > 0) {
			for (Image image : images) {
				newRealmImageList.add(new RealmImage(image));
			}
		}
		return newRealmImageList;
	}

	public static List<Image> transformRealmListToImageList(RealmList<RealmImage> images) {
		// Goes through the list in order and converts each RealmImage into a new Image.
		List<Image> newImageList = new ArrayList<>();
		if (images != null && images.size() > 0) {
			for (RealmImage realmImage : images) {
				newImageList.add(realmImage.convertTo());
			}
		}
		return newImageList;
	}

	//Offer transform
	public static RealmList<RealmOffering> transformOfferingListToRealmList(List<Offering> offerings) {
		// Creates one new unmanaged RealmOffering for each Offering, in the same order as the
		// input.
		RealmList<RealmOffering> newRealmOfferingList = new RealmList<>();
		if (offerings != null && offerings.size() > 0) {
			for (Offering offering : offerings) {
				newRealmOfferingList.add(new RealmOffering(offering));
			}
		}
		return newRealmOfferingList;
	}

	public static List<Offering> transformRealmListToOfferingList(RealmList<RealmOffering> realmOfferings) {
		// Converts each stored offering back with convertTo, keeping the order; a null element in
		// the list would throw.
		List<Offering> newOfferingList = new ArrayList<>();
		if (realmOfferings != null && realmOfferings.size() > 0) {
			for (RealmOffering realmOffering : realmOfferings) {
				newOfferingList.add(realmOffering.convertTo());
			}
		}
		return newOfferingList;
	}

	/**
	 * Method to transform realm nodeItems to nodeItems
	 *
	 * @param realmNodeItems Realm objects with nodeItems
	 * @return A list of NodeItems
	 */
	public static List<NodeItem> transformRealmListToNodeItemList(List<RealmNodeItem> realmNodeItems) {
		// Any List of RealmNodeItem is accepted. The searchKey of each item is not carried over,
		// because convertTo does not copy it.
		List<NodeItem> nodeItemList = new ArrayList<>();
		if (realmNodeItems != null && realmNodeItems.size() > 0) {
			for (RealmNodeItem realmNodeItem : realmNodeItems) {
				nodeItemList.add(realmNodeItem.convertTo());
			}
		}
		return nodeItemList;
	}

	/**
	 * Method to transform realm userDownloadItems to userDownloadItems
	 *
	 * @param realmUserDownloadItems Realm objects with userDownloadItems
	 * @return A list of UserDownloadItems
	 */
	public static List<UserDownloadItem> transformRealmListToUserDownloadItemList(List<RealmUserDownloadItem> realmUserDownloadItems) {
		// Converts each RealmUserDownloadItem with its own convertTo, in order; null or empty
		// input gives an empty list.
		List<UserDownloadItem> userDownloadItemList = new ArrayList<>();
		if (realmUserDownloadItems != null && realmUserDownloadItems.size() > 0) {
			for (RealmUserDownloadItem realmUserDownloadItem : realmUserDownloadItems) {
				userDownloadItemList.add(realmUserDownloadItem.convertTo());
			}
		}
		return userDownloadItemList;
	}


}
