/*
 * Inline class giving a user name string its own type, distinct from Password.
 */
package com.fenvivan.brainzsvc.service

@JvmInline
value class UserName(val value: String)
