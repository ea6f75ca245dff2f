package app.injection;

/**
 * What the multi-camera experience flow (ExperienceMultiCameraUseCase.getExperience) sends:
 * Availability or experience.ExperienceClosed.
 */
public interface AvailabilityStatus {
}
