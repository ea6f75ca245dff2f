/*
 * Models an action that can be taken on content: an action code, a display name, and lists of
 * parameters, name/value properties and sub-actions. getOfflineAction builds a fresh action from
 * ids, and cloneAndTransform derives one from an existing action. Properties are looked up by
 * exact name through getProperty, and Content.getManageableAssetId uses that to read "OfferingId".
 */
package pt.nos.iris.online.services.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Action implements java.io.Serializable, Cloneable {

	/**
	 * Builds a new action with no parameters or sub-actions. It adds at most two properties,
	 * "OfferingId" first and then "downloadId", and each is added only when its argument is not
	 * null. If both arguments are null, the Properties list is empty.
	 */
	public static Action getOfflineAction(String action, String actionName,
			String downloadId, String offeringId) {
		Action offlineAction = new Action();
		Property p;
		// A capacity of 2 fits the two optional properties that may follow.
		offlineAction.setProperties(new ArrayList<Property>(2));
		// This Property is only attached when offeringId is non-null; otherwise it is dropped. The
		// downloadId branch always makes its own Property.
		p = new Property();
		if (offeringId != null) {
			p.setName("OfferingId");
			p.setValue(offeringId);
			offlineAction.Properties.add(p);
		}
		offlineAction.setAction(action);
		offlineAction.setName(actionName);
		if (downloadId != null) {
			p = new Property();
			p.setName("downloadId");
			p.setValue(downloadId);
			offlineAction.Properties.add(p);
		}
		return offlineAction;
	}

	/**
	 * Object.clone gives a shallow copy, and implementing Cloneable keeps it from throwing. The
	 * copy shares every list with the original, which is why cloneAndTransform replaces
	 * Properties.
	 */
	@Override
	protected Object clone() throws CloneNotSupportedException {

		return super.clone();
	}

	/**
	 * Copies this action with its own Properties list, then replaces Action and Name and appends a
	 * "downloadId" Property when downloadId is not null. Returns null if cloning fails.
	 */
	public Action cloneAndTransform(String action, String actionName,
			String downloadId) {
		Action clonedAction = null;
		try {
			clonedAction = (Action) this.clone();
			// The list is new, but the Property objects in it are still shared with the source
			// action. Parameters and SubActions stay the same list instances as the source's.
			clonedAction.Properties = new ArrayList<Property>(Properties);
			clonedAction.setAction(action);
			clonedAction.setName(actionName);
			Property p = new Property();
			if(downloadId!=null) {
				p.setName("downloadId");
				p.setValue(downloadId);
				clonedAction.Properties.add(p);
			}
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return clonedAction;
	}

	@Expose
	@SerializedName("Action")
	public String Action;

	@Expose
	@SerializedName("Description")
	public String Description;

	@Expose
	@SerializedName("Name")
	public String Name;

	@Expose
	@SerializedName("Parameters")
	public List<Parameter> Parameters = new ArrayList<Parameter>();

	@Expose
	@SerializedName("Properties")
	public List<Property> Properties = new ArrayList<Property>();

	@Expose
	@SerializedName("SubActions")
	public List<Action> SubActions = new ArrayList<Action>();

	@Expose
	@SerializedName("SubmitAction")
	public SubmitAction SubmitAction;

	public String getAction() {
		return Action;
	}

	public String getDescription() {
		return Description;
	}

	public String getName() {
		return Name;
	}

	public List<Parameter> getParameters() {
		return Parameters;
	}

	public List<Property> getProperties() {
		return Properties;
	}

	/**
	 * Returns the first property whose name equals the argument, comparing case-sensitively, or
	 * null when none matches. "OfferingId" and "downloadId" differ in case, so callers must use
	 * the exact spelling.
	 */
	public Property getProperty(String Name) {

		for (int i = 0; i < Properties.size(); i++)
			if (Properties.get(i).getName().equals(Name))
				return Properties.get(i);

		return null;
	}

	public List<Action> getSubActions() {
		return SubActions;
	}

	public SubmitAction getSubmitAction() {
		return SubmitAction;
	}

	public void setAction(String action) {
		Action = action;
	}

	public void setDescription(String description) {
		Description = description;
	}

	public void setName(String name) {
		Name = name;
	}

	public void setParameters(List<Parameter> parameters) {
		Parameters = parameters;
	}

	public void setProperties(List<Property> properties) {
		Properties = properties;
	}

	public void setSubActions(List<Action> subActions) {
		SubActions = subActions;
	}

	public void setSubmitAction(SubmitAction submitAction) {
		SubmitAction = submitAction;
	}

}
