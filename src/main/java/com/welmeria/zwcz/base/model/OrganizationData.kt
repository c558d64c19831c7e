/*
 * Pairs an organization's id with its name, both required strings.
 */
package com.welmeria.zwcz.base.model

data class OrganizationData(
    val id: String,
    val organization_name: String
)
