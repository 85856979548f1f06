package com.fenvivan.ealvabrainz.common

/** The most items one page of a search or browse may hold */
@JvmInline
value class Limit(val value: Int)

/** The index of the first item of a page of a search or browse */
@JvmInline
value class Offset(val value: Int)

/** A disc's table of contents as the web service's toc parameter takes it, such as "1+2+15000+150+7000" */
@JvmInline
value class TocParam(val value: String)
