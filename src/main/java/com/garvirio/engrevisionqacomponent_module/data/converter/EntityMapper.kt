/*
 * Generic contract for turning a list of source records into domain models.
 */
package com.garvirio.engrevisionqacomponent_module.data.converter

interface EntityMapper<Entity, DomainModel> {

    fun mapFromEntity(entity: List<Entity>): List<DomainModel>

}
