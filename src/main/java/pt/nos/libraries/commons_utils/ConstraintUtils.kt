/*
 * Read a Guideline's percent position from its ConstraintLayout params, along with its complement.
 */
package pt.nos.libraries.commons_utils

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

val Guideline.percent: Float get() = (layoutParams as ConstraintLayout.LayoutParams).guidePercent
/**
 * Example: a guidePercent of 0.3 gives 0.7.
 */
val Guideline.percentInverted: Float get() = 1 - percent
