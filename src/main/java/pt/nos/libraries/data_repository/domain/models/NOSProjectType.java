/*
 * Two project targets, mobile and Android TV, with no data attached.
 */
package pt.nos.libraries.data_repository.domain.models;

public enum NOSProjectType {

    MOBILE,
    ANDROID_TV
}
