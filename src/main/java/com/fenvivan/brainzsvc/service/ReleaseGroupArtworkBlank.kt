/*
 * Holds a file-private predicate that is true for an empty or whitespace-only string.
 */
package com.fenvivan.brainzsvc.service

private val ReleaseGroupArtworkBlank = fun(it: String) = it.isBlank()
