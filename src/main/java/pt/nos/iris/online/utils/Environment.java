/*
 * Fixed set of seven environment constants; declaration order sets their ordinals.
 */
package pt.nos.iris.online.utils;

public enum Environment {
    DEV,QA,PRD, PP, CC, MD,MDV2
}
