/*
 * Empty marker, implemented by RealmChannel, RealmContent and RealmDownloadInfo.
 */
package pt.nos.iris.online.services.offline.entities.realm;

public interface IRealmCascade {
}
