/*
 * Declares one shared BooleanExt<Nothing> instance named Otherwise.
 */
package com.pellefen.core.utils

object  Otherwise : BooleanExt<Nothing>()
