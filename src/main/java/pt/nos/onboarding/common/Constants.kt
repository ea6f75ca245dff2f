/*
 * Bundle argument keys that the onboarding pager page reads to fill its text and image.
 */
package pt.nos.onboarding.common

/**
 * Holds a drawable resource id that replaces the default welcome image.
 */
const val ONBOARDING_INT_OBJECT = "ONBOARDING_INT_OBJECT"
/**
 * Holds a string array whose index 0 is the header and index 1 is the sub text.
 */
const val ONBOARDING_STRING_OBJECT = "ONBOARDING_STRING_OBJECT"
