package com.vellalio.studyplan.module.schedule;

/**
 * Empty type that the fragment component is cast to during first attach.
 */
public interface ScheduleEntryPoint {
}
