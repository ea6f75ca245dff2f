/*
 * Converts a catalog MetadataDto into a Metadata entity by parsing its optional start and end
 * strings into ZonedDateTime values.
 */
package pt.nos.libraries.data_repository.mappers.action;

import datetime.DateTimeParsing;

import org.threeten.bp.ZonedDateTime;

import pt.nos.libraries.data_repository.api.dto.catalog.MetadataDto;
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Metadata;

public final class MetadataMapperKt {
    public static final Metadata to(MetadataDto metadataDto) {
        ZonedDateTime endTime = null;
        // A null DTO still yields a Metadata object, with both times null.
        if (metadataDto == null) {
            return new Metadata(null, null);
        }
        String start = metadataDto.getStart();
        // Start and end are handled independently, so a DTO with only one of them gives a Metadata
        // with the other left null.
        ZonedDateTime startTime = start != null ? DateTimeParsing.parseZonedDateTime(start) : null;
        String end = metadataDto.getEnd();
        if (end != null) {
            endTime = DateTimeParsing.parseZonedDateTime(end);
        }
        return new Metadata(startTime, endTime);
    }
}
