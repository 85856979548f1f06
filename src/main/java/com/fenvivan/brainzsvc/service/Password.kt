/*
 * Inline class giving a password string its own type, distinct from UserName.
 */
package com.fenvivan.brainzsvc.service

@JvmInline
value class Password(val value: String)
