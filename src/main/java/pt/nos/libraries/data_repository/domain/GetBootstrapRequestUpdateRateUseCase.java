/*
 * Reads a request update rate for one of three tiers from a named bootstrap custom setting and
 * parses it as a long. A missing or unparsable setting falls back to 300, and the result is never
 * less than 300.
 */
package pt.nos.libraries.data_repository.domain;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import pt.nos.libraries.data_repository.repositories.BootstrapRepository;

public final class GetBootstrapRequestUpdateRateUseCase {

    public enum RequestUpdateRate {
        TIER_1,
        TIER_2,
        TIER_3
    }

    private final BootstrapRepository bootstrapRepository;

    public GetBootstrapRequestUpdateRateUseCase(BootstrapRepository bootstrapRepository) {
        this.bootstrapRepository = bootstrapRepository;
    }

    public final long getRequestUpdateRate(RequestUpdateRate updateRate) {
        String rateSetting;
        // Rejects a null tier with an exception before any setting is read.
        Intrinsics.checkNotNullParameter(updateRate, "updateRate");

        switch (updateRate) {
            case TIER_1:
                rateSetting = bootstrapRepository.getCustomSettingByName("request_update_rate_tier_1");
                break;
            case TIER_2:
                rateSetting = bootstrapRepository.getCustomSettingByName("request_update_rate_tier_2");
                break;
            case TIER_3:
                rateSetting = bootstrapRepository.getCustomSettingByName("request_update_rate_tier_3");
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        long rate;
        // A missing setting and an unparsable one, such as "abc" or " 600" with a leading space,
        // both fall back to 300.
        if (rateSetting != null) {
            try {
                rate = Long.parseLong(rateSetting);
            } catch (NumberFormatException e) {
                rate = 300L;
            }
        } else {
            rate = 300L;
        }
        // Floors every result at 300: a setting of "120" gives 300, "-5" gives 300 and "900" gives
        // 900.
        return Math.max(rate, 300L);
    }
}
