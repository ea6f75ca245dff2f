/*
 * Declares a javax.inject scope annotation that stays visible at runtime.
 */
package pt.nos.core.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FeatureScope
