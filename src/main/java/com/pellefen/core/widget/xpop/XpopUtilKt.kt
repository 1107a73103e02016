/*
 * Intent extra key that both popup methods use as their open-popup flag.
 */
package com.pellefen.core.widget.xpop

const val ACT_XPOP_TAG = "ACT_XPOP_TAG"
