/*
 * Groups a list of profiles with a service account string and the id of the active profile;
 * getActiveProfile resolves that id against the list.
 */
package pt.nos.iris.online.services.entities;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("all")
public class ProfileInfo  implements Serializable {

    private String ActiveProfileId;
    private List<Profile> ProfileList;
    private String ServiceAccount;

    /**
     * Returns null for a null or empty list, otherwise the first profile whose id equals
     * ActiveProfileId, or null if none does. Each listed profile needs a non-null id because
     * equals is called on it, while a null ActiveProfileId just matches nothing.
     */
    public Profile getActiveProfile() {
        if (ProfileList == null || ProfileList.size() == 0) {
            return null;
        }
        for (Profile profile : ProfileList) {
            if (profile.getProfileId().equals(ActiveProfileId)) {
                return profile;
            }
        }
        return null;
    }

    public String getActiveProfileId() {
        return ActiveProfileId;
    }

    public List<Profile> getProfileList() {
        return ProfileList;
    }

    public String getServiceAccount() {
        return ServiceAccount;
    }

    public void setActiveProfileId(String activeProfileId) {
        ActiveProfileId = activeProfileId;
    }

    public void setProfileList(List<Profile> profileList) {
        ProfileList = profileList;
    }

    public void setServiceAccount(String serviceAccount) {
        ServiceAccount = serviceAccount;
    }
}
